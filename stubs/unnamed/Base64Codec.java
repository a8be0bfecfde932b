// Base64 helpers of the wallet SDK: decode with android.util.Base64 flags, encode without line breaks.
package unnamed;

import android.util.Base64;

public abstract class Base64Codec {
    public static byte[] decode(int flags, String text) {
        return Base64.decode(text, flags);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
