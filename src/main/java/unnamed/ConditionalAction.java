/*
 * Modifier node that passes each dispatch to its action unless suppressed is set, always reports
 * itself active, and uses the referential policy as its tag.
 */
package unnamed;

public final class ConditionalAction extends ModifierNode implements ActionModifier, TagProvider {
    public DispatchLambda3 action;
    public boolean suppressed;

    @Override // unnamed.ActionModifier
    public final void dispatch(ValueConsumer valueConsumer) {
        if (!this.suppressed) {
            this.action.invoke(valueConsumer);
        }
    }

    @Override // unnamed.ModifierNode
    public final boolean isActive() {
        return true;
    }

    @Override // unnamed.TagProvider
    public final Object getTag() {
        return ComposeStrategy.referentialPolicy;
    }
}
