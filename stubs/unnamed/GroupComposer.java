package unnamed;

/** Stand-in: the composer under the name that some of the tree's functions take it by; the root of the composer chain (see Composer). */
public abstract class GroupComposer {
    public abstract void startReplaceGroup(int key);

    public abstract void endGroup(boolean isNode);

    public abstract boolean shouldExecute(int forced, boolean paramsChanged);

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);
}
