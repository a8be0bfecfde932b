// Stand-in: a measurable under the name a size-seeking handler measures it by (sampleAt = measure).
package unnamed;

public interface SampleSource {
    LayoutMeasure sampleAt(long constraints);
}
