// Stand-in for the chip library's placement of text and icon within a chip.
package unnamed;

public enum Placement {
    START, CENTER, END
}
