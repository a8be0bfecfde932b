// Stand-in: a merged key name (a module capability, a locals key); it declares nothing.
package unnamed;

public interface ValueKey {
}
