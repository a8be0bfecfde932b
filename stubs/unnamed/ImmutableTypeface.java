// Stand-in for the UI text library's TypefaceResult.Immutable: a resolved typeface that never changes (value).
package unnamed;

public final class ImmutableTypeface implements TypefaceResult {
    public final Object value;

    public ImmutableTypeface(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
