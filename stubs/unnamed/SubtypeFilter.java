// Stand-in: kotlin-reflect's check whether a declaration lacks the platform-dependent annotation (ComposeStrategy implements it).
package unnamed;

public interface SubtypeFilter {
    boolean isUnannotated(SubtypeInfo subtype, AnnotatedDeclaration declaration);
}
