// Stand-in: BoxWithConstraints' scope under the tree's other name (see BoxConstraintsScope).
package unnamed;

public interface ConstraintsScope extends BoxConstraintsScope {
}
