/*
 * Lazy holder that runs its initializer on the first getValue call and keeps the result from then
 * on.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class SerializableLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object cachedValue;

    @Override
    public final Object getValue() {
        Object obj = this.cachedValue;
        // The sentinel marks that no value is stored yet. After the first call the result, even
        // null, is kept and the initializer is dropped, so it is neither run nor retained again.
        if (obj == ConnectionSpecs.UNINITIALIZED) {
            Function0 function0 = this.initializer;
            obj = function0.invoke();
            this.cachedValue = obj;
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != ConnectionSpecs.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // Reads only a value that is already computed, so printing never triggers the initializer.
        return this.cachedValue != ConnectionSpecs.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
