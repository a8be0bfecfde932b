// Stand-in: a composable's when with no matching branch under this holder's name (see Branches).
package unnamed;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static RuntimeException noMatchingBranch(int key, Composer composer, boolean unused) {
        return Branches.invalid(key, composer);
    }
}
