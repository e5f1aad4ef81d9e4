// Stand-in for the outside game SDK (sign-in, billing, ads): a guest sign-in, billing that answers
// unpaid unless a test's own call sets it to pay, and no video.
package com.deepsea.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.deepsea.bean.AdTypeInfo;
import com.deepsea.bean.GameRoleBean;
import com.deepsea.bean.PayInfo;
import com.deepsea.login.LoginResult;
import com.deepsea.sdk.callback.ExitCallback;
import com.deepsea.sdk.callback.InitCallback;
import com.deepsea.sdk.callback.LoginCallback;
import com.deepsea.sdk.callback.LogoutCallback;
import com.deepsea.sdk.callback.PayCallback;
import com.videoadvertise.AdVideoCallback;

import java.util.UUID;

public class SDKEntry {
    public static final String TAG = "SDKEntry";
    private static SDKEntry instance;

    private LogoutCallback logoutCallback;
    private String uid;
    private GameRoleBean lastRole;
    private boolean paying;

    public static synchronized SDKEntry getSdkInstance() {
        if (instance == null) {
            instance = new SDKEntry();
        }
        return instance;
    }

    /** For tests: forgets the sign-in, the kept role and the pay setting. */
    public static synchronized void reset() {
        instance = null;
    }

    /** For tests: billing pays only after a test's own call here. */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public GameRoleBean getLastRole() {
        return lastRole;
    }

    public void initSdk(Activity activity, InitCallback callback, boolean flag) {
        callback.onInitSuccess(0, "init success");
    }

    public void setSDKLogoutListener(Activity activity, LogoutCallback callback) {
        logoutCallback = callback;
    }

    public void login(Activity activity, LoginCallback callback) {
        uid = "guest_" + UUID.randomUUID();
        callback.onLoginSuccess(0, new LoginResult(uid));
    }

    public void logOut() {
        boolean signedIn = uid != null;
        uid = null;
        if (logoutCallback == null) {
            return;
        }
        if (signedIn) {
            logoutCallback.onLogoutSuccess();
        } else {
            logoutCallback.onLogoutFailed();
        }
    }

    public void pay(PayInfo payInfo, PayCallback callback, Activity activity) {
        if (!paying) {
            callback.onPayFailed(1, "unpaid");
            return;
        }
        callback.onPaySuccess(0, "paid game_no=" + payInfo.getGame_no() + " pay_money="
                + payInfo.getPay_money() + " uid=" + payInfo.getUid());
    }

    public void uploadUserInfo(Activity activity, GameRoleBean bean) {
        lastRole = bean;
        Log.d(TAG, "uploadUserInfo type=" + bean.getType() + " roleid=" + bean.getRoleid());
    }

    public void playAd(Activity activity, AdTypeInfo adTypeInfo, AdVideoCallback callback) {
        String video = adTypeInfo.getVideo();
        if (video == null || video.isEmpty()) {
            callback.onPlayFail(1, "no video named");
        } else {
            callback.onPlaySuccess(0, video);
        }
    }

    public void exitGame(Activity activity, ExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExit(true))
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExit(false))
                .show();
    }

    public void sdkOnStart(Activity activity) { Log.d(TAG, "sdkOnStart"); }
    public void sdkOnStop(Activity activity) { Log.d(TAG, "sdkOnStop"); }
    public void sdkOnDestroy(Activity activity) { Log.d(TAG, "sdkOnDestroy"); }
    public void sdkOnPause(Activity activity) { Log.d(TAG, "sdkOnPause"); }
    public void sdkOnRestart(Activity activity) { Log.d(TAG, "sdkOnRestart"); }
    public void sdkOnResume(Activity activity) { Log.d(TAG, "sdkOnResume"); }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "handleResult " + requestCode + " " + resultCode);
    }
}
