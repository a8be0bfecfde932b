package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The navigation callbacks of the phone's screens; kind picks the destination. The callbacks of a
 * destination (target is its back stack entry) act only while that entry is resumed; those of
 * home (target is its ConnectionScreen) act at once. An argument given to invoke is not read.
 */
public final class NavLambda implements Function0, Function1 {
    public final byte kind;
    public final NavEventDispatcher navigator;
    public final Object target;

    public NavLambda(NavEventDispatcher navigator, ResolutionContext entry, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.target = entry;
    }

    public NavLambda(NavEventDispatcher navigator, ConnectionScreen screen, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.target = screen;
    }

    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }

    @Override
    public final Object invoke() {
        NavEventDispatcher navigator = this.navigator;
        switch (this.kind) {
            // Home: the places, the settings and the search.
            case 0:
                ModuleProvider.emit(navigator.navigator, LocationsType.INSTANCE);
                break;
            case 1:
                ModuleProvider.emit(navigator.navigator, SettingsRoute.INSTANCE);
                break;
            case 2:
                ModuleProvider.emit(navigator.navigator, SearchRoute.INSTANCE);
                break;
            // Onboarding "not now": the permissions stay unasked and the welcome ends.
            case 15:
                if (((ResolutionContext) this.target).sitLifecycle.state == LifecycleState.RESUMED) {
                    navigator.leaveWelcome();
                }
                break;
            // The servers' and cities' "other place" button: the countries.
            case 16:
            case 18:
                navigator.emitIfResumed((ResolutionContext) this.target, LocationsType.INSTANCE);
                break;
            // Settings: the DNS chooser, diagnostics and the licences.
            case 22:
                navigator.emitIfResumed((ResolutionContext) this.target, DnsSettingsRoute.INSTANCE);
                break;
            case 23:
                navigator.emitIfResumed((ResolutionContext) this.target, DiagnosticsRoute.INSTANCE);
                break;
            case 24:
                navigator.emitIfResumed((ResolutionContext) this.target, LicensesType.INSTANCE);
                break;
            // Terms accepted: on to the permissions.
            case 27:
                navigator.emitIfResumed((ResolutionContext) this.target, OnboardingRoute.INSTANCE);
                break;
            // Back: 6 diagnostics, 14 protocol filter, 17 servers, 19 cities, 20 search, 21
            // settings, 25 licences, 26 DNS, 28 terms declined.
            default:
                navigator.navigateUpIfResumed((ResolutionContext) this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
