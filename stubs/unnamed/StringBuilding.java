// Stand-in for kotlin's merged string-template builder: a StringBuilder started with the given pieces.
package unnamed;

public abstract class StringBuilding {
    public static StringBuilder o(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
