// Stand-in: the obfuscated interface of a byte-range copy (ComposeStrategy implements it).
package unnamed;

public interface ByteArrayCopier {
    byte[] copyRange(byte[] array, int from, int count);
}
