// ASN.1 OBJECT IDENTIFIER value in dotted form; branch gives a sub-identifier.
package unnamed;

public final class ObjectId {
    public final String id;

    public ObjectId(String id) {
        if (!isValid(id)) {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        this.id = id;
    }

    private static boolean isValid(String id) {
        if (id.length() < 3 || id.charAt(1) != '.' || id.charAt(0) < '0' || id.charAt(0) > '2') {
            return false;
        }
        return isValidBranch(id.substring(2));
    }

    private static boolean isValidBranch(String branch) {
        if (branch.isEmpty() || branch.startsWith(".") || branch.endsWith(".") || branch.contains("..")) {
            return false;
        }
        for (int i = 0; i < branch.length(); i++) {
            char c = branch.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return false;
            }
        }
        return true;
    }

    public final ObjectId branch(String branchId) {
        if (!isValidBranch(branchId)) {
            throw new IllegalArgumentException("string " + branchId + " not a valid OID branch");
        }
        return new ObjectId(id + "." + branchId);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ObjectId && id.equals(((ObjectId) other).id);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return id;
    }
}
