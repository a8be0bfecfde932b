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
}
