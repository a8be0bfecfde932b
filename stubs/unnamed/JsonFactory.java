package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx's Json { } builder function under a merged name. */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonCodec create(Function1 block) {
        return JsonFormat.build(block);
    }
}
