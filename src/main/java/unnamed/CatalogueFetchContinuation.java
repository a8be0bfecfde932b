/*
 * Continuation object for CatalogueCache.fetchCatalogue that keeps the suspended call's label,
 * resumeState and last result, so that the method can be re-entered where it stopped.
 */
package unnamed;

public final class CatalogueFetchContinuation extends ContinuationImpl2 {
    public String label;
    public int resumeState;
    public Object result;
    public final CatalogueCache this$0;

    public CatalogueFetchContinuation(CatalogueCache catalogueCache, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = catalogueCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the re-entry by setting the sign bit of resumeState before handing control back to
        // fetchCatalogue.
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.fetchCatalogue(null, null, null, this);
    }
}
