// Stand-in for the protobuf runtime shaded into Tink: CodedInputStream (R8 name d), the wire reader a schema merges from.
package com.google.crypto.tink.shaded.protobuf;

public abstract class d {
}
