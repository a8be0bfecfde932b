// Stand-in: Compose's mutableStateOf under this holder's name (see StateFactory).
package unnamed;

public final class StateHolderFactory {
    private StateHolderFactory() {
    }

    public static MutableStateImpl mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
