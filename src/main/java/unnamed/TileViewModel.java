/*
 * Exposes an app's tile-related state built from a CountryGraphRepository: the installed version
 * code, a StateFlow of the signed-in account id, an optional action for requesting a tile, and a
 * lazily built service. The constructor reads the package version, maps the settings flow through
 * accountIdOf and shares it eagerly in the repository's scope, seeded with the id from the current
 * settings value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import io.fenvetra.dvpn.tile.DvpnTileService;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TileViewModel implements GraphState {
    public final CountryGraphRepository owner;
    public final VersionInfo versionInfo;
    public final StateFlow state;
    public final VpnFunctionDispatcher requestAddAction;
    public final Lazy deferredAction;

    public TileViewModel(CountryGraphRepository provider) {
        this.owner = provider;
        Context appContext = provider.app;
        // Used only if the package lookup throws NameNotFoundException, since the exception is
        // caught and ignored.
        long code = 30001000L;
        try {
            PackageInfo pkgInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // API 28 and up read the long version code; older versions fall back to the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                code = pkgInfo.getLongVersionCode();
            } else {
                pkgInfo.getClass();
                code = pkgInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.versionInfo = new VersionInfo(code);
        StateFlow settingsFlow = GraphMembersKt.getSettings(provider).state;
        // Each settings value emitted is mapped to an account id before being passed on, so the
        // StateFlow carries ids or null, not whole settings.
        Flow collector = (out, k) -> settingsFlow.collect((value, k2) -> out.emit(accountIdOf((AccountState) value), k2), k);
        CoroutineScope scope = provider.getScope();
        SharingStarted tag = SharingStarted.Companion.getEagerly();
        VpnFunctionDispatcher action = null;
        String accountId = accountIdOf((AccountState) settingsFlow.getValue());
        // Eager sharing starts collecting at once, and the initial value comes from the settings
        // value read just before, so state is never empty.
        this.state = FlowKt.stateIn(collector, scope, tag, accountId);
        // Below API 33 requestAddAction stays null, so callers have to check it before use.
        if (Build.VERSION.SDK_INT >= 33) {
            TileHost tileHost = DvpnTileService.tileHost;
            action = new VpnFunctionDispatcher(1, tileHost, TileHost.class, "requestAdd", "requestAdd(Landroid/content/Context;)V", 0, (byte) 5);
        }
        this.requestAddAction = action;
        ServiceFactory factory = new ServiceFactory(provider, (byte) 12);
        // The service is built on first access to deferredAction, not in the constructor.
        this.deferredAction = LazyKt.lazy(factory);
    }

    private static String accountIdOf(AccountState state) {
        Account session = state.account;
        String accountId;
        // Returns null when there is no account, the id is null, or the id is blank; otherwise it
        // returns the id unchanged.
        if (session == null || (accountId = session.getId()) == null || StringSplitter.isBlank(accountId)) {
            accountId = null;
        }
        return accountId;
    }
}
