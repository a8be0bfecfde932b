// Stand-in for merged Compose value helpers: a text field value with its text replaced.
package unnamed;

public final class Combinators {
    private Combinators() {
    }

    /** The value with text in place of its own (TextFieldValue.copy(text = text)). */
    public static RetrySpec bind(RetrySpec value, String text) {
        return new RetrySpec(text, value.selection, value.composition);
    }
}
