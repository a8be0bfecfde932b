/*
 * Builds the connection part of the UI as Compose-style functions. ConnectionRoute obtains a
 * HomeViewModel and a navigation dispatcher and shows a scaffold. ConnectionContent renders the
 * home dialog host next to ConnectionDialog, which runs its effects and confirms switch requests.
 * ProtocolListScreen and ConnectionStatusBar wire their own view models or routes, and
 * ReconnectPrompt shows a reconnect dialog. Each function opens a restart group, packs change bits
 * for each parameter into an int, and skips its body when nothing changed. Callbacks are cached in
 * remembered slots that are read in the same order on every pass.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.reflect.KFunction;

public abstract class ConnectionScreens {
   /**
    * Created once when the class initializes and shared by every caller through this public field.
    */
   public static final Serializer serializer = new Serializer(new modbus((byte) 25), (byte) 1);

   /**
    * Runs the dialog's effects for a view model and screen, then shows a confirmation dialog while
    * a switch request is pending; confirm goes through onConfirm. Each parameter owns three bits
    * of changed starting at bit 1: viewModel 0xe, screen 0x70, holder 0x380, onConfirm 0x1c00. In
    * the low two bits of a slot, 4 shifted by 3·i means changed and 2 shifted by 3·i means
    * unchanged. Bit 0 is passed to shouldExecute on its own.
    */
   public static final void ConnectionDialog(HomeViewModel viewModel, ConnectionScreen screen, ResultHolder holder,
         Function1 onConfirm, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1291397483);
      // Changed flags: each parameter owns a group of bits.
      int dirty;
      // Only when the caller left viewModel's slot at zero is it compared here. Bit 8 picks
      // changedInstance over changed, and the result adds 4 or 2 to the caller's bits.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Same pattern for screen in the 0x30 bits: 32 if changed, 16 if not. It is skipped when the
      // caller already supplied these bits.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(screen) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // holder: 256 if changed, 128 if not.
         dirty |= composer.changed(holder) ? 256 : 128;
      }
      // onConfirm: 2048 if changed, 1024 if not.
      int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 2048 : 1024) : dirty;
      // 1170 is 2+16+128+1024, meaning every parameter is reported unchanged and bit 0 is clear;
      // only then may the body be skipped. Example: if screen changed, flags holds 32 instead of
      // 16, the masked value is 1154, and the body runs.
      if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
         AppResources resources = ResourceUtils.rememberResources(composer);
         StateHolder4 uiState = Nat.collectAsState(viewModel.getState(), composer);
         int viewModelBits = flags & 0xe;
         // viewModelBits == 4 means viewModel changed; with bit 8 set, the instance is also
         // compared. (flags & 0x380) == 256 means holder changed. The non-short-circuit | runs
         // every changedInstance call on each pass.
         boolean invalid = (viewModelBits == 4 || (flags & 8) != 0 && composer.changedInstance(viewModel))
               | composer.changedInstance(screen) | (flags & 0x380) == 256 | composer.changedInstance(resources);
         // Each rememberedValue call reads the next slot, so these read-or-create blocks must keep
         // their order across passes. EmptySlot marks a slot that was never filled.
         Object remembered = composer.rememberedValue();
         EmptySlot empty = RememberSentinel.empty;
         if (invalid || remembered == empty) {
            // Rebuilt when any key above changes, so the block captures the current viewModel,
            // screen, holder and resources.
            DialogEffect dialogEffect = new DialogEffect(viewModel, screen, holder, resources, null, (byte) 12);
            composer.updateRememberedValue(dialogEffect);
            remembered = dialogEffect;
         }
         SuspendBlock effectBlock = (SuspendBlock) remembered;
         int keyFlags = 8 | viewModelBits;
         CoroutineContext dispatcher = composer.dispatcher;
         // These keys are compared again with changed, independent of the packed bits. On a
         // change, a new LaunchedEffectImpl on the composer's dispatcher replaces the old one in
         // the slot.
         boolean effectInvalid = composer.changed(viewModel) | composer.changed(holder) | composer.changed(screen);
         Object effectValue = composer.rememberedValue();
         if (effectInvalid || effectValue == empty) {
            effectValue = new androidx.compose.runtime.LaunchedEffectImpl(dispatcher, effectBlock);
            composer.updateRememberedValue(effectValue);
         }
         androidx.compose.runtime.LaunchedEffectImpl effect = (androidx.compose.runtime.LaunchedEffectImpl) effectValue;
         // Keyed on viewModel and screen only; a new holder or resources value does not rebuild
         // this block.
         boolean screenInvalid = (viewModelBits == 4 || (flags & 8) != 0 && composer.changedInstance(viewModel))
               | composer.changedInstance(screen);
         Object screenEffect = composer.rememberedValue();
         if (screenInvalid || screenEffect == empty) {
            screenEffect = new ScreenEffect(viewModel, screen, null, (byte) 15);
            composer.updateRememberedValue(screenEffect);
         }
         Effects.launchedEffect(viewModel, screen, (SuspendBlock) screenEffect, composer);
         CoreUtils.LocalizedContent(viewModel, composer, keyFlags);
         // A non-null LastExit from the switch-request flow means a switch is waiting for
         // confirmation.
         LastExit lastExit = (LastExit) Nat.collectAsState(viewModel.getSwitchRequests(), composer).getValue();
         // The two branches use different group keys so their remembered slots never mix. The
         // empty group keeps the slot layout the same when no request is pending.
         if (lastExit == null) {
            composer.startReplaceableGroup(-1999770141);
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1999770140);
            RequestState requestState = ((UiState) uiState.getValue()).requestState;
            // True only when the request state is a ConnectionStatus with an exit set. Any other
            // state, including null, gives false.
            boolean hasExit = requestState instanceof ConnectionStatus && ((ConnectionStatus) requestState).exit != null;
            // 1 when viewModel changed (its bits equal 4, or bit 8 is set and the instance
            // differs), else 0.
            int dismissInvalid = viewModelBits != 4 && ((flags & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object dismissValue = composer.rememberedValue();
            if (dismissInvalid != 0 || dismissValue == empty) {
               // Function reference to dismissSwitch on this view model, rebuilt only when the
               // view model changes.
               ActionLambda dismissRef = new ActionLambda(0, viewModel, HomeViewModel.class, "dismissSwitch", "dismissSwitch()V", 0, (byte) 14);
               composer.updateRememberedValue(dismissRef);
               dismissValue = dismissRef;
            }
            KFunction onDismiss = (KFunction) dismissValue;
            // (flags & 0x1c00) == 2048 means onConfirm changed. The confirm wrapper is rebuilt
            // when either onConfirm or the view model changes.
            int confirmInvalid = ((flags & 0x1c00) == 2048 ? 1 : 0)
                  | (viewModelBits != 4 && ((flags & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1);
            Object confirmValue = composer.rememberedValue();
            if (confirmInvalid != 0 || confirmValue == empty) {
               confirmValue = new SwitchConfirm(onConfirm, viewModel, (byte) 0);
               composer.updateRememberedValue(confirmValue);
            }
            // The dismiss reference is passed as the dismiss callback, hasExit travels with the
            // pending exit, and the trailing 0 gives confirmDialog no change bits.
            CoreUtils.confirmDialog(lastExit, (Function1) confirmValue, (Function1) onDismiss, hasExit, composer, 0);
            composer.endReplaceableGroup(false);
         }
      } else {
         // Nothing changed: the composer skips to the end of the group and keeps its earlier
         // output.
         composer.skipToGroupEnd();
      }

      // When a restart scope is returned, its block re-calls this method with the same arguments
      // and the caller's changed value, not the locally computed flags.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenRestart(viewModel, screen, holder, onConfirm, changed, (byte) 6);
      }
   }

   /**
    * Shows the protocol list for a ProtocolViewModel obtained from the current ViewModelStoreOwner
    * with an initializer built from consent. Its locations, protocols, selection and show-all flag
    * go into ConnectionScreen.render together with the callbacks built here. Slots: consent 0xe,
    * context 0x70, navigator 0x380, onBack 0x1c00.
    */
   public static final void ProtocolListScreen(Consent consent, ResolutionContext context, NavEventDispatcher navigator,
         Function1 onBack, ComposeContext composer, int changed) {
      composer.startRestartGroup(-549034501);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(consent) : composer.changedInstance(consent)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(context) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(navigator) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // 1 when consent's bits say changed, or bit 8 is set and the instance differs; the
         // initializer is rebuilt only then.
         int initInvalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(consent)) ? 0 : 1;
         Object initValue = composer.rememberedValue();
         EmptySlot empty = RememberSentinel.empty;
         if (initInvalid != 0 || initValue == empty) {
            initValue = new ViewModelInit(consent, (byte) 9);
            composer.updateRememberedValue(initValue);
         }
         Function1 initializer = (Function1) initValue;
         StoreOwner owner = LocalOwners.get(composer);
         // Without a store owner there is nowhere to keep the view model, so the error is reported
         // and the method returns at once.
         if (owner == null) {
            ErrorLog.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         ReflectionHelper resolver = ClassLoaderRegistry.instance;
         // Obtained through createViewModel with the owner, a factory that carries the remembered
         // initializer, and the owner's key from StoreKeys.
         ProtocolViewModel viewModel = (ProtocolViewModel) AppUtilities.createViewModel(resolver.kClass(ProtocolViewModel.class), owner,
               ComposeSupport.viewModelFactory(resolver, ProtocolViewModel.class, new ViewModelInitializer((byte) 0), initializer),
               StoreKeys.keyOf(owner), (eh2) composer);
         StateHolder4 locationsState = Nat.collectAsState(viewModel.locations.getState(), composer);
         StateHolder4 protocolsState = Nat.collectAsState(viewModel.protocols, composer);
         StateHolder4 selectedState = Nat.collectAsState(viewModel.selectedProtocols, composer);
         StateHolder4 showAllState = Nat.collectAsState(viewModel.showAll, composer);
         LocationsViewModel locations = viewModel.locations;
         LocationsState locationsValue = (LocationsState) locationsState.getValue();
         Set protocols = (Set) protocolsState.getValue();
         Set selected = (Set) selectedState.getValue();
         // Keyed on the view model instance, so a new view model gets a new toggle reference; the
         // method takes one parameter.
         boolean toggleInvalid = composer.changedInstance(viewModel);
         Object toggleValue = composer.rememberedValue();
         if (toggleInvalid || toggleValue == empty) {
            toggleValue = new FunctionReferenceDispatcher(1, viewModel, ProtocolViewModel.class, "toggle", "toggle(Lio/fenvetra/dvpnsdk/model/NodeType;)V", 0, (byte) 2);
            composer.updateRememberedValue(toggleValue);
         }
         KFunction onToggle = (KFunction) toggleValue;
         KFunction onShowAll;
         // A show-all action is passed on only while showAll is true; otherwise render receives
         // null. Each branch has its own group key, so flipping the flag does not reuse the other
         // branch's slots.
         if ((Boolean) showAllState.getValue()) {
            composer.startReplaceableGroup(-1050602356);
            boolean showAllInvalid = composer.changedInstance(viewModel);
            Object showAllValue = composer.rememberedValue();
            if (showAllInvalid || showAllValue == empty) {
               ActionLambda showAllRef = new ActionLambda(0, viewModel, ProtocolViewModel.class, "showAllProtocols", "showAllProtocols()V", 0, (byte) 16);
               composer.updateRememberedValue(showAllRef);
               showAllValue = showAllRef;
            }
            onShowAll = (KFunction) showAllValue;
            composer.endReplaceableGroup(false);
         } else {
            composer.startReplaceableGroup(-1050570334);
            composer.endReplaceableGroup(false);
            onShowAll = null;
         }

         // Retry targets the locations view model rather than the protocol view model, so it is
         // keyed on locations.
         boolean retryInvalid = composer.changedInstance(locations);
         Object retryValue = composer.rememberedValue();
         if (retryInvalid || retryValue == empty) {
            retryValue = new ActionLambda(0, locations, LocationsViewModel.class, "retry", "retry()V", 0, (byte) 17);
            composer.updateRememberedValue(retryValue);
         }
         KFunction onRetry = (KFunction) retryValue;
         // Rebuilt when navigator or context changes.
         boolean switchInvalid = composer.changedInstance(navigator) | composer.changedInstance(context);
         Object switchValue = composer.rememberedValue();
         if (switchInvalid || switchValue == empty) {
            switchValue = new SwitchLauncher(navigator, context, (byte) 29);
            composer.updateRememberedValue(switchValue);
         }
         Function1 onSwitch = (Function1) switchValue;
         Function1 toggleCallback = (Function1) onToggle;
         Function1 showAllAction = (Function1) onShowAll;
         // The four LocationAction callbacks share navigator, context and locations as keys and
         // differ only by their byte argument. They reach render in the order 1, 2, 3, 0.
         boolean firstActionInvalid = composer.changedInstance(navigator) | composer.changedInstance(context) | composer.changedInstance(locations);
         Object firstActionValue = composer.rememberedValue();
         if (firstActionInvalid || firstActionValue == empty) {
            firstActionValue = new LocationAction(navigator, context, locations, (byte) 1);
            composer.updateRememberedValue(firstActionValue);
         }
         Function1 firstAction = (Function1) firstActionValue;
         boolean firstCallbackInvalid = composer.changedInstance(navigator) | composer.changedInstance(context) | composer.changedInstance(locations);
         Object firstCallbackValue = composer.rememberedValue();
         if (firstCallbackInvalid || firstCallbackValue == empty) {
            firstCallbackValue = new LocationAction(navigator, context, locations, (byte) 2);
            composer.updateRememberedValue(firstCallbackValue);
         }
         Function1 firstCallback = (Function1) firstCallbackValue;
         boolean secondCallbackInvalid = composer.changedInstance(navigator) | composer.changedInstance(context) | composer.changedInstance(locations);
         Object secondCallbackValue = composer.rememberedValue();
         if (secondCallbackInvalid || secondCallbackValue == empty) {
            secondCallbackValue = new LocationAction(navigator, context, locations, (byte) 3);
            composer.updateRememberedValue(secondCallbackValue);
         }
         Function1 secondCallback = (Function1) secondCallbackValue;
         boolean secondActionInvalid = composer.changedInstance(navigator) | composer.changedInstance(context) | composer.changedInstance(locations);
         Object secondActionValue = composer.rememberedValue();
         if (secondActionInvalid || secondActionValue == empty) {
            secondActionValue = new LocationAction(navigator, context, locations, (byte) 0);
            composer.updateRememberedValue(secondActionValue);
         }
         // dirty >> 3 & 0x380 moves onBack's bits from 0x1c00 into render's third slot, since
         // onBack is its third argument. For example, onBack changed gives 2048 >> 3 = 256.
         ConnectionScreen.render(locationsValue, protocols, onBack, onSwitch, toggleCallback, showAllAction, firstAction, firstCallback,
               secondCallback, (Function1) secondActionValue, (Function1) onRetry, null, null, selected, composer, dirty >> 3 & 0x380);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block reuses the original arguments and the caller's changed value.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenRestart(consent, context, navigator, onBack, changed);
      }
   }

   /**
    * Renders the home dialog host for HomeViewModel's state and wires it to navigation through the
    * screen taken from the local event scope. ConnectionDialog runs alongside it, and the consent
    * section is added while connect requests are set. Slots: consent 0xe, viewModel 0x70,
    * navigator 0x380.
    */
   public static final void ConnectionContent(Consent consent, HomeViewModel viewModel, NavEventDispatcher navigator,
         UiModifier modifier, ComposeContext composer, int changed) {
      composer.startRestartGroup(-428342226);
      // The caller's bits are not consulted here: all three parameters are compared on every pass.
      // modifier gets no bits, so the 1170 test below can only match if the caller's changed
      // already carries 1024.
      int dirty = changed | (composer.changed(consent) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
            | (composer.changedInstance(navigator) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // The screen comes from the event scope provided higher in the tree, not from a
         // parameter, so it has no bits in dirty.
         ConnectionScreen screen = ((ScopeRoot) composer.consume(EventScope.localEventScope)).getScope();
         StateHolder4 uiState = Nat.collectAsState(viewModel.getState(), composer);
         Object holderValue = composer.rememberedValue();
         EmptySlot empty = RememberSentinel.empty;
         // No keys: one ResultHolder stays in this slot while it remains in the composition. The
         // same holder is shared by the dialog and the host.
         if (holderValue == empty) {
            holderValue = new ResultHolder();
            composer.updateRememberedValue(holderValue);
         }
         ResultHolder holder = (ResultHolder) holderValue;
         boolean confirmInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen);
         Object confirmValue = composer.rememberedValue();
         if (confirmInvalid || confirmValue == empty) {
            confirmValue = new HostLambda(navigator, screen, (byte) 0);
            composer.updateRememberedValue(confirmValue);
         }
         // dirty >> 3 & 0xe moves viewModel's bits from 0x70 into ConnectionDialog's first slot.
         // 0x188 sets bit 8 so the dialog also compares the instance, and it fills the holder slot
         // with 384. With that value the dialog skips its own holder check, and its == 256 test is
         // false.
         ConnectionDialog(viewModel, screen, holder, (Function1) confirmValue, composer, 0x188 | dirty >> 3 & 0xe);
         UiState state = (UiState) uiState.getValue();
         boolean baseInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen);
         // 32 in this slot means viewModel changed; otherwise the instance is compared directly.
         int viewModelBits = dirty & 0x70;
         boolean completeInvalid = baseInvalid | (viewModelBits == 32 || composer.changedInstance(viewModel));
         Object completeValue = composer.rememberedValue();
         if (completeInvalid || completeValue == empty) {
            completeValue = new CompleteSwitchLambda(navigator, screen, viewModel, (byte) 25);
            composer.updateRememberedValue(completeValue);
         }
         Function1 onComplete = (Function1) completeValue;
         // The HomeAction callbacks 0 to 3 and the NavLambda callbacks 0 to 2 follow the same
         // keyed pattern, differ only by their byte argument, and go to the host in a fixed order.
         boolean firstDispatchInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen)
               | (viewModelBits == 32 || composer.changedInstance(viewModel));
         Object firstDispatchValue = composer.rememberedValue();
         if (firstDispatchInvalid || firstDispatchValue == empty) {
            firstDispatchValue = new HomeAction(navigator, screen, viewModel, (byte) 0);
            composer.updateRememberedValue(firstDispatchValue);
         }
         Function1 firstDispatch = (Function1) firstDispatchValue;
         boolean secondDispatchInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen)
               | (viewModelBits == 32 || composer.changedInstance(viewModel));
         Object secondDispatchValue = composer.rememberedValue();
         if (secondDispatchInvalid || secondDispatchValue == empty) {
            secondDispatchValue = new HomeAction(navigator, screen, viewModel, (byte) 1);
            composer.updateRememberedValue(secondDispatchValue);
         }
         Function1 secondDispatch = (Function1) secondDispatchValue;
         boolean firstNavInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen);
         Object firstNavValue = composer.rememberedValue();
         if (firstNavInvalid || firstNavValue == empty) {
            firstNavValue = new NavLambda(navigator, screen, (byte) 0);
            composer.updateRememberedValue(firstNavValue);
         }
         Function1 firstNav = (Function1) firstNavValue;
         boolean hostInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen);
         Object hostValue = composer.rememberedValue();
         if (hostInvalid || hostValue == empty) {
            hostValue = new HostLambda(navigator, screen, (byte) 1);
            composer.updateRememberedValue(hostValue);
         }
         Function1 hostCallback = (Function1) hostValue;
         boolean secondNavInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen);
         Object secondNavValue = composer.rememberedValue();
         if (secondNavInvalid || secondNavValue == empty) {
            secondNavValue = new NavLambda(navigator, screen, (byte) 1);
            composer.updateRememberedValue(secondNavValue);
         }
         Function1 secondNav = (Function1) secondNavValue;
         boolean thirdNavInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen);
         Object thirdNavValue = composer.rememberedValue();
         if (thirdNavInvalid || thirdNavValue == empty) {
            thirdNavValue = new NavLambda(navigator, screen, (byte) 2);
            composer.updateRememberedValue(thirdNavValue);
         }
         Function1 thirdNav = (Function1) thirdNavValue;
         int consentBits = dirty & 0xe;
         // The title is resolved from consent on each pass that runs the body.
         String title = LocalizedStringKt.stringResource(consent, composer);
         boolean thirdDispatchInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen)
               | (viewModelBits == 32 || composer.changedInstance(viewModel));
         Object thirdDispatchValue = composer.rememberedValue();
         if (thirdDispatchInvalid || thirdDispatchValue == empty) {
            thirdDispatchValue = new HomeAction(navigator, screen, viewModel, (byte) 2);
            composer.updateRememberedValue(thirdDispatchValue);
         }
         Function1 thirdDispatch = (Function1) thirdDispatchValue;
         boolean fourthDispatchInvalid = composer.changedInstance(navigator) | composer.changedInstance(screen)
               | (viewModelBits == 32 || composer.changedInstance(viewModel));
         Object fourthDispatchValue = composer.rememberedValue();
         if (fourthDispatchInvalid || fourthDispatchValue == empty) {
            fourthDispatchValue = new HomeAction(navigator, screen, viewModel, (byte) 3);
            composer.updateRememberedValue(fourthDispatchValue);
         }
         // holder ties this host to the same ResultHolder that the dialog's effect receives.
         DialogHost.show(state, onComplete, firstDispatch, secondDispatch, firstNav, hostCallback, secondNav, thirdNav, modifier, title,
               holder, null, null, thirdDispatch, (Function1) fourthDispatchValue, false, composer, 100663296, 38912);
         // Reads the latest connect-request flag; while it is true, the consent section renders
         // with the current request state.
         if ((Boolean) Nat.collectAsState(viewModel.getConnectRequests(), composer).getValue()) {
            composer.startReplaceableGroup(680020265);
            // Keeps consent's and viewModel's bits in their slots, adds 0x40 to the viewModel
            // slot, and shifts navigator's 0x380 bits left by 6 into 0xe000, its fifth-argument
            // slot. For example, navigator changed gives 256 << 6 = 16384.
            ConsentSection.render(consent, viewModel, ((UiState) uiState.getValue()).requestState, screen, navigator, composer,
                  consentBits | 0x40 | viewModelBits | dirty << 6 & 0xe000);
         } else {
            composer.startReplaceableGroup(-394151564);
         }

         // Closes whichever replaceable group the branch above opened.
         composer.endReplaceableGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentRestart(consent, viewModel, navigator, modifier, changed, (byte) 13);
      }
   }

   /**
    * Top-level route: builds a message bus module and a navigation dispatcher, obtains a
    * HomeViewModel, and tracks whether a country is selected. It then shows a full-size scaffold
    * in the current color whose body is RouteContent built from these values. Slots: consent 0xe;
    * modifier's slot is forced.
    */
   public static final void ConnectionRoute(Consent consent, UiModifier modifier, ComposeContext composer, int changed) {
      composer.startRestartGroup(492914172);
      // 0x30 marks modifier's slot so it is never compared. Skipping needs (dirty & 0x13) == 18,
      // that is consent unchanged (2) and bit 0 clear. Example: consent changed gives 4|0x30,
      // masked to 16, so the body runs.
      int dirty = (composer.changedInstance(consent) ? 4 : 2) | changed | 0x30;
      UiModifier usedModifier;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         BaseLocalModule module = CoreUtils.rememberMessageBus(new Navigator3[0], composer);
         boolean moduleChanged = composer.changed(module);
         int consentBits = dirty & 0xe;
         // The dispatcher is rebuilt when the module or consent changes.
         boolean navInvalid = moduleChanged | (consentBits == 4 || composer.changed(consent));
         Object navValue = composer.rememberedValue();
         EmptySlot empty = RememberSentinel.empty;
         if (navInvalid || navValue == empty) {
            navValue = new NavEventDispatcher(module, consent);
            composer.updateRememberedValue(navValue);
         }
         NavEventDispatcher navigator = (NavEventDispatcher) navValue;
         int initInvalid = consentBits != 4 && !composer.changedInstance(consent) ? 0 : 1;
         Object initValue = composer.rememberedValue();
         if (initInvalid != 0 || initValue == empty) {
            initValue = new ViewModelInit(consent, (byte) 2);
            composer.updateRememberedValue(initValue);
         }
         Function1 initializer = (Function1) initValue;
         StoreOwner owner = LocalOwners.get(composer);
         // As in ProtocolListScreen, a missing owner reports the error and returns at once.
         if (owner == null) {
            ErrorLog.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         ReflectionHelper resolver = ClassLoaderRegistry.instance;
         HomeViewModel viewModel = (HomeViewModel) AppUtilities.createViewModel(resolver.kClass(HomeViewModel.class), owner,
               ComposeSupport.viewModelFactory(resolver, HomeViewModel.class, new ViewModelInitializer((byte) 0), initializer),
               StoreKeys.keyOf(owner), (eh2) composer);
         ObservableValue uiState = Nat.collectAsState(viewModel.getState(), composer);
         // consent must be a CountryRepository at run time, or this cast throws
         // ClassCastException.
         ObservableValue selectedCountry = Nat.collectAsState(((CountryRepository) consent).selectedCountry, composer);
         // inputs holds just one Boolean: whether a country is currently selected.
         Object[] inputs = {selectedCountry.getValue() != null};
         // The StateCallback is rebuilt when the selectedCountry state object changes.
         boolean countryChanged = composer.changed(selectedCountry);
         Object stateValue = composer.rememberedValue();
         if (countryChanged || stateValue == empty) {
            stateValue = new StateCallback(selectedCountry, (byte) 15);
            composer.updateRememberedValue(stateValue);
         }
         ObservableValue savedState = (ObservableValue) x11.N(inputs, (kotlin.jvm.functions.Function0) stateValue, composer, 0);
         // The content chain is rebuilt when module, consent, navigator or viewModel changes; each
         // layer wraps the one built before it.
         boolean contentInvalid = composer.changed(module) | (consentBits == 4 || composer.changed(consent))
               | composer.changed(navigator) | composer.changed(viewModel);
         Object contentValue = composer.rememberedValue();
         if (contentInvalid || contentValue == empty) {
            SignInLambda signIn = new SignInLambda(module, consent, navigator, viewModel);
            ComposableBlock signInBlock = new ComposableBlock(true, 2029588268, signIn);
            SlotLambda slot = new SlotLambda(signInBlock, (byte) 0);
            ComposableBlock slotBlock = new ComposableBlock(true, 561467799, slot);
            SlotWrapper wrapper = new SlotWrapper(slotBlock);
            LinkedLambda linked = new LinkedLambda(wrapper, (byte) 4);
            contentValue = new ComposableBlock(true, -525773808, linked);
            composer.updateRememberedValue(contentValue);
         }
         ComposableFunction content = (ComposableFunction) contentValue;
         // The background color comes from the AppColors provided in the tree.
         long color = ((AppColors) composer.consume(LocalsHolder.current)).color;
         ScreenScaffold.show(Backgrounds.background(Layouts.fillMax, color, Shapes.rectangle), null,
               ComposableLambdas.remember(1532027238, new RouteContent(module, navigator, savedState, uiState, content, consent, viewModel), composer),
               composer, 3072);
         // After a full run the restart block gets an empty modifier; after a skip it keeps the
         // caller's modifier.
         usedModifier = Modifiers.empty;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RouteRestart(consent, usedModifier, changed, (byte) 0);
      }
   }

   /**
    * Passes module to BaseValue.render with a start route (welcome when showWelcome is set,
    * connect otherwise), four transitions that depend on status, and a builder lambda. The builder
    * holds consent, navigator, the view model, the title, the enabled flag and the UI state.
    * Slots: module 0xe, consent 0x70, navigator 0x380, viewModel 0x1c00, enabled 0xe000,
    * showWelcome 0x70000.
    */
   public static final void ConnectionStatusBar(BaseLocalModule module, Consent consent, NavEventDispatcher navigator,
         HomeViewModel viewModel, boolean enabled, boolean showWelcome, ComposeContext composer, int changed) {
      composer.startRestartGroup(-1020247128);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(module) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // Bit 0x40 picks changedInstance for consent, as bit 8 does for a first slot.
         dirty |= ((changed & 0x40) == 0 ? composer.changed(consent) : composer.changedInstance(consent)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(navigator) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= ((changed & 0x1000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(enabled) ? 16384 : 8192;
      }
      // showWelcome: 131072 if changed, 65536 if not.
      int flags = (0x30000 & changed) == 0 ? dirty | (composer.changed(showWelcome) ? 131072 : 65536) : dirty;
      boolean fallback = false;
      // 74898 is 2+16+128+1024+8192+65536, meaning every parameter is reported unchanged with bit
      // 0 clear.
      if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
         // status comes from the LocalStatus value in the tree and is the only key for all four
         // transitions.
         boolean status = (Boolean) composer.consume(LocalStatus.current);
         ObservableValue uiState = Nat.collectAsState(viewModel.getState(), composer);
         String title = LocalizedStringKt.stringResource(consent, composer);
         Object startRoute = showWelcome ? WelcomeRoute.INSTANCE : ConnectRoute.INSTANCE;
         // Transitions 1 to 4 are rebuilt only when status changes, and each one captures status.
         boolean enterInvalid = composer.changed(status);
         Object enterValue = composer.rememberedValue();
         EmptySlot empty = RememberSentinel.empty;
         if (enterInvalid || enterValue == empty) {
            enterValue = new TransitionLambda((byte) 1, status);
            composer.updateRememberedValue(enterValue);
         }
         Function1 enterTransition = (Function1) enterValue;
         boolean exitInvalid = composer.changed(status);
         Object exitValue = composer.rememberedValue();
         if (exitInvalid || exitValue == empty) {
            exitValue = new TransitionLambda((byte) 2, status);
            composer.updateRememberedValue(exitValue);
         }
         Function1 exitTransition = (Function1) exitValue;
         boolean popEnterInvalid = composer.changed(status);
         Object popEnterValue = composer.rememberedValue();
         if (popEnterInvalid || popEnterValue == empty) {
            popEnterValue = new TransitionLambda((byte) 3, status);
            composer.updateRememberedValue(popEnterValue);
         }
         Function1 popEnterTransition = (Function1) popEnterValue;
         boolean popExitInvalid = composer.changed(status);
         Object popExitValue = composer.rememberedValue();
         if (popExitInvalid || popExitValue == empty) {
            popExitValue = new TransitionLambda((byte) 4, status);
            composer.updateRememberedValue(popExitValue);
         }
         Function1 popExitTransition = (Function1) popExitValue;
         // fallback stays false, so enabled counts only when its bits equal 16384 (changed).
         // showWelcome is not a key for the builder.
         boolean statusInvalid = ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.changedInstance(consent))
               | composer.changedInstance(navigator)
               | ((flags & 0x1c00) == 2048 || (flags & 0x1000) != 0 && composer.changedInstance(viewModel))
               | composer.changed(uiState) | composer.changed(title)
               | ((0xe000 & flags) == 16384 ? true : fallback) | composer.changedInstance(module);
         Object statusValue = composer.rememberedValue();
         if (statusInvalid || statusValue == empty) {
            StatusLambda statusLambda = new StatusLambda(consent, navigator, viewModel, title, enabled, uiState, module);
            composer.updateRememberedValue(statusLambda);
            statusValue = statusLambda;
         }
         // flags & 0xe passes module's bits, since module is the first argument.
         BaseValue.render(module, startRoute, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition,
               null, null, (Function1) statusValue, composer, flags & 0xe, 7228);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StatusBarRestart(module, consent, navigator, viewModel, enabled, showWelcome, changed);
      }
   }

   /**
    * Shows a reconnect dialog while the view model's state holds a prompt, with reconnect and
    * later wired to the view model's methods. A null prompt renders nothing.
    */
   public static final void ReconnectPrompt(ReconnectViewModel viewModel, ComposeContext composer, int changed) {
      composer.startRestartGroup(2102180136);
      // Single parameter: 4 if changed, 2 if not. The body is skipped only when (dirty & 3) == 2.
      int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
      // Stays 1; it is the invalid value used for the later reference.
      int invalidFlag = 1;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ReconnectPrompt prompt = (ReconnectPrompt) Nat.collectAsState(viewModel.state, composer).getValue();
         // Each branch opens a group with its own key, closed by the shared endReplaceableGroup
         // below.
         if (prompt == null) {
            composer.startReplaceableGroup(1130418398);
         } else {
            composer.startReplaceableGroup(1130418399);
            int viewModelBits = dirty & 0xe;
            // 1 when viewModel changed, so both references are rebuilt together.
            int reconnectInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object reconnectValue = composer.rememberedValue();
            EmptySlot empty = RememberSentinel.empty;
            if (reconnectInvalid != 0 || reconnectValue == empty) {
               ActionInvoker reconnectRef = new ActionInvoker(0, viewModel, ReconnectViewModel.class, "reconnect", "reconnect()V", 0, (byte) 6);
               composer.updateRememberedValue(reconnectRef);
               reconnectValue = reconnectRef;
            }
            Function1 onReconnect = (Function1) (KFunction) reconnectValue;
            int laterInvalid = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : invalidFlag;
            Object laterValue = composer.rememberedValue();
            if (laterInvalid != 0 || laterValue == empty) {
               laterValue = new ActionInvoker(0, viewModel, ReconnectViewModel.class, "later", "later()V", 0, (byte) 7);
               composer.updateRememberedValue(laterValue);
            }
            DialogHost.showReconnect(prompt, onReconnect, (Function1) (KFunction) laterValue, composer, 0);
         }

         composer.endReplaceableGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PromptRestart(viewModel, changed, (byte) 0);
      }
   }
}
