/*
 * Holds the three ML-KEM parameter sets as shared constants, each pairing a display name with a
 * small rank narrowed to a byte.
 */
package unnamed;

public final class MlKemVariant {
   public static final MlKemVariant MLKEM_512 = new MlKemVariant("ML-KEM-512", 2);
   public static final MlKemVariant MLKEM_768 = new MlKemVariant("ML-KEM-768", 3);
   public static final MlKemVariant MLKEM_1024 = new MlKemVariant("ML-KEM-1024", 4);
   public final String displayName;
   public final byte rank;

   public MlKemVariant(String displayName, int rank) {
      this.displayName = displayName;
      this.rank = (byte) rank;
   }
}
