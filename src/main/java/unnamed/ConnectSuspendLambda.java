/*
 * Turns a six-argument suspending callback into a call to ConnectionStateStore.buildState. invoke
 * casts five values plus a continuation, stores them in a fresh instance and runs invokeSuspend on
 * it straight away. invokeSuspend rethrows a failed result through UiUtils.throwIfFailure and then
 * returns what buildState computes from the stored values. Because each invoke builds a new
 * instance, separate calls never share stored arguments.
 */
package unnamed;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

public final class ConnectSuspendLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   public VpnSettings profile;
   public IpLookupResult options;
   public boolean enabled;
   public StateInput server;
   public LastExit settings;
   public final ConnectionStateStore repository;

   public ConnectSuspendLambda(ConnectionStateStore repository, Continuation continuation) {
      super(6, continuation);
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object serverArg, Object settingsArg, Object profileArg, Object optionsArg, Object enabledArg, Object continuationArg) {
      StateInput server = (StateInput)serverArg;
      LastExit settings = (LastExit)settingsArg;
      VpnSettings profile = (VpnSettings)profileArg;
      IpLookupResult options = (IpLookupResult)optionsArg;
      // Unboxing throws NullPointerException if enabledArg is null.
      boolean enabled = (Boolean)enabledArg;
      Continuation continuation = (Continuation)continuationArg;
      // The new instance gets the same repository and the caller's continuation, and the arguments
      // are copied into its fields before it runs.
      ConnectSuspendLambda lambda = new ConnectSuspendLambda(this.repository, continuation);
      lambda.server = server;
      lambda.settings = settings;
      lambda.profile = profile;
      lambda.options = options;
      lambda.enabled = enabled;
      Unit unit = Unit.INSTANCE;
      return lambda.invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      StateInput server = this.server;
      LastExit settings = this.settings;
      VpnSettings profile = this.profile;
      IpLookupResult options = this.options;
      boolean enabled = this.enabled;
      // There is no resume label or suspension point here, so buildState runs once in a single
      // pass after the result check.
      UiUtils.throwIfFailure(result);
      return this.repository.buildState(server, settings, profile, options, enabled);
   }
}
