// Stand-in for one link of a paragraph's resolved-typeface chain: the result and the link before it; value is the typeface.
package unnamed;

public final class TypefaceLink {
    public final TypefaceResult result;
    public final TypefaceLink next;
    public final Object value;

    public TypefaceLink(TypefaceResult result, TypefaceLink next) {
        this.result = result;
        this.next = next;
        this.value = result == null ? null : result.getValue();
    }
}
