// Stand-in for the store's billing client: this build has no store SDK, so nothing is ever bought through it (the store path fails as the code says).
package unnamed

object NoStoreClient : StoreClient
