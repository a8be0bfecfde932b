// Stand-in for Compose's OffsetMapping under its obfuscated name: a maps an offset in the original text to the transformed text.
package unnamed;

public interface fk6 {
    int a(int offset);
}
