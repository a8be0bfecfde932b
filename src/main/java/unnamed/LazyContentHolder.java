/*
 * Holds a descriptor that is built on the first getDescriptor call by a DescriptorInit bound to
 * this holder. PUBLICATION mode lets concurrent first calls each run the initializer, while one
 * result is kept for every caller.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyContentHolder extends BaseContent implements ContentHolder {
	public final Lazy descriptor;
	
	public LazyContentHolder(ClassBase classBase, Owner owner) {
		super(classBase, owner);
		DescriptorInit descriptorInit = new DescriptorInit(this, (byte) 21);
		LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
		this.descriptor = LazyKt.lazy(lazyMode, descriptorInit);
	}
	
	@Override
	public final DescriptorContext getDescriptor() {
		return (Descriptor) this.descriptor.getValue();
	}
}
