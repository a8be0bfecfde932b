// Stand-in for the kind of style that styleFor maps to a StyleValue (six kinds).
package unnamed;

public enum StyleKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH
}
