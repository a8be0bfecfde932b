// Stand-in for okio's BufferedSource under an obfuscated name: H = readUtf8LineStrict(limit).
package unnamed;

public interface ib5 {
    String H(long limit);
}
