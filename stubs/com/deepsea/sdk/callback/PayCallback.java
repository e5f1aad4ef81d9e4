// Stand-in for the outside game SDK (sign-in, billing, ads).
package com.deepsea.sdk.callback;

public interface PayCallback {
    void onPaySuccess(int code, String msg);

    void onPayFailed(int code, String msg);

    void onPayError(String msg);
}
