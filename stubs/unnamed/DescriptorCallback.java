// Stand-in: kotlin-reflect's DescriptorResolverUtils$1 as its nested visibility callback reads it: the error reporter a member is reported to (sink).
package unnamed;

import java.util.function.Consumer;

public final class DescriptorCallback {
    public final Consumer<ClassDescriptor> sink;

    public DescriptorCallback(Consumer<ClassDescriptor> sink) {
        this.sink = sink;
    }
}
