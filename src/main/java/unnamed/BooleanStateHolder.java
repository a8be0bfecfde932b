/*
 * Holds two observable boolean states, one seeded from the constructor argument and one starting
 * false, and provides itself as its value.
 */
package unnamed;

public final class BooleanStateHolder implements ValueProvider {
    public final MutableState flag;
    public final MutableState defaultFlag;

    public BooleanStateHolder(boolean z) {
        this.flag = StateFactory.mutableStateOf(Boolean.valueOf(z));
        this.defaultFlag = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue() {
        return this;
    }
}
