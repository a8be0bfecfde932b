/*
 * Front to the tunnel store. The constructor picks the context once and builds the component name
 * of the VPN service class, and the tunnel operations are forwarded to the store's controller.
 * Each suspending method returns the coroutine-suspended marker when the controller suspends and
 * Unit otherwise, so callers learn of completion but not the controller's own result.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import io.fenvetra.dvpn.DvpnApplication;
import io.fenvetra.dvpn.vpn.DvpnService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TunnelListStorage {
    public final TunnelStore store;
    public final Context context;
    public final ComponentName serviceComponent;

    public TunnelListStorage(TunnelStore connection, DvpnApplication application) {
        super();
        this.store = connection;
        Context context = application;
        Context applicationContext = application.getApplicationContext();
        // Falls back to the application object itself when it reports no application context.
        if (applicationContext != null) {
            context = applicationContext;
        }

        this.context = context;
        // Names the DvpnService class within the chosen context's package.
        this.serviceComponent = new ComponentName(context, DvpnService.class);
    }

    /** The store under the name the connection reads it by. */
    public final TunnelStore getService() {
        return this.store;
    }

    /** Forgets a failure the service left (its notice, the failed state). */
    public final void dismiss() {
        this.store.client.dismiss();
    }

    public final Object load(Continuation2 continuation) {
        // Waits on the controller's connection; any non-suspended value it yields is replaced by
        // Unit.
        Object result = this.store.controller.awaitConnection(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object addTunnel(ServerSettings settings, Continuation continuation) {
        TunnelController controller = this.store.controller;
        // The settings are encoded to a string before they go into the action.
        String encoded = ConnectionStateCodec.encodeServerSettings(settings);
        // Goes through the controller's disconnect entry point labelled add, carrying the encoded
        // settings.
        Object result = controller.disconnect("add", new StringAction(encoded, (byte)20), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object removeTunnel(Continuation continuation) {
        TunnelController controller = this.store.controller;
        // Same entry point, labelled remove, with an action that carries only a code.
        Object result = controller.disconnect("remove", new CodeAction((byte)17), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object updateTunnel(RulesConfig options, Continuation action) {
        // Update hands the rules straight to startTunnel.
        Object result = this.store.controller.startTunnel(options, action);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
