// Stand-in for a provider read as a function (kind 0): invoke gives the provider's value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderAdapter implements Function0 {
    public final ValueProvider provider;
    public final byte kind;

    public ProviderAdapter(ValueProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() { return this.provider.provideValue(); }
}
