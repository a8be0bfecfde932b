/*
 * Package fragment tagged with a byte kind, whose member scope is always empty.
 */
package unnamed;

public final class KindedChannel extends PackageFragment {

    public final byte kind;

    public KindedChannel(ModuleInfo module, FqName fqName, byte kind) {
        super(module, fqName);
        this.kind = kind;
    }

    @Override
    public final MemberScope createChannel() {
        byte kind = this.kind;
        // The kind does not change the result: every kind gets the shared empty scope.
        return EmptyMemberScope.INSTANCE;
    }
}
