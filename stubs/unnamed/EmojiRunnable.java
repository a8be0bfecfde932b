// Stand-in for the emoji library's deferred tasks: kind 0 starts loading the emoji data once emoji support is configured.
package unnamed;

public final class EmojiRunnable implements Runnable {
    private final byte kind;

    public EmojiRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0 && EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
