/*
 * Tests MPIN entry on the login and authentication-code screens, each opened with a Type extra of
 * Login, KYC or Code. Before every test a device is registered with MPIN 1234, and AddressGeocoder
 * replaces Geocoder's lookup so that any point resolves to a fixed address line, or to none.
 * locate feeds a GPS fix into the shadow LocationManager and runs the main looper; type enters the
 * PIN one digit at a time and then waits for calls. The tests cover where each flow goes on
 * success, the wrong-MPIN and offline errors, and how location accuracy and permission affect the
 * portal login.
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
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.apps.VITTASHREE.ui.AuthenticationCode.AuthenticationCodeActivity;
import com.apps.VITTASHREE.ui.Login.LoginActivity;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKycList_activity;
import com.apps.VITTASHREE.ui.Webview.WebViewActivity;
import com.apps.VITTASHREE.ui.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MpinLoginTest.AddressGeocoder.class)
public class MpinLoginTest extends TestSupport {
    /**
     * The toast expected whenever a portal login is attempted from the login screen without a
     * usable fix.
     */
    private static final String NO_GPS = "Error Ocured!!\nLocation not detected. Please enable GPS.";

    // The host's geocoder, finding this address line for any point, or none while it is null
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Static so a test can set it before an activity calls the geocoder; register resets it
         * before each test, so a null set by one test does not carry over.
         */
        static String line;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // An empty list stands for a point with no known address.
            if (line == null) return List.of();
            Address a = new Address(Locale.US);
            a.setAddressLine(0, line);
            return List.of(a);
        }
    }

    @Before
    public void register() throws Exception {
        AddressGeocoder.line = "Hazratganj, Lucknow";
        registerDevice("GO1001", "pass@123", "1234");
    }

    private Activity open(Class<? extends Activity> screen, String type) {
        // Type selects the flow: Login ends at the web portal, KYC at the member list, and Code
        // shows an authentication code.
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("Type", type)).setup().get();
    }

    private void locate(float accuracy) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(26.8467);
        loc.setLongitude(80.9462);
        loc.setAccuracy(accuracy);
        // Accuracy is the value the tests vary: the login screen accepts a 5 m fix but refuses 25
        // m, as the no-accurate-location test shows.
        loc.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(loc);
        // Idling delivers the simulated fix to registered listeners before the test carries on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) { return ((TextView) v).getText().toString(); }

    private String pref(String key) {
        // Reads the app's VITTASHREE preferences, returning an empty string for a key that is
        // absent.
        return app.getSharedPreferences("VITTASHREE", Context.MODE_PRIVATE).getString(key, "");
    }

    private static void type(Activity a, String pin) throws InterruptedException {
        EditText view = a.findViewById(R.id.pinview);
        // Clearing first and then appending one digit at a time gives the view the same sequence
        // of changes as typing, so the screen reacts to the completed PIN just as it would for a
        // user.
        view.setText("");
        for (char c : pin.toCharArray()) view.append(String.valueOf(c));
        awaitCalls();
    }

    @Test
    public void webPortal() throws Exception {
        Activity login = open(LoginActivity.class, "Login");
        locate(5f);
        // The label shows latitude and longitude to six decimal places, followed by the address
        // line the geocoder returned.
        assertEquals("Latitude :26.846700\n Longitude : 80.946200\nAddress :Hazratganj, Lucknow", text(login.findViewById(R.id.latlng)));
        type(login, "1234");
        assertEquals("Success\nLogin successful", toast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("LoginUrl");
        // Only the prefix is fixed; the rest of the portal URL comes from the server's reply.
        assertTrue(url, url.startsWith(server.baseUrl() + "portal/"));
        assertTrue(login.isFinishing());
        WebView web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get().findViewById(R.id.webView);
        // The web view must load exactly the URL it was given, with JavaScript enabled.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void kycSession() throws Exception {
        // Clearing the shared static fields first shows that the KYC login itself fills them in.
        Constant.Token = Constant.UserLoginId = "";
        Activity login = open(LoginActivity.class, "KYC");
        type(login, "1234");
        assertEquals("Success\nLogin successful", toast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MemberKycList_activity.class.getName(), next.getComponent().getClassName());
        String token = pref("Token");
        // The token saved in preferences is 32 characters long, and the same value must appear in
        // Constant.Token and in the Token extra.
        assertEquals(32, token.length());
        assertEquals(token, Constant.Token);
        assertEquals(token, next.getStringExtra("Token"));
        assertEquals("GO1001", pref("UserLoginId"));
        assertEquals("GO1001", Constant.UserLoginId);
        assertEquals("GO1001", next.getStringExtra("UserLoginId"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginCode() throws Exception {
        Activity screen = open(AuthenticationCodeActivity.class, "Code");
        type(screen, "1234");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The generated code shown in the dialog must be exactly six digits.
        assertTrue(text(dialog.findViewById(R.id.tvAuthCode)).matches("\\d{6}"));
        assertEquals("Authentication code generated", text(dialog.findViewById(R.id.tvMessage)));
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals(SelectionPage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongMpin_errorToastAndStays() throws Exception {
        Activity portal = open(LoginActivity.class, "Login");
        locate(5f);
        Activity kyc = open(LoginActivity.class, "KYC");
        Activity code = open(AuthenticationCodeActivity.class, "Code");
        // Each screen gets the wrong PIN in turn; toasts are reset first so a toast from an
        // earlier screen cannot be the one read.
        for (Activity a : new Activity[] {portal, kyc, code}) {
            ShadowToast.reset();
            type(a, "9999");
            assertEquals("Error Ocured!!\nInvalid MPIN", toast());
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void webPortal_noAccurateLocation_sendsNothing() throws Exception {
        Activity login = open(LoginActivity.class, "Login");
        // With no fix yet the first attempt is refused. The 25 m fix then leaves the label empty
        // and the second attempt is refused again, which makes exactly two toasts.
        type(login, "1234");
        assertEquals(NO_GPS, toast());
        locate(25f);
        type(login, "1234");
        assertEquals("", text(login.findViewById(R.id.latlng)));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(NO_GPS, toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void codeScreenLoginSendsLastKnownLocation() throws Exception {
        // The 50 m fix arrives before the screen opens, and the code screen's portal login still
        // succeeds with it, although the login screen refuses a 25 m fix.
        locate(50f);
        Activity screen = open(AuthenticationCodeActivity.class, "Login");
        type(screen, "1234");
        assertEquals("Success\nLogin successful", toast());
        assertEquals(WebViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fetchingDialogClosesWithoutAddressOrPermission() throws Exception {
        // Without an address the fetching dialog must still close once a fix arrives, and the
        // login still goes through.
        AddressGeocoder.line = null;
        Activity login = open(LoginActivity.class, "Login");
        Dialog fetching = ShadowDialog.getLatestDialog();
        assertTrue(fetching.isShowing());
        locate(5f);
        assertFalse(fetching.isShowing());
        type(login, "1234");
        assertEquals("Success\nLogin successful", toast());

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity kyc = open(LoginActivity.class, "KYC");
        fetching = ShadowDialog.getLatestDialog();
        // Request code 1001 with a denied result is passed in by hand; the fetching dialog must
        // close, and the toast carries no Error prefix.
        kyc.onRequestPermissionsResult(1001, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(fetching.isShowing());
        assertEquals("Location permission denied", toast());
    }

    @Test
    public void networkFailure_errorToastAndStays() throws Exception {
        Activity portal = open(LoginActivity.class, "Login");
        locate(5f);
        Activity[] screens = {portal, open(LoginActivity.class, "KYC"),
                open(AuthenticationCodeActivity.class, "Login"), open(AuthenticationCodeActivity.class, "KYC")};
        // The server is stopped only after every screen is open, so each attempt, on both screens
        // and for both flows, fails to connect.
        server.stop();
        for (Activity a : screens) {
            ShadowToast.reset();
            type(a, "1234");
            assertTrue(toast(), toast().startsWith("Error Ocured!!\nFailed to connect"));
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(a.isFinishing());
        }
    }
}
