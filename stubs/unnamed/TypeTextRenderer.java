// Stand-in: kotlin-reflect's DescriptorRenderer as its lambdas call it: the text of a type and of a classifier.
package unnamed;

public interface TypeTextRenderer {
    String renderType(AbstractKotlinType type);

    String renderClassifier(ClassifierRef classifier);
}
