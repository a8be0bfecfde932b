// Stand-in for a paragraph's typeface state: its font resolver and the chain of typefaces it keeps reachable.
package unnamed;

public class ParagraphState {
    public Object fontResolver;
    public TypefaceLink resolvedTypefaces;
}
