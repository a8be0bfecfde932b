// Stand-in for the text field's layout state as the selection handle reads it: style (b), density (d) and font resolver (e).
package unnamed;

public class ts6 {
    public Object b;
    public Object d;
    public Object e;
}
