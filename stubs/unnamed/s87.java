// Stand-in: kotlin-reflect's TypeParameterDescriptor under its obfuscated name.
package unnamed;

public interface s87 extends sl0 {
}
