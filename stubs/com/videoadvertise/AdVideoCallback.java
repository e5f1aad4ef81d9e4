// Stand-in for the outside game SDK (sign-in, billing, ads).
package com.videoadvertise;

public interface AdVideoCallback {
    void onPlaySuccess(int code, String s);

    void onPlayFail(int code, String s);
}
