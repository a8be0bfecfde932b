// Stand-in: Compose's Measurable under the name a layout modifier node's measure types it (see MeasurableChild).
package unnamed;

public interface MeasurableItem extends MeasurableChild {
}
