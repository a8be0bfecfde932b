package unnamed;

/** Stand-in: Compose's Image (and painterResource) under this holder's name (see Graphics). */
public final class ImageHelpers {
    private ImageHelpers() {
    }

    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        Graphics.image(contentDescription, modifier, composer);
    }

    public static ResourcePainter painter(int resId, Composer composer) {
        return ResourcePainter.of(resId, composer);
    }

    /**
     * The wallet modal's account route's handling of its view model's navigation events (AppKit, merged under this
     * holder's name): while the route is shown, each event moves the route's controller, and a close request calls onBack.
     * An error request has no snack bar to show in here.
     */
    public static void accountContent(NavState navState, AccountModel model, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        Effects.disposableEffect(model, navState, new AccountNavigation(navState, model, onBack), composer);
    }

    static final class AccountNavigation implements kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function2 {
        final NavState navState;
        final AccountModel model;
        final kotlin.jvm.functions.Function0 onBack;

        AccountNavigation(NavState navState, AccountModel model, kotlin.jvm.functions.Function0 onBack) {
            this.navState = navState;
            this.model = model;
            this.onBack = onBack;
        }

        /** The effect: collects the events on the main thread until the route leaves. */
        @Override
        public Object invoke(Object effectScope) {
            kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(this.model.getNavigationEvents(), this), scope);
            return (DisposableEffectResult) () -> kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }

        /** One event (a suspend step that never suspends). */
        @Override
        public Object invoke(Object event, Object continuation) {
            if (event instanceof NavigateTo) {
                this.navState.navigate(((NavigateTo) event).route);
            } else if (event instanceof PopBackStack) {
                this.navState.popBackStack();
            } else if (event instanceof PopBackStackTo) {
                this.navState.popBackStack(((PopBackStackTo) event).route, ((PopBackStackTo) event).inclusive);
            } else if (event instanceof CloseModal) {
                this.onBack.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
