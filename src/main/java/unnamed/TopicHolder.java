/*
 * Wraps a string as a MirrorResult; a null value throws in the constructor.
 */
package unnamed;

public final class TopicHolder implements MirrorResult {

    public final String value;

    public TopicHolder(String value) {
        value.getClass();
        this.value = value;
    }
}
