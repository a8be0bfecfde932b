// Stand-in: a modifier node that hands what it receives to an action (dispatch).
package unnamed;

public interface ActionModifier {
    void dispatch(ValueConsumer valueConsumer);
}
