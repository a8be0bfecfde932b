// Stand-in: kotlin-reflect's TypeProjection: a type argument, a star or a type with its variance (1 invariant, 2 in, 3 out).
package unnamed;

public interface TypeArgumentEntry {
    boolean isStar();

    AbstractKotlinType getType();

    int getVariance();
}
