// Stand-in: Compose's SemanticsConfiguration (SemanticsConfig implements it).
package unnamed;

public interface SemanticsConfiguration {
}
