/*
 * Shows the splash and then opens this app's own activity for action "m7723", closing itself. The
 * splash orientation is read from that same activity's manifest entry, so the two screens match.
 */
package third.sdk;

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
        // The splash takes its orientation from this package's activity for action "m7723".
        Intent intent = new Intent();
        intent.setAction("m7723");
        intent.setPackage(getPackageName());
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        // No handler gives landscape.
        if (list.isEmpty())
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        // With several matches, only the first in the returned list is used.
        return list.get(0).activityInfo.screenOrientation;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent();
        intent.setAction("m7723");
        intent.setPackage(getPackageName());
        // If nothing in this package handles "m7723", startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);

        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }
}
