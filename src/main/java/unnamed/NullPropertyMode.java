/*
 * Two constants that tell null-property reading apart from null-property writing.
 */
package unnamed;

public enum NullPropertyMode {
   READ_NULL_PROPERTIES,
   WRITE_NULL_PROPERTIES;

   NullPropertyMode() {
      ordinal();
   }
}
