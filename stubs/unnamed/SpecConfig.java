package unnamed;

/** Configuration handed to a merged spec base (DefaultSpec); it declares nothing of its own. */
public interface SpecConfig {
}
