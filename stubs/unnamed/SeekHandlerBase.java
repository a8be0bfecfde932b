// Stand-in for the UI library's lookahead-aware layout node base that a size-seeking handler extends: reset() and the measure it does.
package unnamed;

public abstract class SeekHandlerBase extends ModifierNode {
    public abstract void reset();

    public abstract SeekResult seekTo(SeekScope scope, SampleSource source, long constraints);
}
