// Stand-in: kotlin-reflect's MemberScope (the declarations a type or package holds), R8-merged with the simple types that hold one; the tree passes it through.
package unnamed;

public interface MemberScope {
}
