// Stand-in: the text a consumer is fed character by character.
package unnamed;

public final class TextEmitter {
    public final Object text;

    public TextEmitter(Object text) {
        this.text = text;
    }
}
