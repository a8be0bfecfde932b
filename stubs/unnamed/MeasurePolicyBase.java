// Stand-in for the UI library's DelegatableNode as a layout modifier node (IntrinsicMeasurePolicy) extends it: a marker of modifier nodes.
package unnamed;

public interface MeasurePolicyBase {
}
