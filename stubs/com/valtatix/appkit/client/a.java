// Stand-in for the wallet-connection SDK's AppKit state holder (R8 name kept): the chains, the selected chain, the engine.
package com.valtatix.appkit.client;

import java.util.Collections;
import java.util.List;
import unnamed.AppKitEngine;
import unnamed.ChainConfig;

public final class a {
    /** The chains set with AppKit.setChains. */
    public static List<ChainConfig> a_2 = Collections.emptyList();

    /** The selected chain, or null. */
    public static ChainConfig b;

    /** The engine, null until AppKit is initialised. */
    public static AppKitEngine c;

    private a() {}
}
