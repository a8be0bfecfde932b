// Stand-in for lifecycle's merged initializer lambdas (ServiceProvider's variant 16, kind 13): given the creation
// extras, it makes the view model that keeps the saved-state handles (FragmentBinder).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorEntry implements Function1 {
    public final int kind;

    public ErrorEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new FragmentBinder(null);
    }
}
