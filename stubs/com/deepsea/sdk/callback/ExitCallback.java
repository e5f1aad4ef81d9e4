// Stand-in for the outside game SDK (sign-in, billing, ads).
package com.deepsea.sdk.callback;

public interface ExitCallback {
    void onExit(boolean needExit);
}
