// Stand-in for BouncyCastle's key algorithm naming: a parameter set's name, upper-cased, is the key's algorithm.
package unnamed;

import java.util.Locale;

public abstract class AlgorithmNames {
    public static String toAlgorithmName(String id) {
        return id.toUpperCase(Locale.ROOT);
    }
}
