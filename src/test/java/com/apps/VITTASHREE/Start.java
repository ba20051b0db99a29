package com.apps.VITTASHREE;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start, not a test: runs the app as its host would (mvn test -Dtest=Start). The backend
 * stand-in comes up, the realtime database holds LoginStatus and a Message, the manifest's
 * launcher activity runs past the splash delay, and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Binds DEFAULT_PORT; the server is stopped only on the last line, after the screen is
        // checked.
        BackendServer server = BackendServer.start(BackendServer.DEFAULT_PORT);
        DatabaseReference console = FirebaseDatabase.getInstance().getReference();
        // Written before launch; a listener added later still gets these values, posted to the
        // main looper.
        console.child("LoginStatus").setValue(true);
        console.child("Message").setValue("Welcome, field officer");

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Taken from the manifest's launch intent; a manifest without a launcher gives a null
        // intent here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the clock 2 s, running posted and delayed work; a longer splash delay leaves no
        // next activity to print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("Launcher: " + launcher.getSimpleName());
        // Null if no toast was shown.
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast().replace('\n', ' '));
        System.out.println("Screen reached: " + shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        server.stop();
    }
}
