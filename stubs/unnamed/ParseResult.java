// Stand-in for the registers of Tink's shaded protobuf array decoder (ArrayDecoders.Registers): each decode step
// leaves the value it read here.
package unnamed;

public final class ParseResult {
    public int intValue;
    public long longValue;
    public Object objectValue;
}
