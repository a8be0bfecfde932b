/*
 * Activity that shows the app's Compose UI from the application's graph. On create it reads the
 * graph from the application object and sets a composable block built over it as the content. If
 * the graph is null, it logs an error and sets no content. Each new intent replaces the stored one
 * so later reads of getIntent see it.
 */
package io.fenvetra.dvpn.tv;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import io.fenvetra.dvpn.DvpnApplication;

import unnamed.ComposableBlock;
import unnamed.ComposeActivity;
import unnamed.ComposeSetup;
import unnamed.CountryGraphRepository;
import unnamed.ErrorLog;
import unnamed.GraphContent;

public final class TvActivity extends ComposeActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Forces a null check, so a missing application throws NullPointerException here.
        application.getClass();
        // The cast throws ClassCastException unless the application is a DvpnApplication.
        final CountryGraphRepository graph = ((DvpnApplication)application).getGraph();
        if (graph != null) {
            GraphContent content = new GraphContent(graph, (byte)2);
            ComposeSetup.setContent(this, new ComposableBlock(true, -1648882673, content));
        } else {
            // Nothing is set as content on this path, so the activity stays blank.
            ErrorLog.error("the graph is made in the main process");
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Null check on the incoming intent before it is handed on.
        intent.getClass();
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it and not the launch intent.
        setIntent(intent);
    }
}
