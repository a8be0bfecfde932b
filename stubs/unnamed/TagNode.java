package unnamed;

/** Stand-in for Compose's test-tag node: the tag that the dump shows. */
public final class TagNode extends ModifierNode implements NodeSemantics.Source {
    public String tag;

    @Override
    public void describe(NodeSemantics into) {
        if (into.tag == null) {
            into.tag = this.tag;
        }
    }
}
