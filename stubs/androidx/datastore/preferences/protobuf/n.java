package androidx.datastore.preferences.protobuf;

/** Stand-in for the datastore's shaded protobuf Utf8 (obfuscated name n). */
public final class n {
    private n() {
    }

    /** Its processor: d is the number of bytes a text takes in UTF-8. */
    public static final class a {
        private a() {
        }

        public static int d(String text) {
            int length = 0;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c < 0x80) {
                    length += 1;
                } else if (c < 0x800) {
                    length += 2;
                } else if (Character.isHighSurrogate(c) && i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1))) {
                    length += 4;
                    i++;
                } else {
                    length += 3;
                }
            }
            return length;
        }
    }
}
