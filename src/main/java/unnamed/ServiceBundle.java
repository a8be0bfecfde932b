package unnamed;

/**
 * Keeps the identity cache, root store and session store together as one value.
 */
public final class ServiceBundle {
   public final IdentityCache identityCache;
   public final RootStore rootStore;
   public final SessionStore session;

   public ServiceBundle(IdentityCache identityCache, RootStore rootStore, SessionStore session) {
      this.identityCache = identityCache;
      this.rootStore = rootStore;
      this.session = session;
   }

   /**
    * The bundle a dispatcher holder's services make (TaskContinuation.bindServiceHolder): the services are the
    * factory of the bundle, run by the caller; the dispatcher is the one the bundle's work is meant to run on.
    */
   public static ServiceBundle create(kotlinx.coroutines.CoroutineDispatcher dispatcher, Object services) {
      return (ServiceBundle) ((kotlin.jvm.functions.Function0<?>) services).invoke();
   }
}
