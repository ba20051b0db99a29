/*
 * Checks the launch gate and the menu screen under Robolectric. Each gate test writes LoginStatus
 * and Message under the database root, starts SplashActivity and runs the main looper, then reads
 * the toast text and whether a next activity was started. Every splash built this way is kept in a
 * list so the @After hook can tear down any still alive. The menu tests open SelectionPage
 * directly: one checks which screen and Type extra each tile sends, and the other checks that a
 * denied camera permission brings up a dialog that leads to the app's settings page.
 */
package com.apps.VITTASHREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.apps.VITTASHREE.ui.Attendance.Attendancactivity;
import com.apps.VITTASHREE.ui.AuthenticationCode.AuthenticationCodeActivity;
import com.apps.VITTASHREE.ui.Login.LoginActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndMenuTest extends TestSupport {
    /**
     * Every controller made by launch, kept so closeSplashes can run the rest of the lifecycle for
     * splashes a test left running; ones a test already destroyed are skipped by the isDestroyed
     * check.
     */
    private final List<ActivityController<SplashActivity>> launched = new ArrayList<>();

    @After
    public void closeSplashes() {
        for (ActivityController<SplashActivity> splash : launched)
            if (!splash.get().isDestroyed()) splash.pause().stop().destroy();
    }

    private ActivityController<SplashActivity> launch(Boolean status, String message) {
        DatabaseReference console = FirebaseDatabase.getInstance().getReference();
        // Clearing the root first stops values from an earlier launch in the same test leaking
        // into this one; a null status or message leaves that key absent, which gives the unset
        // and empty cases below.
        console.setValue(null);
        if (status != null) console.child("LoginStatus").setValue(status);
        if (message != null) console.child("Message").setValue(message);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Idling runs only the tasks due now, so the toast is shown when launch returns while the
        // delayed hand-off to the next screen is still pending.
        shadowOf(Looper.getMainLooper()).idle();
        launched.add(splash);
        return splash;
    }

    @Test
    public void gateOpensSelectionPageAfterSplash() {
        ActivityController<SplashActivity> controller = launch(true, "Welcome");
        Activity splash = controller.get();
        assertEquals("Success\nWelcome", toast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the paused clock by 1500 ms runs the delayed start of SelectionPage; the null
        // check just above shows nothing had started at launch time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(SelectionPage.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // once the finished splash is destroyed, later changes to the data leave it alone
        controller.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference().child("Message").setValue("Welcome back");
        // Two seconds is longer than the 1500 ms delay, so any second hand-off triggered by the
        // new message would have appeared as a started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void gateStaysWhenClosedUnsetOrEmpty() {
        Activity closed = launch(false, "Under maintenance").get();
        assertEquals("Alert!!\nUnder maintenance", toast());
        Activity unset = launch(null, "Gate not set").get();
        assertEquals("Alert!!\nGate not set", toast());
        Activity empty = launch(null, null).get();
        assertEquals("Alert!!\nNo data found!", toast());
        // The clock is pushed past the 1500 ms delay once for all three splashes, and none of them
        // may move on or finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Activity splash : new Activity[]{closed, unset, empty}) {
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        }
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        SelectionPage page = Robolectric.buildActivity(SelectionPage.class).setup().get();
        // No dialog is showing before any tile is pressed, so the dialog test below can tell its
        // dialog apart.
        assertNull(ShadowDialog.getLatestDialog());
        // Each row holds the tile's view id, the activity its click must start and the expected
        // Type extra; null means no Type extra at all, because getStringExtra returns null for an
        // absent key.
        Object[][] tiles = {
                {R.id.linear_register, RegisterActivity.class, null},
                {R.id.linear_login, LoginActivity.class, "Login"},
                {R.id.linear_kyc, LoginActivity.class, "KYC"},
                {R.id.linear_attendance, Attendancactivity.class, null},
                {R.id.linearLoginCode, AuthenticationCodeActivity.class, "Code"}};
        for (Object[] tile : tiles) {
            page.findViewById((Integer) tile[0]).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            assertEquals(tile[2], next.getStringExtra("Type"));
        }
    }

    @Test
    public void missingPermissionShowsDialogThatOpensAppSettings() {
        // Denying CAMERA before setup means the page finds the permission missing while it is
        // being created, so its dialog is already the latest one when setup returns.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SelectionPage page = Robolectric.buildActivity(SelectionPage.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View text = dialog.findViewById(R.id.tv_dialog);
        // Tapping the dialog's text view opens the app-details settings for this package and
        // dismisses the dialog.
        text.performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.apps.VITTASHREE", settings.getData().toString());
        assertFalse(dialog.isShowing());
    }
}
