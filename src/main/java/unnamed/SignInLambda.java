/*
 * Each pass fetches the Navigator2 model for the current store owner and reads its account state.
 * It also reads the EVM signer's busy flag and keeps three remembered states: open, pending, and
 * the confirmation prompt. An effect fed by the model's events writes open and prompt, so the
 * model steers the view without holding any Compose state itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content ConnectionRoute composes in its scaffold before the navigation (a composable slot:
 * composer, changed): the sign-in view. Closed, it is a button ("Sign in", or "My account" when
 * signed in); open, its model (Navigator2, made by ActionDispatcher kind 17 with the graph's wallet
 * sign-in) signs in through the browser or a wallet, or shows the account with sign-out.
 */
public final class SignInLambda implements Function2 {
    public final BaseLocalModule module;
    public final Consent consent;
    public final NavEventDispatcher navigator;
    public final HomeViewModel viewModel;

    public SignInLambda(BaseLocalModule module, Consent consent, NavEventDispatcher navigator, HomeViewModel viewModel) {
        this.module = module;
        this.consent = consent;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        eh2 composer = (eh2) composerArg;
        StoreOwner owner = LocalOwners.get(composer);
        ReflectionHelper resolver = ClassLoaderRegistry.instance;
        // The factory pairs a ViewModelInitializer with ActionDispatcher kind 17, which carries
        // the graph's sign-in handler. The store key comes from the same owner the model is
        // created under.
        Navigator2 model = (Navigator2) AppUtilities.createViewModel(resolver.kClass(Navigator2.class), owner,
                ComposeSupport.viewModelFactory(resolver, Navigator2.class, new ViewModelInitializer((byte) 0),
                        new ActionDispatcher(GraphMembersKt.getSignInHandler((CountryGraphRepository) consent), (byte) 17)),
                StoreKeys.keyOf(owner), composer);
        AccountState account = (AccountState) Nat.collectAsState(model.accountManager.state, composer).getValue();
        // evm is null when the model has no signIn handler or that handler gives no EVM signer.
        // walletOpen is then false, and the busy flow is not collected on that pass.
        AppKitSigner evm = model.signIn != null ? model.signIn.getEvm() : null;
        boolean walletOpen = evm != null && (Boolean) Nat.collectAsState(evm.getBusy(), composer).getValue();
        // The three remembered calls sit before any branch, so each pass reads them in the same
        // order. remembered reads the composer's slot in call order, so moving a call would swap
        // which state each name gets.
        MutableStateImpl open = SettingsScreenKt.remembered(false, composer);
        MutableStateImpl pending = SettingsScreenKt.remembered(false, composer);
        MutableStateImpl prompt = SettingsScreenKt.remembered(null, composer);
        // The model is passed as the effect's key. SignInEvents needs the Android context to open
        // browser links.
        RememberHelpers.rememberComposableCallback(new SignInEvents(model, open, prompt, (android.content.Context) composer.consume(AndroidLocals.CONTEXT)), composer, model);
        ActionLambda close = new ActionLambda(0, model, Navigator2.class, "close", "close()V", 0, (byte) 0);
        // The closed view is a single button, and it returns at once so none of the open view's
        // groups are composed.
        if (!(Boolean) open.getValue()) {
            composer.startReplaceGroup(2029588300);
            // Opening reloads the stored session (ActionLambda 1).
            ActionLambda reload = new ActionLambda(0, model, Navigator2.class, "reload", "reload()V", 0, (byte) 1);
            TvParts.button(Strings.get(account.account != null ? 2131886790 : 2131886782, composer), () -> {
                open.setValue(true);
                return reload.invoke();
            }, composer);
            composer.end(false);
            return Unit.INSTANCE;
        }
        // The closed and open views use different group keys, so neither reuses the other's slots
        // when open changes.
        composer.startReplaceGroup(2029588301);
        TvParts.column(composer);
        // Back while a code is exchanged asks first (BoundCallback 0); else a sign-in waiting for the browser is dropped.
        Function0 back = account.getSignIn() == SignInExchanging.INSTANCE
                ? new BoundCallback(model, (kotlin.jvm.functions.Function1) nav -> close.invoke(), prompt, (byte) 0)
                : new LambdaRunner(model, close, (byte) 1);
        TvParts.button(Strings.get(2131886172, composer), back, composer);
        // Only one of these branches shows. Their order decides the case: an account wins, then a
        // sign-in waiting or exchanging, then the wallet-kind choice, then the method choice.
        if (account.account != null) {
            NodeEmitter.text(composer, account.account.displayName(), null);
            TvParts.button(Strings.get(R.string.account_sign_out, composer), new WalletActionHandler(model, prompt, (byte) 0), composer);
            TvParts.button(Strings.get(R.string.account_delete, composer), new WalletActionHandler(model, prompt, (byte) 1), composer);
        } else if (account.getSignIn() instanceof SignInWaiting || account.getSignIn() == SignInExchanging.INSTANCE) {
            NodeEmitter.text(composer, Strings.get(2131886718, composer), null);
            TvParts.button(Strings.get(2131886250, composer), new ActionLambda(0, model, Navigator2.class, "cancel", "cancel()V", 0, (byte) 2), composer);
        } else if ((Boolean) pending.getValue()) {
            // A Solana wallet app is there (SwitchLambda 3): the user picks the wallet's kind.
            TvParts.button(Strings.get(R.string.sign_in_evm, composer), new WalletActionHandler(model, pending, (byte) 2), composer);
            TvParts.button(Strings.get(R.string.sign_in_solana, composer), new WalletActionHandler(model, pending, (byte) 3), composer);
        } else {
            SwitchLambda method = new SwitchLambda(model, pending, (byte) 3);
            TvParts.button(Strings.get(R.string.sign_in_email, composer), () -> method.invoke(SignInRequest.EMAIL), composer);
            TvParts.button(Strings.get(R.string.sign_in_wallet, composer), () -> method.invoke(SignInRequest.WALLET), composer);
        }
        // The prompt shows below whichever branch is open. Confirming clears it before the model
        // runs its action; the other button only clears it.
        ConfirmPrompt asked = (ConfirmPrompt) prompt.getValue();
        if (asked != null) {
            NodeEmitter.text(composer, Strings.get(asked.textRes, composer), null);
            TvParts.button(Strings.get(2131886579, composer), () -> {
                prompt.setValue(null);
                model.confirm(asked);
                return Unit.INSTANCE;
            }, composer);
            TvParts.button(Strings.get(2131886250, composer), () -> {
                prompt.setValue(null);
                return Unit.INSTANCE;
            }, composer);
        }
        if (walletOpen) {
            // The wallet SDK's modal while the EVM signer waits for a wallet; closing it ends the wait (ActionLambda 3).
            composer.startReplaceGroup(2029588302);
            // The wallet callback does nothing. The modal is left only through the button below,
            // which wraps evm in a ChannelHolder.
            AppUtils.ConnectWalletSection(CoreUtils.rememberMessageBus(new Navigator3[0], composer), (WalletCallback) wallet -> Unit.INSTANCE, composer, 0);
            TvParts.button(Strings.get(2131886174, composer),
                    new ActionLambda(0, new ChannelHolder(evm), ChannelHolder.class, "dismiss", "dismiss()V", 0, (byte) 3), composer);
            composer.end(false);
        }
        // end(true) closes the column and end(false) the open view's replace group, mirroring the
        // openings above.
        composer.end(true);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
