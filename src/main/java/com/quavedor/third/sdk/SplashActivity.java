package com.quavedor.third.sdk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.game.sdk.ui.BzSdkSplashActivity;

import java.util.List;

public class SplashActivity extends BzSdkSplashActivity {
    private String appPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getSplashOrientation() {
        PackageManager pm = getPackageManager();
        Intent intent = new Intent();
        intent.setAction("m7723");
        intent.setPackage(getPackageName());
        // Reads the screenOrientation declared by this package's activity for action "m7723", so the
        // splash matches it; only the first match is used.
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        // With no match it returns landscape.
        if (list.isEmpty()) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return list.get(0).activityInfo.screenOrientation;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent();
        intent.setAction("m7723");
        // Limited to this package so another app's "m7723" handler is never started.
        intent.setPackage(getPackageName());
        startActivity(intent);
        finish();
    }
}
