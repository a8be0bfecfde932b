// Stand-in: kotlin-reflect's ErrorModuleDescriptor: the module that error declarations belong to.
package unnamed;

public final class ErrorModuleStub implements DeclarationContainer, ModuleInfo {
    public static final ErrorModuleStub INSTANCE = new ErrorModuleStub();

    private ErrorModuleStub() {
    }

    @Override
    public final DeclarationContainer getContainer() {
        return null;
    }

    @Override
    public final JavaClassMapping getName() {
        return JavaClassMapping.special("<Error module>");
    }

    @Override
    public final String toString() {
        return "<Error module>";
    }
}
