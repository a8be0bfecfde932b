package unnamed;

/**
 * Which label the node-type filter's button shows (ComposeLambdaDispatcher kind 2): every type
 * shown (useFirstLabel), some of them (useSecondLabel), or none.
 */
public final class StatusFlags {
    public final boolean useFirstLabel;
    public final boolean useSecondLabel;

    public StatusFlags(boolean useFirstLabel, boolean useSecondLabel) {
        this.useFirstLabel = useFirstLabel;
        this.useSecondLabel = useSecondLabel;
    }
}
