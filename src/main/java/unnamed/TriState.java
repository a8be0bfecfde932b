package unnamed;

/**
 * Three states: on, off, or indeterminate.
 */
public enum TriState {
   On,
   Off,
   Indeterminate;

}
