/*
 * A FlowCollector whose kind chooses how each emitted value updates a CountryGraphRepository. Kind
 * 0 stores VpnSettings in mutableCountries, 1 copies the loading flag into mutableLoading, and 2
 * stores a resolved country code or clears it. Any other kind reacts to a quick-tile preference
 * change by asking the system to let the tile service listen again. emit never suspends and
 * returns Unit for every kind.
 */
package unnamed;

import android.content.ComponentName;
import android.service.quicksettings.TileService;

import io.fenvetra.dvpn.DvpnApplication;
import io.fenvetra.dvpn.tile.DvpnTileService;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RepositoryCollector implements FlowCollector {
    public final byte kind;
    public final CountryGraphRepository repository;

    public RepositoryCollector(CountryGraphRepository repository, byte mode) {
        this.kind = mode;
        this.repository = repository;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                VpnSettings countriesPayload = (VpnSettings) value;
                this.repository.mutableCountries.setValue(countriesPayload);
                return Unit.INSTANCE;
            case 1:
                RefreshResult refreshResult = (RefreshResult) value;
                this.repository.mutableLoading.setValue(refreshResult.loading);
                return Unit.INSTANCE;
            case 2:
                CountryCodeResult countryCode = (CountryCodeResult) value;
                CountryGraphRepository repo = this.repository;
                // Any result other than CountryCodeResolved, including null, sets countryCode to
                // null.
                CountryCodeResolved resolved = countryCode instanceof CountryCodeResolved ? (CountryCodeResolved) countryCode : null;
                repo.countryCode = resolved != null ? resolved.code : null;
                return Unit.INSTANCE;
            default:
                QuickTilePrefsChangeEvent quickTilePrefsChangeEvent = (QuickTilePrefsChangeEvent) value;

                TileHost tileHost = DvpnTileService.tileHost;

                DvpnApplication app = this.repository.app;
                try {
                    // TileService.requestListeningState asks the system to bind the tile so it can
                    // refresh its display. A RuntimeException from this call is swallowed so the
                    // collector keeps receiving events.
                    TileService.requestListeningState(app, new ComponentName(app, DvpnTileService.class));
                } catch (RuntimeException ignored) {}
                return Unit.INSTANCE;
        }
    }
}
