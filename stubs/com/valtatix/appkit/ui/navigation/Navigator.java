// Stand-in for the wallet-connection SDK's modal navigator.
package com.valtatix.appkit.ui.navigation;

import kotlinx.coroutines.flow.SharedFlow;

public interface Navigator {
    SharedFlow<?> getNavigationEvents();

    void popBackStack();

    void popBackStack(String route, boolean inclusive);

    void navigateTo(String route);

    void closeModal();

    void showError(String error);
}
