/*
 * Runs Attendancactivity under Robolectric from start to server reply. The mark helper starts the
 * activity, optionally simulates an accurate GPS fix and checks the header text. It then presses
 * capture, checks the front-camera intent and returns a 64x64 bitmap. Finally it checks the selfie
 * is shown and waits for pending calls. The tests check the toast text and whether the screen
 * closed.
 */
package com.apps.VITTASHREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.VITTASHREE.ui.Attendance.Attendancactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends TestSupport {

    @Test
    public void selfieWithLocationMarksInThenOut() throws Exception {
        // Runs before any marking; the second test, which skips it, gets "Device not registered".
        registerDevice("GO1001", "pass@123", "1234");
        Attendancactivity first = mark(true);
        assertEquals("Success\nAttendance In marked for Ravi Kumar", toast());
        assertTrue(first.isFinishing());
        // The same device marking a second time receives an Out message instead of In.
        mark(true);
        assertEquals("Success\nAttendance Out marked for Ravi Kumar", toast());
    }

    @Test
    public void noLocationSendsNothingAndUnregisteredDeviceIsRefused() throws Exception {
        Attendancactivity activity = mark(false);
        // With no simulated fix, Lat and Lng are empty, so the activity stops before sending
        // anything.
        assertEquals("Error Ocured!!\nLocation not detected. Please enable GPS.", toast());
        assertFalse(activity.isFinishing());

        activity = mark(true);
        assertEquals("Error Ocured!!\nDevice not registered", toast());
        assertFalse(activity.isFinishing());
    }

    private Attendancactivity mark(boolean located) throws Exception {
        Attendancactivity activity = Robolectric.buildActivity(Attendancactivity.class,
                new Intent(app, Attendancactivity.class)).setup().get();
        TextView where = activity.findViewById(R.id.tv_headerLocation);
        if (located) {
            Location loc = new Location(LocationManager.GPS_PROVIDER);
            loc.setLatitude(26.8467);
            loc.setLongitude(80.9462);
            // An accuracy of 5 m is under the 20 m cutoff, so this first fix is accepted.
            loc.setAccuracy(5f);
            loc.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(loc);
            // Idling the main looper delivers the location callback, which was queued there.
            shadowOf(Looper.getMainLooper()).idle();
            // The coordinates appear with six decimals and no address line follows them.
            assertEquals("Latitude :26.846700\n Longitude : 80.946200", where.getText().toString());
        }
        activity.findViewById(R.id.btnCapture).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A CAMERA_FACING value of 1 is what the test expects for the front camera.
        assertEquals(1, camera.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
        Bitmap selfie = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // Delivers the bitmap to onActivityResult under the request code of the started camera
        // intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", selfie));
        assertSame(selfie, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgSelfie)).getDrawable()).getBitmap());
        // Waits for the request to finish so the caller's toast checks see the server's reply.
        awaitCalls();
        return activity;
    }
}
