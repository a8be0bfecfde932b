// Stand-in: kotlin-reflect's TypeProjectionImpl under its obfuscated name: a type argument of the given type.
package unnamed;

public final class x87 implements w87 {
    public final kd6 type;

    public x87(kd6 type) {
        this.type = type;
    }
}
