// Stand-in for the protobuf runtime shaded into Tink: AbstractMessageLite (R8 name a), the base of every message.
package com.google.crypto.tink.shaded.protobuf;

public abstract class a {
}
