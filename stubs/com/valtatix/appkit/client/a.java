// Stand-in for the wallet-connection SDK's AppKit state holder (R8 names kept): the chains, the selected chain, the engine, the end of its start.
package com.valtatix.appkit.client;

import java.util.Collections;
import java.util.List;
import unnamed.AppKitEngine;
import unnamed.ChainConfig;
import unnamed.InitErrorCallback;
import unnamed.InitParams;
import unnamed.InitSuccessCallback;

public final class a {
    /** The chains set with AppKit.setChains. */
    public static List<ChainConfig> a_2 = Collections.emptyList();

    /** The selected chain, or null. */
    public static ChainConfig b;

    /** The engine, null until AppKit is initialised. */
    public static AppKitEngine c;

    private a() {}

    /** Opens the modal's [route] with [host], then tells [callback]. */
    public static void a(com.valtatix.appkit.ui.navigation.Navigator host, Object route, unnamed.ModalCallback callback) {
        host.navigateTo(String.valueOf(route));
        callback.invoke();
    }

    /** Finishes AppKit's start once the sign client runs (also when it was running already). */
    public static void a(InitParams params, InitSuccessCallback onSuccess, InitErrorCallback onError) {
        c = new AppKitEngine();
        onSuccess.invoke();
    }
}
