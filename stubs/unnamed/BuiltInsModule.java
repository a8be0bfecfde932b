// Stand-in: kotlin-reflect's ModuleDescriptor as a package's member scope is read from it (getPackage(fqName).getMemberScope()).
package unnamed;

public interface BuiltInsModule {
    PackageView getPackage(FqName fqName);

    /** A PackageViewDescriptor: the scope of the package's members. */
    final class PackageView {
        public final ClassifierScope memberScope;

        public PackageView(ClassifierScope memberScope) {
            this.memberScope = memberScope;
        }
    }
}
