// Stand-in for the outside game SDK (sign-in, billing, ads).
package com.deepsea.sdk.callback;

public interface InitCallback {
    void onInitSuccess(int code, String msg);

    void onInitFailed(int code, String msg);

    void onInitError(String error);
}
