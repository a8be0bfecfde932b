// Stand-in for the wallet-connection SDK's modal delegate: the app's hooks for modal and session events.
package com.valtatix.appkit.client;

import unnamed.ApprovedSession;
import unnamed.ChainEvent;
import unnamed.RelayConnectionState;
import unnamed.DeletedSession;
import unnamed.ExpiredProposal;
import unnamed.ExpiredRequest;
import unnamed.ExtendedSession;
import unnamed.ModalError;
import unnamed.RejectedSession;
import unnamed.SessionAuthenticateResponse;
import unnamed.SessionEvent;
import unnamed.SessionRequestResponse;
import unnamed.SiweAuthenticationResponse;
import unnamed.UpdatedSession;

public interface AppKit$ModalDelegate {
    default void onConnectionStateChange(RelayConnectionState state) {}
    default void onSessionApproved(ApprovedSession session) {}
    default void onSessionDelete(DeletedSession session) {}
    default void onError(ModalError error) {}
    default void onSessionRejected(RejectedSession session) {}
    default void onSessionExtend(ExtendedSession session) {}
    default void onSessionEvent(SessionEvent event) {}
    default void onSessionEvent(ChainEvent event) {}
    default void onSessionRequestResponse(SessionRequestResponse response) {}
    default void onSessionUpdate(UpdatedSession session) {}
    default void onRequestExpired(ExpiredRequest request) {}
    default void onProposalExpired(ExpiredProposal proposal) {}
    default void onSessionAuthenticateResponse(SessionAuthenticateResponse response) {}
    default void onSIWEAuthenticationResponse(SiweAuthenticationResponse response) {}
}
