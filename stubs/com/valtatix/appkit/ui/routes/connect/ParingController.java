// Stand-in for the wallet-connection SDK's modal pairing controller: connect a wallet, authenticate, the pairing URI.
package com.valtatix.appkit.ui.routes.connect;

import kotlin.jvm.functions.Function1;
import unnamed.AuthParams;
import unnamed.ProposalNamespaces;

public interface ParingController {
    void connect(String namespace, String chainId, ProposalNamespaces chainGroups, Function1<Object, Object> connectCallback, Function1<Object, Object> errorCallback);

    void authenticate(String namespace, String chainId, AuthParams authParams, String nativeAppLink, Function1<Object, Object> authCallback, Function1<Object, Object> errorCallback);

    String getUri();
}
