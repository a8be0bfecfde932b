// Stand-in for Compose's SaveableStateHolder as a lazy layout's content factory takes it.
package unnamed;

public interface SaveableHolder {
}
