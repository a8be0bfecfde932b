// Stand-in for the navigation library's named argument of a destination: an argument's name and its spec.
package unnamed;

public final class NamedArgument {
    public final String name;
    public final ArgumentSpec argument;

    public NamedArgument(String name, ArgumentSpec argument) {
        this.name = name;
        this.argument = argument;
    }
}
