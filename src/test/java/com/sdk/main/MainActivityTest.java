/*
 * Robolectric tests that press MainActivity's buttons and check what reaches the SDKEntry stub
 * through toasts, tagged log lines and the stub's kept state. Each test starts from a freshly
 * reset stub and a fully set-up activity, so login, the kept role and the pay setting never carry
 * over. The view ids are used as they stand, whatever their names suggest.
 */
package com.sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.deepsea.bean.GameRoleBean;
import com.deepsea.sdk.SDKEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Dropping the singleton means the next getSdkInstance builds a new stub with no uid, no
        // last role and paying false.
        SDKEntry.reset();
        // The intent action is the one SplashActivityTest expects the splash to hand on, so
        // MainActivity is started as the splash would start it.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent("m7723")).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Messages come back in logging order, which lets the lifecycle test compare an exact
     * sequence.
     */
    private List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void loginKeepsUidForPayOrder() {
        // The stub's login makes a fresh "guest_" uid on every call, so the test reads the uid
        // back from the toast instead of fixing it.
        click(R.id.tag_accessibility_actions);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.matches("LoginSuccessed:uid=\\S+"));
        String uid = toast.substring("LoginSuccessed:uid=".length());

        click(R.id.textView2);
        // The stub answers "unpaid" here, and the latest toast is still the login toast, so a
        // failed pay must not show a newer toast.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());

        SDKEntry.getSdkInstance().setPaying(true);
        click(R.id.textView2);
        String paid = ShadowToast.getTextOfLatestToast();
        // For example, with uid guest_abc the toast must read "code=0,msg=paid game_no=123
        // pay_money=100 uid=guest_abc", which proves the activity put the login uid into PayInfo.
        assertTrue(paid, paid.matches("code=0,msg=paid game_no=\\d+ pay_money=100 uid=" + uid));
    }

    @Test
    public void roleUploadsReachSdk() {
        click(R.id.lv_pw);
        // getLastRole keeps only the latest upload, so each check sees the role from the click
        // just before it.
        GameRoleBean role = SDKEntry.getSdkInstance().getLastRole();
        assertEquals("3", role.getType());
        assertEquals("11", role.getRoleid());

        click(R.id.payItemCB);
        role = SDKEntry.getSdkInstance().getLastRole();
        assertEquals("2", role.getType());
        assertEquals("11", role.getRoleid());
    }

    @Test
    public void logOutTellsListenerOnlyAfterLogin() {
        // Before login the stub calls onLogoutFailed, and nothing may be logged under SHL for
        // that.
        click(R.id.tag_accessibility_heading);
        assertTrue(logs("SHL").isEmpty());

        click(R.id.tag_accessibility_actions);
        click(R.id.tag_accessibility_heading);
        assertEquals(List.of("LogoutCallback"), logs("SHL"));
    }

    @Test
    public void rewardVideoPlays() {
        // The stub fails playAd when the video name is null or empty, so this pass shows the
        // activity names a video.
        click(R.id.recyclerView);
        assertEquals(List.of("video success"), logs("SHLog"));
    }

    @Test
    public void backOpensExitDialogThatCanBeCancelled() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The cancel listener's dismissal runs as a main-looper task, so the looper is idled
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesSdkInOrder() {
        controller.pause().stop().restart().resume();
        activity.onActivityResult(7, 1, null);
        controller.pause().stop().destroy();
        // The first two entries come from setup() in setUp, and there is no entry for creation; a
        // restart gives sdkOnRestart followed by sdkOnStart again.
        assertEquals(List.of("sdkOnStart", "sdkOnResume", "sdkOnPause", "sdkOnStop", "sdkOnRestart",
                "sdkOnStart", "sdkOnResume", "handleResult 7 1", "sdkOnPause", "sdkOnStop", "sdkOnDestroy"),
                logs(SDKEntry.TAG));
    }
}
