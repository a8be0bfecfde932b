// Stand-in: kotlin-reflect's MemberScope as a wrapping scope's worker: its classifiers are classes or type aliases.
package unnamed;

public interface MemberSource extends ScopeMembers {
    @Override
    ClassifierSource getClassifier(JavaClassMapping name, int location);
}
