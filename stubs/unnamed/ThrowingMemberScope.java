// Stand-in: kotlin-reflect's ThrowingScope: an error scope that fails when it is asked for anything.
package unnamed;

public final class ThrowingMemberScope extends ErrorMemberScope {
    public ThrowingMemberScope(int kind, String[] formatParams) {
        super(kind, formatParams);
    }

    @Override
    public final String toString() {
        return "ThrowingScope{" + super.toString() + '}';
    }
}
