// Stand-in: a set of int ids under an obfuscated name, asked whether it holds one (a).
package unnamed;

public interface hx2 {
    boolean a(int id);
}
