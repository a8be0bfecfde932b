// Stand-in: kotlin-reflect's declaration that has a name (a function or property among a scope's members).
package unnamed;

public interface NamedMember {
    JavaClassMapping getName();
}
