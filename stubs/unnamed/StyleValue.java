// Stand-in: the UI library's text style under the name a node's current style is read by (TextStyleSpec implements it).
package unnamed;

public interface StyleValue {
}
