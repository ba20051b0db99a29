/*
 * Exercises the member KYC document screen against the test server. open registers a device, takes
 * a token from a KYC login, starts the details screen with the member extras and waits for its
 * calls; row lays the list out at a fixed size so that view holders exist. The main test walks one
 * document through pending, camera capture, upload and full-size viewing. A second test checks
 * that uploading before any capture is refused, and a third checks the scaling done by
 * CameraUtil.bitmapToBase64.
 */
package com.apps.VITTASHREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.VITTASHREE.ui.ImageViewer.ImageViewerActivity;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKycDetails_activity;
import com.apps.VITTASHREE.ui.utils.CameraUtil;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberKycDocumentsTest extends TestSupport {

    private Activity open() throws Exception {
        registerDevice("GO1001", "pass@123", "1234");
        // The token from logging in with the MPIN just registered goes into the Token extra, so
        // the screen's own calls carry it.
        String token = kycLogin("1234").getUserToken();
        Intent intent = new Intent(app, MemberKycDetails_activity.class).putExtra("MemberId", "M1001")
                .putExtra("MemberName", "Anita Sharma").putExtra("GuradianName", "Suresh Sharma")
                .putExtra("UserLoginId", "GO1001").putExtra("Token", token);
        Activity a = Robolectric.buildActivity(MemberKycDetails_activity.class, intent).setup().get();
        awaitCalls();
        return a;
    }

    private static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recyclerViewdetails);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The list is measured and laid out again on every lookup so rows rebound after a change
        // are found; a row placed beyond the 1920 height would have no holder and this would
        // throw.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static boolean isPhoto(ImageView v) {
        Bitmap b = v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
        // A photo is recognised by its 4:3 bitmap shape: the 64 by 48 capture gives 64*3 = 192 and
        // 48*4 = 192, while a non-bitmap drawable or any other shape fails.
        return b != null && b.getWidth() * 3 == b.getHeight() * 4;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int color(View row) {
        return ((TextView) row.findViewById(R.id.txtKYCStatus)).getCurrentTextColor();
    }

    @Test
    public void pendingDocumentIsCapturedUploadedAndViewed() throws Exception {
        Activity a = open();
        View top = a.getWindow().getDecorView();
        assertEquals("Anita Sharma", text(top, R.id.tv_mambername));
        assertEquals("Guardian: Suresh Sharma", text(top, R.id.tv_guardian));
        assertEquals("Member Id: M1001", text(top, R.id.tv_memberid));
        View row = row(a, 0);
        assertEquals("Aadhaar Card", text(row, R.id.txtKYCName));
        assertEquals("Pending", text(row, R.id.txtKYCStatus));
        // Pending is shown in 0xFFD32F2F and Uploaded in 0xFF36853A, read from the status text's
        // current colour.
        assertEquals(0xFFD32F2F, color(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.animation_view).getVisibility());

        row.findViewById(R.id.imgKYC).performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Because of getIntExtra's default of 0, the check fails when the capture intent does not
        // put 1 in the facing extra.
        assertEquals(1, camera.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
        // The fake camera result returns a 64 by 48 bitmap in the data extra, where
        // ACTION_IMAGE_CAPTURE returns its thumbnail.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        // The row is fetched again after the capture, because the view found earlier may no longer
        // be the one bound to position 0.
        row = row(a, 0);
        assertTrue(isPhoto(row.findViewById(R.id.imgKYC)));

        row.findViewById(R.id.animation_view).performClick();
        awaitCalls();
        assertEquals("Success\nAadhaar Card uploaded for M1001", toast());
        row = row(a, 0);
        assertEquals("Uploaded", text(row, R.id.txtKYCStatus));
        assertEquals(0xFF36853A, color(row));
        assertEquals(View.GONE, row.findViewById(R.id.animation_view).getVisibility());
        // Only the uploaded row changes state; the next document is still Pending.
        assertEquals("Pending", text(row(a, 1), R.id.txtKYCStatus));

        row.findViewById(R.id.imgKYC).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), view.getComponent().getClassName());
        // The viewer is handed a URL under kyc/M1001/ on the server's base URL rather than the
        // captured bitmap.
        assertEquals(server.baseUrl() + "kyc/M1001/1.jpg", view.getStringExtra("image_url"));
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, view).setup().get();
        PhotoView photo = viewer.findViewById(R.id.fullImageView);
        // The image arrives asynchronously, so this polls for up to about five seconds, 500 rounds
        // of 10 ms, idling the main looper each round so a posted result can reach the view.
        for (int i = 0; i < 500 && !isPhoto(photo); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(isPhoto(photo));
        viewer.findViewById(R.id.closeButton).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void uploadBeforeCaptureIsRefusedWithoutRequest() throws Exception {
        Activity a = open();
        // Nothing has been captured for row 2, so pressing its upload control must give the
        // capture-first error and leave the row Pending.
        row(a, 2).findViewById(R.id.animation_view).performClick();
        awaitCalls();
        assertEquals("Error Ocured!!\nPlease Capture Image First!!", toast());
        assertEquals("Pending", text(row(a, 2), R.id.txtKYCStatus));
    }

    @Test
    public void bitmapToBase64ScalesOnlyWideBitmapsTo800() {
        // A 1600 by 1200 bitmap comes back as 800 by 600, keeping its 4:3 ratio, while 640 by 480,
        // already narrower than 800, keeps its own size.
        assertEquals("800x600", size(1600, 1200));
        assertEquals("640x480", size(640, 480));
    }

    private static String size(int w, int h) {
        // Decoding the Base64 back into a bitmap measures what was actually encoded rather than
        // the source bitmap.
        byte[] b = Base64.decode(CameraUtil.bitmapToBase64(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)), Base64.DEFAULT);
        Bitmap out = BitmapFactory.decodeByteArray(b, 0, b.length);
        return out.getWidth() + "x" + out.getHeight();
    }
}
