// Stand-in: a suspending wait for the first value of a holder's flow, in continuation-passing form.
package unnamed;

public interface ContinuationHandler {
    Object awaitFirstValue(ContinuationStep continuation);
}
