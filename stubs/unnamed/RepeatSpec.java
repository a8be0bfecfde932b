// Stand-in: tween() as a repeated rotation types it (TweenSpec implements it).
package unnamed;

public interface RepeatSpec {
}
