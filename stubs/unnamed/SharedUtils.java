// Stand-in for a merged static holder of library helpers: okio's encodeUtf8, an association Uri, Compose's Color(Long), font variation settings, kotlinx's nullable.
package unnamed;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** The bytes of text in UTF-8, keeping the text (ByteString.encodeUtf8). */
    public static ImmutableBytes fromUtf8(String text) {
        ImmutableBytes bytes = new ImmutableBytes(text.getBytes(StandardCharsets.UTF_8));
        bytes.utf8 = text;
        return bytes;
    }

    /**
     * The mobile wallet adapter's local association Uri (LocalAssociationIntentCreator): the
     * endpoint prefix (else the "solana-wallet:" scheme), "v1/associate/local", the association
     * token, the port and each protocol version as query parameters.
     */
    public static Uri buildUri(String prefix, int port, String associationToken, Set protocols) {
        Uri.Builder builder = prefix != null ? Uri.parse(prefix).buildUpon().clearQuery().fragment(null)
                : new Uri.Builder().scheme("solana-wallet");
        builder.appendEncodedPath("v1/associate/local")
                .appendQueryParameter("association", associationToken)
                .appendQueryParameter("port", String.valueOf(port));
        for (Object protocol : protocols) {
            builder.appendQueryParameter("v", String.valueOf(protocol));
        }
        return builder.build();
    }

    /** Compose's Color(Long): the ARGB value in the packed color's high 32 bits. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** A resolved typeface keeps its own settings; variations apply only to fonts read from files. */
    public static Object applyFontSettings(Object variations, Object resolved, Object font, Object weight, Object style) {
        return resolved;
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
