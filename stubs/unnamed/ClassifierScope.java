// Stand-in: kotlin-reflect's MemberScope as a classifier is looked up in it (getContributedClassifier(name, lookup location)).
package unnamed;

public interface ClassifierScope {
    DeclarationDescriptor findClassifier(JavaClassMapping name, int location);
}
