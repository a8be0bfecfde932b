package unnamed;

/** Stand-in for Compose's testTag: the tag that the dump shows and tap() finds. */
public final class TestTagElement implements Modifier2.Element, NodeSemantics.Source {
    public final String tag;

    public TestTagElement(String tag) {
        this.tag = tag;
    }

    @Override
    public void describe(NodeSemantics into) {
        if (into.tag == null) {
            into.tag = this.tag;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TestTagElement && java.util.Objects.equals(((TestTagElement) other).tag, this.tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.tag);
    }
}
