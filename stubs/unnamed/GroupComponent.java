// Stand-in for Compose's vector GroupComponent (the root group of a vector image); the stand-in draws nothing, so it holds no paths.
package unnamed;

public class GroupComponent {
}
