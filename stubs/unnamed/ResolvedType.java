// Stand-in: kotlin-reflect's resolved type/descriptor (KLIB area); ComposeStrategy.resolveNull returns none.
package unnamed;

public interface ResolvedType {
}
