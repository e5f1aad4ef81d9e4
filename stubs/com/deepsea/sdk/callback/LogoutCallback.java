// Stand-in for the outside game SDK (sign-in, billing, ads).
package com.deepsea.sdk.callback;

public interface LogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed();
}
