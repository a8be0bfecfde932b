// Stand-in: the value type TypeMapper's argument lambdas declare their arguments with (only its class is taken); it declares nothing.
package unnamed;

public final class ArgumentValue {
}
