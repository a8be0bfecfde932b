// Stand-in for the protobuf runtime shaded into Tink: a failure to parse a protocol message, with the factories of its kinds.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    /** The message as far as it was parsed when parsing failed. */
    public Object e;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    /** A tag with field number 0 or an unknown wire type. */
    public static InvalidProtocolBufferException a() {
        return new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
    }

    /** A length prefix below zero. */
    public static InvalidProtocolBufferException e() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /** A group whose end tag never came. */
    public static InvalidProtocolBufferException f() {
        return new InvalidProtocolBufferException("Failed to parse the message.");
    }

    /** A length that runs past the end of the input. */
    public static InvalidProtocolBufferException g() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
