// Stand-in: the answer that a closed wallet dialog puts in the signer's request channel (it ends the wait like any answer that is not the one awaited).
package unnamed;

public final class Dismissed {
    public static final Dismissed event = new Dismissed();

    private Dismissed() {
    }
}
