// Stand-in for the UI library's Density under the name the insets code takes it by (Density extends it).
package unnamed;

public interface ScaleContext {
}
