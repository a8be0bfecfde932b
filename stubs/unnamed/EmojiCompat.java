// Stand-in for androidx.emoji2's EmojiCompat (not served here): the one instance once configured, and its load state (0 loading, 1 loaded, 2 failed, 3 not loaded). The stand-in has no emoji data, so a load fails.
package unnamed;

public class EmojiCompat {
    private static volatile EmojiCompat instance;
    private int loadState = 3;
    /** The emoji data and its span processor. */
    public final MetadataRepo metadataRepo;

    public EmojiCompat(MetadataRepo metadataRepo) {
        this.metadataRepo = metadataRepo;
    }

    public static EmojiCompat init(EmojiCompat compat) {
        instance = compat;
        return compat;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public int getLoadState() {
        return this.loadState;
    }

    /** Starts loading; with no emoji data the load fails. */
    public void load() {
        if (this.loadState != 1) {
            this.loadState = 2;
        }
    }

    /** The start of the emoji that covers offset in text, or -1 when there is none (none while the data is not loaded). */
    public int process(CharSequence text, int offset) {
        if (this.loadState != 1) {
            return -1;
        }
        SearchResult result = (SearchResult) this.metadataRepo.spanProcessor.findSpan(text, Math.max(0, offset - 16),
                Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, new SearchResult(offset));
        return result.index;
    }

    /** The emoji metadata: its span processor. */
    public static final class MetadataRepo {
        public final SpanProcessor spanProcessor;

        public MetadataRepo(SpanProcessor spanProcessor) {
            this.spanProcessor = spanProcessor;
        }
    }
}
