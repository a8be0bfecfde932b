// Stand-in: kotlin-reflect's MemberScope.Empty: the scope that holds nothing.
package unnamed;

public final class EmptyMemberScope implements MemberScope, PackageScope {
    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();
    public static final EmptyMemberScope EMPTY = INSTANCE;

    private EmptyMemberScope() {
    }

    @Override
    public final String toString() {
        return "Empty member scope";
    }
}
