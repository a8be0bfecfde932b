// Stand-in for the text-field style value of a composition local under its obfuscated name (read and passed on, no member called).
package unnamed;

public interface jr1 {
}
