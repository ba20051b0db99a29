/*
 * Drives the registration screen through its view binding: fillAndSubmit fills in user id,
 * password and MPIN on a newly built screen, presses register and waits for calls. The tests check
 * three cases: a registered MPIN works for a later KYC login, empty or short input is refused with
 * an alert before anything is sent, and a wrong password or a stopped server shows an error while
 * the screen stays open.
 */
package com.apps.VITTASHREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends TestSupport {

    /**
     * A new screen is built on every call, so one test can try several inputs without state left
     * over from the previous attempt.
     */
    private RegisterActivity fillAndSubmit(String userId, String password, String mpin) throws Exception {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.binding.userid.setText(userId);
        screen.binding.password.setText(password);
        screen.binding.pinview.setText(mpin);
        screen.binding.btnRegLogin.performClick();
        awaitCalls();
        return screen;
    }


    @Test
    public void registersDeviceAndOpensSelectionPage() throws Exception {
        RegisterActivity screen = fillAndSubmit("GO1001", "pass@123", "4321");
        assertEquals("Success\nDevice registered successfully", toast());
        assertEquals(SelectionPage.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A KYC login with the new MPIN confirms that the server now links it to GO1001.
        assertEquals("YES", kycLogin("4321").getSuccessStatus());
        assertEquals("GO1001", kycLogin("4321").getUserLoginId());
    }

    @Test
    public void fieldChecksWarnAndSendNothing() throws Exception {
        fillAndSubmit("", "pass@123", "4321");
        assertEquals("Alert!!\nUserid Required ??", toast());
        fillAndSubmit("GO1001", "", "4321");
        assertEquals("Alert!!\nPassword Required ??", toast());
        // A three-digit MPIN is refused locally; the server still reporting 432 as not registered
        // shows that no registration request reached it.
        RegisterActivity screen = fillAndSubmit("GO1001", "pass@123", "432");
        assertEquals("Alert!!\n4 Digit MPIN Required ??", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Device not registered", kycLogin("432").getSuccessMessage());
    }

    @Test
    public void wrongPasswordOrNetworkFailureShowsErrorAndStays() throws Exception {
        RegisterActivity screen = fillAndSubmit("GO1001", "wrong", "4321");
        assertEquals("Error Ocured!!\nInvalid user id or password", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        // After the server is stopped, the same valid input ends in a connection failure; only the
        // prefix of the message is checked.
        server.stop();
        screen = fillAndSubmit("GO1001", "pass@123", "4321");
        assertTrue(toast(), toast().startsWith("Error Ocured!!\nFailed to connect"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
