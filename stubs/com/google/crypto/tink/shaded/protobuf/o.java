// Stand-in for the protobuf runtime shaded into Tink: Utf8 (R8 name o); a is its processor, whose g decodes UTF-8
// bytes and fails on a malformed sequence.
package com.google.crypto.tink.shaded.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public final class o {
    public static final Processor a = new Processor();

    private o() {
    }

    public static final class Processor {
        /** decodeUtf8: the text of length bytes from offset. */
        public String g(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
            try {
                return StandardCharsets.UTF_8.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(data, offset, length)).toString();
            } catch (CharacterCodingException e) {
                throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
            }
        }
    }
}
