// Stand-in for the UI library's graphics layer node under an obfuscated name (q0 is its alpha; the stand-in draws nothing).
package unnamed;

public class rw extends ModifierNode {
    public float q0 = 1f;
}
