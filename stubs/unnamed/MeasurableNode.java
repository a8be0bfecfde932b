// Stand-in: Compose's Measurable under the name a text layout lambda types it (see MeasurableChild).
package unnamed;

public interface MeasurableNode extends MeasurableChild {
}
