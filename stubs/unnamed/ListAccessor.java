// Stand-in: kotlin-reflect's indexed list a callback reads an element of by position.
package unnamed;

public interface ListAccessor {
    Object get(int index);
}
