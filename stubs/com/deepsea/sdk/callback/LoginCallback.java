// Stand-in for the outside game SDK (sign-in, billing, ads).
package com.deepsea.sdk.callback;

import com.deepsea.login.LoginResult;

public interface LoginCallback {
    void onLoginSuccess(int code, LoginResult loginResult);

    void onLoginFailed(int code, String msg);

    void onLoginError(String msg);
}
