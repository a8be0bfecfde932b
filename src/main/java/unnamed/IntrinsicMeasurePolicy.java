/*
 * Measure policy that derives all four intrinsic sizes from its one measure method. Each default
 * wraps the measurable in a MeasurableAdapter tagged with the bound (Min or Max) and the dimension
 * asked for. It then builds constraints from the given cross-axis size and runs measure inside an
 * IntrinsicScopeAdapter that carries the scope's layout direction. It returns the matching side of
 * the result as an int, so an implementer supplies only measure.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends MeasurePolicyBase {
   LayoutResult measure(LayoutMeasureScope scope, MeasurableItem measurable, long constraints);

   default int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
      IntrinsicDimension dimension = IntrinsicDimension.Height;
      IntrinsicBound bound = IntrinsicBound.Min;
      MeasurableAdapter adapter = new MeasurableAdapter(measurable, bound, dimension, (byte) 2);
      // The given width goes into the second argument of createDefault and the result's height is
      // returned; the width variants instead pass height as the fourth argument and read the
      // result's width.
      long constraints = ConstraintsFactory.createDefault(0, width, 0, 0, 13);
      LayoutDirectionKind layoutDirection = scope.getLayoutDirection();
      return (int) measure(new IntrinsicScopeAdapter(scope, layoutDirection), adapter, constraints).getHeight();
   }

   default int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
      IntrinsicDimension dimension = IntrinsicDimension.Width;
      IntrinsicBound bound = IntrinsicBound.Min;
      MeasurableAdapter adapter = new MeasurableAdapter(measurable, bound, dimension, (byte) 2);
      long constraints = ConstraintsFactory.createDefault(0, 0, 0, height, 7);
      LayoutDirectionKind layoutDirection = scope.getLayoutDirection();
      return (int) measure(new IntrinsicScopeAdapter(scope, layoutDirection), adapter, constraints).getWidth();
   }

   default int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width) {
      IntrinsicDimension dimension = IntrinsicDimension.Height;
      // Differs from minIntrinsicHeight only in the Max bound given to the adapter; the
      // constraints are built the same way.
      IntrinsicBound bound = IntrinsicBound.Max;
      MeasurableAdapter adapter = new MeasurableAdapter(measurable, bound, dimension, (byte) 2);
      long constraints = ConstraintsFactory.createDefault(0, width, 0, 0, 13);
      LayoutDirectionKind layoutDirection = scope.getLayoutDirection();
      return (int) measure(new IntrinsicScopeAdapter(scope, layoutDirection), adapter, constraints).getHeight();
   }

   default int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height) {
      IntrinsicDimension dimension = IntrinsicDimension.Width;
      IntrinsicBound bound = IntrinsicBound.Max;
      MeasurableAdapter adapter = new MeasurableAdapter(measurable, bound, dimension, (byte) 2);
      long constraints = ConstraintsFactory.createDefault(0, 0, 0, height, 7);
      LayoutDirectionKind layoutDirection = scope.getLayoutDirection();
      return (int) measure(new IntrinsicScopeAdapter(scope, layoutDirection), adapter, constraints).getWidth();
   }
}
