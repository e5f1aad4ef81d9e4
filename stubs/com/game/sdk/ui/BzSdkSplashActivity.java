// Stand-in for the outside SDK's splash base: shows the app's label, then hands on after a delay.
package com.game.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public abstract class BzSdkSplashActivity extends Activity {
    public static final long SPLASH_DELAY_MS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getSplashOrientation());
        TextView label = new TextView(this);
        label.setText(getApplicationInfo().loadLabel(getPackageManager()));
        label.setGravity(Gravity.CENTER);
        setContentView(label);
        new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, SPLASH_DELAY_MS);
    }

    public abstract int getSplashOrientation();

    public abstract void onSplashStop();
}
