// Stand-in for the adaptive layout's content configuration (LayoutContentLambda kind 1 passes it on to AdaptiveContentLambda unread).
package unnamed;

public class ContentConfig {
}
