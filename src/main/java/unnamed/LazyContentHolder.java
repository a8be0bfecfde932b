package unnamed;

public final class LazyContentHolder extends BaseContent implements ContentHolder {
	public final te3 descriptor;
	
	public LazyContentHolder(ClassBase classBase, Owner owner) {
		super(classBase, owner);
		// descriptor is made by r41.M from DescriptorInit bound to this, in aj3.PUBLICATION mode;
		// getDescriptor casts its value to Descriptor.
		DescriptorInit descriptorInit = new DescriptorInit(this, (byte) 21);
		aj3 lazyMode = aj3.PUBLICATION;
		this.descriptor = r41.M(lazyMode, descriptorInit);
	}
	
	@Override
	public final DescriptorContext getDescriptor() {
		return (Descriptor) this.descriptor.getValue();
	}
}
