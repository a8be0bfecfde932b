// Stand-in: Compose's MeasureScope under the name a text layout lambda types it (see LayoutScope).
package unnamed;

public interface MeasuringScope extends LayoutScope {
}
