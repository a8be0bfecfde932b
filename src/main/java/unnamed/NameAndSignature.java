/*
 * Immutable pair of a JavaClassMapping name and a signature string, compared and hashed by both
 * parts so it can serve as a map or set key.
 */
package unnamed;

public final class NameAndSignature {
    public final JavaClassMapping name;
    public final String signature;

    public NameAndSignature(JavaClassMapping javaClassMapping, String str) {
        this.name = javaClassMapping;
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NameAndSignature) {
                NameAndSignature nameAndSignature = (NameAndSignature) obj;
                // Both fields are dereferenced, so a null name throws NullPointerException here
                // and in hashCode, as does a null signature.
                return this.name.equals(nameAndSignature.name) && this.signature.equals(nameAndSignature.signature);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: the name's hash times 31, plus the signature's hash.
        return this.signature.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTail(new StringBuilder("NameAndSignature(name=").append(this.name).append(", signature="), this.signature, ')');
    }
}
