// Stand-in for RxJava's array-function adapter: holds the function that the arguments are handed to as one array.
package unnamed;

public final class FunctionHolder {
    public final java.util.function.Function<Object[], Object> function;

    public FunctionHolder(java.util.function.Function<Object[], Object> function) {
        this.function = function;
    }
}
