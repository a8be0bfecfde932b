// Stand-in: Compose's Shape under an obfuscated name (joins the stand-in Shape).
package unnamed;

public interface fp2 extends Shape {
}
