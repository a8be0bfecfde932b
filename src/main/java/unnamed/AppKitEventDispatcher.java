/*
 * Coroutine body that forwards relay-client output to a modal delegate, in one of two modes chosen
 * by a byte kind. Kind 0 passes each connection state to onConnectionStateChange, and any other
 * kind routes each event to the delegate callback matching its runtime type. invoke builds a fresh
 * instance through create, which stores the incoming item in value, then runs invokeSuspend on it.
 * Each item is therefore handled by its own instance, while the delegate is shared by all of them.
 */
package unnamed;

import com.valtatix.appkit.client.AppKit$ModalDelegate;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppKitEventDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the behaviour of create, invoke and invokeSuspend: 0 for connection states, anything
     * else for modal events.
     */
    public final byte $kind;
    public final AppKit$ModalDelegate delegate;
    /**
     * Item set by create and read once in invokeSuspend.
     */
    public Object value;

    public AppKitEventDispatcher(AppKit$ModalDelegate delegate, Continuation continuation, byte kind) {
        super(2, continuation);
        this.$kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the delegate, so every item reaches the same delegate; any non-zero kind
        // becomes 1 in the copy.
        switch (this.$kind) {
            case 0:
                AppKitEventDispatcher appKitEventDispatcher = new AppKitEventDispatcher(this.delegate, continuation, (byte) 0);
                appKitEventDispatcher.value = obj;
                return appKitEventDispatcher;
            default:
                AppKitEventDispatcher appKitEventDispatcher2 = new AppKitEventDispatcher(this.delegate, continuation, (byte) 1);
                appKitEventDispatcher2.value = obj;
                return appKitEventDispatcher2;
        }
    }

    @Override 
    public final Object invoke(Object obj, Object continuation) {
        switch (this.$kind) {
            case 0:
                // The argument is cast by kind, so kind 0 requires a RelayConnectionState and
                // other kinds a ModalEvent; a wrong type throws ClassCastException.
                return ((AppKitEventDispatcher) create((RelayConnectionState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppKitEventDispatcher) create((ModalEvent) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        AppKit$ModalDelegate modalDelegate = this.delegate;
        switch (this.$kind) {
            case 0:
                RelayConnectionState state = (RelayConnectionState) this.value;
                UiUtils.throwIfFailure(obj);
                modalDelegate.onConnectionStateChange(state);
                return unitValue;
            default:
                Object event = this.value;
                UiUtils.throwIfFailure(obj);
                // Only the first matching type is dispatched, so when an event fits more than one
                // type the earlier branch wins; an event matching none of them is dropped and Unit
                // is still returned.
                if (event instanceof ApprovedSession) {
                    modalDelegate.onSessionApproved((ApprovedSession) event);
                } else if (event instanceof SessionDeleteEvent) {
                    modalDelegate.onSessionDelete((DeletedSession) event);
                } else if (event instanceof ModalError) {
                    modalDelegate.onError((ModalError) event);
                } else if (event instanceof RejectedSession) {
                    modalDelegate.onSessionRejected((RejectedSession) event);
                } else if (event instanceof ExtendedSession) {
                    modalDelegate.onSessionExtend((ExtendedSession) event);
                } else if (event instanceof SessionEvent) {
                    // SessionEvent and ChainEvent go to separate onSessionEvent overloads, chosen
                    // by the cast.
                    modalDelegate.onSessionEvent((SessionEvent) event);
                } else if (event instanceof ChainEvent) {
                    modalDelegate.onSessionEvent((ChainEvent) event);
                } else if (event instanceof SessionRequestResponse) {
                    modalDelegate.onSessionRequestResponse((SessionRequestResponse) event);
                } else if (event instanceof UpdatedSession) {
                    modalDelegate.onSessionUpdate((UpdatedSession) event);
                } else if (event instanceof ExpiredRequest) {
                    modalDelegate.onRequestExpired((ExpiredRequest) event);
                } else if (event instanceof ExpiredProposal) {
                    modalDelegate.onProposalExpired((ExpiredProposal) event);
                } else if (event instanceof SessionAuthenticateResponse) {
                    modalDelegate.onSessionAuthenticateResponse((SessionAuthenticateResponse) event);
                } else if (event instanceof SiweAuthenticationResponse) {
                    modalDelegate.onSIWEAuthenticationResponse((SiweAuthenticationResponse) event);
                }
                return unitValue;
        }
    }
}
