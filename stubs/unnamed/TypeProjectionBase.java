// Stand-in: kotlin-reflect's TypeProjection: a type argument and its variance (1 invariant, 2 in, 3 out).
package unnamed;

public interface TypeProjectionBase {
    int getProjectionKind();

    TypeConstructorSubject getType();
}
