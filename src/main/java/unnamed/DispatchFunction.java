/*
 * Packs many small one-argument functions into one Function1 and picks the branch from the opcode
 * byte fixed at construction. Branches that cast their argument throw ClassCastException when
 * given another type. Opcodes 9 and 22, 16 and 17, and 20 and 25 share a branch, and any opcode
 * outside 0 to 28, including negative bytes, runs the default branch. Branches that only act on
 * their argument return Unit. The whole switch sits in a try block whose catch passes any
 * Throwable to rethrow, so checked exceptions such as a failed host lookup leave invoke unwrapped.
 */
package unnamed;

import android.content.Intent;

import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier;
import com.valtatix.android.sdk.storage.data.dao.EventQueries;
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository;
import com.valtatix.sign.engine.use_case.calls.GetPendingAuthenticateRequestUseCaseInterface;

import java.net.InetAddress;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonBuilder;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke; set once and never changed.
     */
    public final byte opcode;

    /**
     * The ApiClient argument is not stored. This constructor always uses opcode 3, so invoke on
     * such an instance throws IllegalStateException after null-checking the Intent.
     */
    public DispatchFunction(final ApiClient apiClient) {
        this.opcode = (byte) 3;
    }

    public DispatchFunction(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            byte b = this.opcode;
            Unit unit = Unit.INSTANCE;
            switch (b) {
                case 0:
                    e26.i((SemanticsPropertyReceiver) arg, 1);
                    return unit;
                case 1: {
                    ServerItem item = (ServerItem) arg;
                    item.getClass();
                    // The key is built by StringFormatter.j from the "server-" prefix and the
                    // server's name; a null item throws NullPointerException first.
                    return StringFormatter.j("server-", item.server.getName());
                }
                case 2:
                    return ClientIdJwtRepository.a((String) arg);
                case 3:
                    ((Intent) arg).getClass();
                    throw new IllegalStateException("Launcher has not been initialized");
                case 4:
                    ((Long) arg).getClass();
                    return unit;
                case 5: {
                    br0 node = (br0) arg;
                    // Fails only for a ce3 node whose Q0 flag is set; any other node, or a ce3
                    // with Q0 clear, returns Unit.
                    if ((node instanceof ce3) && ((ce3) node).Q0) {
                        InlineChecks.fail("Apply is called on deactivated node " + node);
                    }
                    return unit;
                }
                case 6:
                    // True for every element that is not a ComposedModifier.
                    return Boolean.valueOf(!(((Modifier2.Element) arg) instanceof ComposedModifier));
                case 7: {
                    JsonBuilder flags = (JsonBuilder) arg;
                    flags.getClass();
                    // Ignores unknown keys, encodes defaults and leaves nulls out; opcodes 20 and
                    // 25 do the same but leave encodeDefaults as it was.
                    flags.setIgnoreUnknownKeys(true);
                    flags.setEncodeDefaults(true);
                    flags.setExplicitNulls(false);
                    return unit;
                }
                case 8:
                    ((f66) arg).getClass();
                    // Null-checks the argument and always answers false.
                    return Boolean.FALSE;
                case 9:
                case 22:
                    return unit;
                case 10:
                    // Returns the argument when it is a CoroutineDispatcher and null for anything
                    // else, including null.
                    return arg instanceof CoroutineDispatcher ? (CoroutineDispatcher) arg : null;
                case 11: {
                    Object[] args = {(Byte) arg};
                    ((Byte) args[0]).byteValue();
                    // Two uppercase hex digits. Byte 10 gives "0A", and byte -1 gives "FF" because
                    // the formatter treats a negative byte as unsigned.
                    return String.format("%02X", Arrays.copyOf(args, 1));
                }
                case 12: {
                    ServerPrice item = (ServerPrice) arg;
                    item.getClass();
                    // For example, a city id of "42" gives the key "city-42".
                    return "city-".concat(item.city.id);
                }
                case 13:
                    // Returns false only when the context has a Job and that Job has completed. A
                    // null context or a context without a Job gives true.
                    return ((DebugProbesImpl.CoroutineOwner) arg).info.getContext() == null || ((DebugProbesImpl.CoroutineOwner) arg).info.getContext().get(Job.Key) == null || !((Job) ((DebugProbesImpl.CoroutineOwner) arg).info.getContext().get(Job.Key)).isCompleted();
                case 14:
                    return n12.d(u90.X0(700, 6, null), 2);
                case 15:
                    return n12.e(u90.X0(700, 6, null), 2);
                case 16:
                case 17: {
                    SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) arg;
                    target.getClass();
                    // Opcodes 16 and 17 do the same thing: null-check the receiver and pass it to
                    // e26.b.
                    e26.b(target);
                    return unit;
                }
                case 18:
                    return q87.y(arg);
                case 19:
                    // Always true, whatever the argument.
                    return Boolean.TRUE;
                case 20:
                case 25: {
                    JsonBuilder flags = (JsonBuilder) arg;
                    flags.getClass();
                    flags.setIgnoreUnknownKeys(true);
                    flags.setExplicitNulls(false);
                    return unit;
                }
                case 21: {
                    String host = (String) arg;
                    host.getClass();
                    // May block on a name lookup. An unknown host throws UnknownHostException, a
                    // checked exception that reaches the caller through rethrow.
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    addresses.getClass();
                    return addresses;
                }
                case 23: {
                    String text = (String) arg;
                    text.getClass();
                    // Wraps the text in double quotes as is; for example, hello becomes "hello".
                    return "\"" + text + "\"";
                }
                case 24:
                    // Unsigned decimal: byte -1 gives "255", and byte 10 gives "10".
                    return String.valueOf(((Byte) arg).byteValue() & 0xff);
                case 26: {
                    Module module = (Module) arg;
                    module.getClass();
                    // Three sub-modules are built, each set up by its own function, and included
                    // in the module before the singletons below are registered.
                    ot firstSetup = new ot((byte) 25);
                    Module[] included = new Module[3];
                    included[0] = new Module();
                    firstSetup.invoke(included[0]);
                    included[1] = new Module();
                    new lh5((byte) 11).invoke(included[1]);
                    included[2] = new Module();
                    new lh5((byte) 12).invoke(included[2]);
                    module.includes(included);
                    // Each binding is a root-scope singleton with no secondary types, keyed by the
                    // class resolved through lf5.a. A d51 factory built with its own opcode
                    // creates each instance. Across opcodes 26 and 27, each d51 opcode from 11 to
                    // 26 is used exactly once. The last binding goes through nz4.x with the module
                    // instead of indexPrimaryType.
                    d51 factory = new d51((byte) 15);
                    Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                    mf5 reflection = lf5.a;
                    Kind kind = Kind.Singleton;
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(fq6.class), null, factory, kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(zi2.class), null, new d51((byte) 22), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(GetPendingAuthenticateRequestUseCaseInterface.class), null, new d51((byte) 23), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(wf1.class), null, new d51((byte) 24), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(vi2.class), null, new d51((byte) 25), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(ej2.class), null, new d51((byte) 26), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(xi2.class), null, new d51((byte) 11), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(cj2.class), null, new d51((byte) 12), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(CacaoVerifier.class), null, new d51((byte) 13), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(mi7.class), null, new d51((byte) 14), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(ed5.class), null, new d51((byte) 17), kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(ni7.class), null, new d51((byte) 19), kind, kotlin.collections.CollectionsKt.emptyList())));
                    nz4.x(new BeanDefinition(rootQualifier, reflection.b(xb6.class), null, new d51((byte) 21), kind, kotlin.collections.CollectionsKt.emptyList()), module);
                    return unit;
                }
                case 27: {
                    Module module = (Module) arg;
                    module.getClass();
                    // Opcode 27 registers three root-scope singletons, ox0, wt and ApiClient,
                    // using d51 opcodes 16, 18 and 20, with no sub-modules included.
                    d51 factory = new d51((byte) 16);
                    Qualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                    mf5 reflection = lf5.a;
                    Kind kind = Kind.Singleton;
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(ox0.class), null, factory, kind, kotlin.collections.CollectionsKt.emptyList())));
                    module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootQualifier, reflection.b(wt.class), null, new d51((byte) 18), kind, kotlin.collections.CollectionsKt.emptyList())));
                    nz4.x(new BeanDefinition(rootQualifier, reflection.b(ApiClient.class), null, new d51((byte) 20), kind, kotlin.collections.CollectionsKt.emptyList()), module);
                    return unit;
                }
                case 28:
                    // Opcode 28 and the default branch both pass the argument as a Function1, to
                    // EventQueries.d and EventQueries.g respectively.
                    return EventQueries.d((Function1) arg);
                default:
                    return EventQueries.g((Function1) arg);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from the host lookup) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
