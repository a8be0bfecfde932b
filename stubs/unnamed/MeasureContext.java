// Stand-in: Compose's MeasureScope under the name a layout lambda types it (see LayoutScope).
package unnamed;

public interface MeasureContext extends LayoutScope {
}
