// Stand-in for the UI library's dynamic composition-local value: it reads its holder, a mutable state updated in place.
package unnamed;

public final class MutableStateValue implements StateValue {
    public final PolicyState holder;

    public MutableStateValue(PolicyState holder) {
        this.holder = holder;
    }

    @Override
    public Object getValue() {
        return this.holder.getValue();
    }
}
