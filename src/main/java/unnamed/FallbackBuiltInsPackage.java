/*
 * Publishes one shared built-ins instance, created in the static initializer with a lock-based
 * storage manager labelled "FallbackBuiltIns"; c() runs on it before it is assigned.
 */
package unnamed;

public final class FallbackBuiltInsPackage extends KotlinBuiltIns {
  public static final FallbackBuiltInsPackage instance;

  static {
    FallbackBuiltInsPackage builtIns = new FallbackBuiltInsPackage(new LockBasedStorageManager("FallbackBuiltIns"));
    builtIns.c();
    instance = builtIns;
  }

  public FallbackBuiltInsPackage(LockBasedStorageManager fqName) {
    super(fqName);
  }

  @Override
  public final PlatformDependentDeclarationFilter o() {
    return zt4.s;
  }
}
