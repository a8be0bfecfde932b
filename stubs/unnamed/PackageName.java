// Stand-in: kotlin-reflect's StandardNames as its built-ins package name is read (BUILT_INS_PACKAGE_FQ_NAME, "kotlin").
package unnamed;

public final class PackageName {
    public static final FqName builtIns = new FqName("kotlin");
    public static final FqName BUILT_INS = builtIns;
}
