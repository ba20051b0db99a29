// Stand-in for MotionToast (not served here): shows the title and message as a plain text Toast.
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Toast;

public class MotionToast {

    public static final int GRAVITY_BOTTOM = Gravity.BOTTOM;
    public static final long LONG_DURATION = 4000L;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        // font is accepted but a text toast does not use it.
        public void darkColorToast(Activity activity, String title, String message,
                                   MotionToastStyle style, int gravity, long duration, Typeface font) {
            // Style is ignored; only a duration above 2000 gives LENGTH_LONG.
            Toast toast = Toast.makeText(activity, title + "\n" + message,
                    duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }
}
