/*
 * Turns navigation events from the welcome and home screens into navigator calls, and logs picks
 * and plus actions through the host's logger. The IfResumed methods and the run helpers first
 * check that the lifecycle is RESUMED and silently drop the event otherwise. dispatchNavigation
 * picks a route by event type. Several paths cast the host to ConsentService or
 * CountryGraphRepository, so the host must implement both or those casts throw.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class NavEventDispatcher implements WelcomeActions {
   public boolean useAltScreen;
   public final ModuleProvider navigator;
   public final Consent host;

   public NavEventDispatcher(ModuleProvider navigator, Consent host) {
      this.navigator = navigator;
      this.host = host;
   }

   @Override
   public final ModuleProvider getNavigator() {
      return this.navigator;
   }

   /**
    * Leaves the welcome screens for home; they are taken off the back stack, and the onboarding
    * is marked done.
    */
   public final void leaveWelcome() {
      // The completion task is launched on the host scope and runs on its own; the navigation
      // below happens at once, without waiting for it.
      BuildersKt.launch(((CountryGraphRepository) this.host).getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new WelcomeDoneTask(this, null, 12));
      this.navigator.navigate(new PopUpOptions((byte) 2), ConnectRoute.INSTANCE);
   }

   public final void configureTransition(TransitionOptions options) {
      // The destination follows useAltScreen: the connect route when set, the welcome route
      // otherwise.
      Class screenClass = this.useAltScreen ? ConnectRoute.class : WelcomeRoute.class;
      options.destination = ClassLoaderRegistry.INSTANCE.get(screenClass);
      options.inclusive = false;
      options.setPopUpTo(-1);
      // inclusive is assigned again after setPopUpTo, so it ends false whatever that call changes;
      // restoreState is also cleared.
      options.inclusive = false;
      options.restoreState = false;
   }

   public final void dispatchNavigation(NavEvent event, boolean replaceCurrent) {
      ModuleProvider navigator = this.navigator;
      // Screen and dialog events are re-emitted as routes that carry the caller's replaceCurrent
      // flag.
      if (event instanceof ScreenNav) {
         ScreenNav screenNav = (ScreenNav) event;
         String first = screenNav.first;
         String second = screenNav.second;
         String third = screenNav.third;
         new ScreenRoute(first, second, third, false);
         ModuleProvider.emit(navigator, new ScreenRoute(first, second, third, replaceCurrent));
         return;
      }
      if (event instanceof DialogNav) {
         DialogNav dialogNav = (DialogNav) event;
         String first = dialogNav.first;
         String second = dialogNav.second;
         String third = dialogNav.third;
         String fourth = dialogNav.fourth;
         String fifth = dialogNav.fifth;
         new DialogRoute(first, second, third, fourth, fifth, false);
         ModuleProvider.emit(navigator, new DialogRoute(first, second, third, fourth, fifth, replaceCurrent));
         return;
      }
      if (event instanceof PlusNav) {
         this.plusNavigation(((PlusNav) event).action);
         return;
      }
      // Both pick paths log the place id under the "nav" tag and end on the connect screen. With
      // replaceCurrent the exit is submitted through GraphMembersKt.submit; without it the exit is
      // published on the country channel.
      if (event instanceof PickNav) {
         LogLevel level = LogLevel.INFO;
         Consent host = this.host;
         if (replaceCurrent) {
            LastExit exit = ((PickNav) event).exit;
            GraphMembersKt.submit(host, exit);
            ((ConsentService) host).getLogger().log(level, "nav", TextFormat.surround("exit pick (", exit.place().id, ")"));
            navigator.navigate(ClassLoaderRegistry.INSTANCE.get(ConnectRoute.class));
            return;
         }
         LastExit exit = ((PickNav) event).exit;
         ConsentService service = (ConsentService) host;
         PickChannel pickEvents = GraphMembersKt.getCountryFlow((CountryGraphRepository) service);
         // Publishes the pick together with the current time from the channel's clock.
         pickEvents.publish(exit);
         service.getLogger().log(level, "nav", TextFormat.surround("pick (", exit.place().id, ")"));
         navigator.navigate(ClassLoaderRegistry.INSTANCE.get(ConnectRoute.class));
         return;
      }
      // Any other event type reaches ErrorLog.unreachable.
      ErrorLog.unreachable();
   }

   /**
    * Logs the action name and emits a PlusRoute built from that same name.
    */
   public final void plusNavigation(NavAction action) {
      ((ConsentService) this.host).getLogger().log(LogLevel.INFO, "nav", TextFormat.surround("plus (", action.name(), ")"));
      PlusRoute plusEvent = new PlusRoute(action.name());
      ModuleProvider.emit(this.navigator, plusEvent);
   }

   /**
    * Events that arrive while the lifecycle is not RESUMED are dropped, not queued.
    */
   public final void dispatchIfResumed(ResolutionContext context, NavEvent event, boolean replaceCurrent) {
      if (context.sitLifecycle.state == LifecycleState.RESUMED) {
         dispatchNavigation(event, replaceCurrent);
      }
   }

   /**
    * Emits any object, not only a NavEvent, straight to the navigator.
    */
   public final void emitIfResumed(ResolutionContext context, Object event) {
      if (context.sitLifecycle.state == LifecycleState.RESUMED) {
         ModuleProvider.emit(this.navigator, event);
      }
   }

   /**
    * Reads the state through currentState(). The add-hop open flag is set to false in both
    * branches. A pick is logged under "home" and submitted through the view model's consent with
    * no navigation, while every other event goes through dispatchNavigation with replaceCurrent
    * true.
    */
   public final void handlePickResult(FieldArithmetic sitLifecycle, NavEvent event, HomeViewModel viewModel) {
      MutableStateFlow isAddHopOpen = viewModel.addHopOpen;
      if (sitLifecycle.currentState() == LifecycleState.RESUMED) {
         if (event instanceof PickNav) {
            LastExit exit = ((PickNav) event).exit;
            isAddHopOpen.setValue(Boolean.FALSE);
            Consent consent = viewModel.consent;
            AppLogger logger = ((ConsentService) consent).getLogger();
            String message = TextFormat.surround("add hop (", exit.place().id, ")");
            logger.log(LogLevel.INFO, "home", message);
            GraphMembersKt.submit(consent, exit);
            return;
         }
         isAddHopOpen.setValue(Boolean.FALSE);
         dispatchNavigation(event, true);
      }
   }

   public final void plusIfResumed(ResolutionContext context, NavAction action) {
      if (context.sitLifecycle.state == LifecycleState.RESUMED) {
         this.plusNavigation(action);
      }
   }

   /**
    * runWhenResumed reads the context's lifecycle field, while runWhenViewResumed below calls
    * currentState().
    */
   public static void runWhenResumed(ResolutionContext context, Function0 action) {
      if (context.sitLifecycle.state == LifecycleState.RESUMED) {
         action.invoke();
      }
   }

   public static void runWhenViewResumed(FieldArithmetic sitLifecycle, Function0 action) {
      if (sitLifecycle.currentState() == LifecycleState.RESUMED) {
         action.invoke();
      }
   }

   /**
    * A navigate-up request from a screen that is not resumed is ignored.
    */
   public final void navigateUpIfResumed(ResolutionContext context) {
      if (context.sitLifecycle.state == LifecycleState.RESUMED) {
         this.navigator.navigateUp();
      }
   }
}
