// Stand-in for the UI library's OffsetMapping: offsets of a text to and from its transformed (displayed) text.
package unnamed;

public interface OffsetMapping {
    /** The identity mapping. */
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
