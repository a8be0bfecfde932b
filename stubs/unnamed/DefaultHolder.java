package unnamed;

/** The shared default of a merged reference holder (ReferenceHolder2); it holds nothing of its own. */
public class DefaultHolder {
}
