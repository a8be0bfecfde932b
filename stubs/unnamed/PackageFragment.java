// Stand-in: an R8-merged name: kotlin's Triple (first, second, third) and kotlin-reflect's PackageFragmentDescriptorImpl (one package of a module, by name).
package unnamed;

public class PackageFragment {
    public final Object first;
    public final Object second;
    public final Object third;
    public final ModuleInfo module;
    public final FqName fqName;

    public PackageFragment(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.module = null;
        this.fqName = null;
    }

    public PackageFragment(ModuleInfo module, FqName fqName) {
        this.first = null;
        this.second = null;
        this.third = null;
        this.module = module;
        this.fqName = fqName;
    }

    public ModuleInfo getContainingDeclaration() {
        return this.module;
    }

    /** The package's member scope; a fragment that declares nothing has the empty one. */
    public MemberScope createChannel() {
        return EmptyMemberScope.INSTANCE;
    }
}
