/*
 * Starts an image capture and turns a captured Bitmap into compact Base64 text. openFrontCamera
 * launches the capture with CAMERA_REQUEST, which the calling Activity must match in
 * onActivityResult. bitmapToBase64 then scales the image to at most 800 px wide, encodes it as
 * JPEG at quality 70, and Base64-encodes the bytes on a single line.
 */
package com.apps.VITTASHREE.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class CameraUtil {

    /**
     * The request code the Activity checks in onActivityResult to recognise this capture's result.
     */
    public static final int CAMERA_REQUEST = 101;
    private static final String TAG = "CameraUtil";

    /**
     * Opens the front (selfie) camera.
     */
    public static void openFrontCamera(Activity activity) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // None of these three keys is part of the documented ACTION_IMAGE_CAPTURE contract, so
        // whether the front lens opens depends on the camera app that handles the intent.
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);

        // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail Bitmap in the
        // result's extras. That thumbnail is usually what reaches bitmapToBase64.
        activity.startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Convert Bitmap image to Base64 string
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        // The bitmap must not be null: getWidth here throws before any resizing happens.
        Log.d(TAG, "Original Bitmap Size: "
                + bitmap.getWidth() + " x " + bitmap.getHeight());

        // Step 1: Resize bitmap
        bitmap = resizeBitmap(bitmap, 800); // max width 800px

        // Step 2: Compress to 70 quality
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);

        byte[] imageBytes = stream.toByteArray();

        Log.d(TAG, "Compressed Image Size: "
                + (imageBytes.length / 1024f) + " KB");

        // Step 3: Convert to Base64
        String base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        Log.d(TAG, "Base64 Length: " + base64.length());

        return base64;
    }

    /**
     * Resize bitmap proportionally
     */
    private static Bitmap resizeBitmap(Bitmap original, int maxWidth) {

        int width = original.getWidth();
        int height = original.getHeight();

        // Only width is checked, so an image 800 px wide or narrower is returned unchanged even if
        // it is very tall.
        if (width <= maxWidth) {
            Log.d(TAG, "Resize not required");
            return original;
        }

        int newWidth = maxWidth;
        // Height keeps the aspect ratio. For example, a 1600 x 1200 input gives round(800 * 0.75)
        // = 600, so the result is 800 x 600.
        int newHeight = Math.round(newWidth * ((float) height / width));

        Log.d(TAG, "Resized Bitmap Size: "
                + newWidth + " x " + newHeight);

        return Bitmap.createScaledBitmap(
                original,
                newWidth,
                newHeight,
                true
        );
    }
}
