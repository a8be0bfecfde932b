// Stand-in for a card's state as its renderer takes it (handed on as is).
package unnamed;

public interface CardState {
}
