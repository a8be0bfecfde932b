// Stand-in: kotlin-reflect's SimpleType as a class descriptor's getDefaultType() returns it (the class as a type).
package unnamed;

public interface DescriptorType {
}
