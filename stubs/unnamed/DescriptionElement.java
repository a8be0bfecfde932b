package unnamed;

/** Stand-in for the semantics an Image or Icon gives its node: its content description. */
public final class DescriptionElement implements Modifier2.Element, NodeSemantics.Source {
    public final String description;

    public DescriptionElement(String description) {
        this.description = description;
    }

    @Override
    public void describe(NodeSemantics into) {
        if (into.description == null) {
            into.description = this.description;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DescriptionElement && java.util.Objects.equals(((DescriptionElement) other).description, this.description);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.description);
    }
}
