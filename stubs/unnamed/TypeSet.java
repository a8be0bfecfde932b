// Stand-in: kotlin-reflect's SimpleType (a KotlinType that is not flexible).
package unnamed;

public interface TypeSet extends TypeConstructorSubject {
}
