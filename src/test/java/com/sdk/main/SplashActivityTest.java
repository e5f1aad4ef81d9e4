/*
 * Robolectric tests that follow the app's own launcher entry, a splash screen, through its timed
 * hand-off to MainActivity, then check how three BzSdkSplashActivity subclasses choose their
 * orientation. Every test starts from a reset SDK stub and uses the application's package manager.
 * In the second test, the package manager is changed so that an activity in another app competes
 * for the same action, and MainActivity is then removed.
 */
package com.sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.Button;

import com.deepsea.sdk.SDKEntry;
import com.game.sdk.ui.BzSdkSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private PackageManager pm;

    @Before
    public void setUp() {
        SDKEntry.reset();
        pm = RuntimeEnvironment.getApplication().getPackageManager();
    }

    @Test
    public void launcherSplashOpensMainActivity() throws Exception {
        // The launcher class is loaded by the name in the manifest, so the test follows whatever
        // activity is declared there; asSubclass throws ClassCastException if it is not an
        // Activity.
        Intent launch = pm.getLaunchIntentForPackage("com.sdk.main");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, splash.getRequestedOrientation());

        // Nothing may start before the delay runs out.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // Moving the main looper on by the splash delay runs the onSplashStop that the base
        // onCreate posted.
        ShadowLooper.idleMainLooper(BzSdkSplashActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("m7723", next.getAction());
        // The package on the intent limits resolution to this app, so the resolveActivity below
        // must land on MainActivity.
        assertEquals("com.sdk.main", next.getPackage());
        assertEquals(MainActivity.class.getName(), pm.resolveActivity(next, 0).activityInfo.name);
        assertTrue(splash.isFinishing());

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is captured while MainActivity is set up and restored in finally, so later
        // output is not lost if setup throws.
        System.setOut(new PrintStream(printed, true));
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        } finally {
            System.setOut(out);
        }
        // The stub's initSdk answers with code 0, so this checks that MainActivity prints that
        // code during setup.
        assertTrue(printed.toString().contains("code:0"));
        // These are the six ids that MainActivityTest clicks, so each must exist and be a Button.
        for (int id : new int[] {R.id.tag_accessibility_actions, R.id.lv_pw, R.id.textView2,
                R.id.tag_accessibility_heading, R.id.payItemCB, R.id.recyclerView}) {
            assertTrue(main.findViewById(id) instanceof Button);
        }
    }

    @Test
    public void orientationComesOnlyFromOwnM7723Handler() throws Exception {
        ComponentName other = new ComponentName("com.other.app", "com.other.app.Game");
        // The other app's activity declares portrait and gets an m7723 filter at priority 1000, so
        // a lookup by action alone could choose it over MainActivity.
        shadowOf(pm).addActivityIfNotPresent(other).screenOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        IntentFilter filter = new IntentFilter("m7723");
        filter.setPriority(1000);
        shadowOf(pm).addIntentFilterForActivity(other, filter);
        List<Class<? extends BzSdkSplashActivity>> splashes = List.of(
                com.elnorix.third.sdk.SplashActivity.class, com.quavedor.third.sdk.SplashActivity.class,
                third.sdk.SplashActivity.class);
        for (Class<? extends BzSdkSplashActivity> c : splashes) {
            // Building with create() alone runs the base onCreate, which calls
            // getSplashOrientation, without running the delayed hand-off.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                    Robolectric.buildActivity(c).create().get().getSplashOrientation());
        }
        // With MainActivity gone, each splash must fall back to plain landscape rather than take
        // portrait from the other app.
        shadowOf(pm).removeActivity(new ComponentName("com.sdk.main", MainActivity.class.getName()));
        for (Class<? extends BzSdkSplashActivity> c : splashes) {
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                    Robolectric.buildActivity(c).create().get().getSplashOrientation());
        }
    }
}
