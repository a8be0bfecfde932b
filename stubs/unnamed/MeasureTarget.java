// Stand-in: Compose's Measurable under the name a layout lambda types it (see MeasurableChild).
package unnamed;

public interface MeasureTarget extends MeasurableChild {
}
