// Stand-in: kotlin-reflect's SourceElement.NO_SOURCE under a merged holder name: a declaration that has no source.
package unnamed;

public final class Annotations2 {
    public static final Object DEFAULT = new Object();

    private Annotations2() {
    }
}
