/*
 * Gathers static helpers for the app's screens: converting images between Bitmap, Uri and Base64,
 * loading URLs with Glide, reading the device id and app version, showing MotionToast alerts,
 * blinking a TextView, and one shared progress dialog. The dialog lives in a static field, so
 * showProgress and hideProgress must be paired and called on the main thread. Unlike CameraUtil,
 * convertBitmapToBase64 keeps full size and quality and uses the DEFAULT flag, which inserts line
 * breaks.
 */
package com.apps.VITTASHREE.ui.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.apps.VITTASHREE.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.Wave;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class Utils {
    public Utils() {
    }
    /**
     * Convert Bitmap to Base64 string
     */
    public static String convertBitmapToBase64(Context context, Bitmap bmap) {
        // A null bitmap yields null rather than an exception. The context argument is not used.
        if (bmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 with no resizing keeps every pixel, so the output is usually larger than
        // what CameraUtil.bitmapToBase64 produces for the same image.
        bmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // DEFAULT inserts a newline every 76 output characters, so the text spans several lines.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Convert Uri image to Bitmap
     */
    public static Bitmap convertUriToBitmap(Context context, Uri uri) {
        Bitmap bmp = null;
        try {
            // openInputStream can return null. In that case decodeStream returns null and the null
            // check below skips close.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            bmp = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * Set Base64 string as ImageView source
     */
    public static void setBase64ImageToImageView(String base64, ImageView imageView) {
        // A prefix such as data:image/jpeg;base64, is not stripped here, so decode throws
        // IllegalArgumentException on the comma. Bytes that are not an image decode to null and
        // leave the view blank.
        byte[] imageBytes = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        imageView.setImageBitmap(bitmap);
    }
    public static void setBase64Image(Context context, String base64String, ImageView imageView) {
        // Null or empty text shows the error drawable instead of decoding.
        if (base64String == null || base64String.isEmpty()) {
            imageView.setImageResource(R.drawable.error);
            return;
        }

        // Use the part after the prefix if one exists
        String[] parts = base64String.split(",");
        byte[] decodedBytes = Base64.decode(parts.length > 1 ? parts[1] : parts[0], Base64.DEFAULT);
        // If the bytes are not an image, decodeByteArray returns null and the view is cleared
        // rather than showing the error drawable.
        imageView.setImageBitmap(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length));
    }
 //--------------------- LOAD IMAGE-------------//


    public static void loadImage(Context context, String imageUrl, ImageView imageView) {
        // Any null argument makes the call a no-op, so not even the placeholder is shown.
        if (context == null || imageUrl == null || imageView == null) return;

        // Glide ties the request to the context's lifecycle. ALL caches both the original and the
        // transformed image on disk, and the error drawable appears when the URL fails to load.
        Glide.with(context)
                .load(imageUrl) // URL string
                .apply(new RequestOptions()
                        .placeholder(R.drawable.camra)
                        .error(R.drawable.error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * Get unique device ID
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID is a hex string. On newer Android releases it is scoped to the app's signing
        // key and the user, and it changes after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Blinking animation for TextView
     */

    public static void startBlinkingAnimation(Context context, TextView textView) {
        // Use ObjectAnimator for blinking effect
        ObjectAnimator blink = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        blink.setDuration(500); // 500ms per blink
        blink.setRepeatMode(ObjectAnimator.REVERSE);
        blink.setRepeatCount(ObjectAnimator.INFINITE);
        blink.start();
    }

    /**
     * success Alert
     *
     * */
    public static void showSuccessToast(Context context, String msg) {
        // The cast requires the context to be an Activity; an application or service context
        // throws ClassCastException. The font is loaded from resources on every call.
        MotionToast.Companion.darkColorToast((Activity) context, "Success", msg, MotionToastStyle.SUCCESS, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, ResourcesCompat.getFont(context, R.font.montserrat_bold));
    }


    /**
     * warning Alert
     *
     * */
    public static void showWarningToast(Context context, String msg) {
        // Has the same Activity requirement as showSuccessToast; only the title and style differ.
        MotionToast.Companion.darkColorToast((Activity) context, "Alert!!", msg, MotionToastStyle.WARNING, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, ResourcesCompat.getFont(context, R.font.montserrat_bold));
    }


    /**
     * error Alert
     *
     * */
    public static void showErrorToast(Context context, String msg) {
        // Has the same Activity requirement as showSuccessToast; only the title and style differ.
        MotionToast.Companion.darkColorToast((Activity) context, "Error Ocured!!", msg, MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, ResourcesCompat.getFont(context, R.font.montserrat_bold));
    }

    /**
     * Get App Version Name
     * Example: 1.0 / 2.1.4 etc
     */
    public static String getAppVersion(Context context) {

        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0
                    );
            // versionName can be null if the manifest sets none. "N/A" is returned only when the
            // package lookup itself fails.
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "N/A";
        }
    }
    //========================   LOADING DIALOG =============================
    private static Dialog progressDialog;
    /**
     * Only one dialog is tracked at a time, in the static field, which holds its context until
     * hideProgress runs. A call made while that dialog is showing is ignored, even from another
     * screen.
     */
    public static void showProgress(Context context) {

        // Prevent multiple dialogs
        if (progressDialog != null && progressDialog.isShowing()) return;

        // A Dialog needs a window token, so the context must be an Activity. Because
        // setCancelable(false) stops the back button from closing it, every path that shows it
        // must reach hideProgress.
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);

        SpinKitView spinKitView = new SpinKitView(context);
        spinKitView.setIndeterminateDrawable(new Wave());
        // 100 x 45 are raw pixels, not dp, so the spinner appears smaller on dense screens.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(100, 45);
        layoutParams.gravity= Gravity.CENTER;
        spinKitView.setLayoutParams(layoutParams);

        progressDialog.setContentView(spinKitView);
        if (progressDialog.getWindow() != null) {
            WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            // WRAP_CONTENT sizes the window to the spinner instead of the default dialog width.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            progressDialog.getWindow().setAttributes(lp);
        }

        progressDialog.show();
    }

    public static void hideProgress() {
        // If the dialog was already dismissed, for example because its Activity finished, the
        // field is not cleared. showProgress then builds a new dialog, since isShowing is false.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Get App Version Code
     * Example: 1 / 2 / 101 etc
     */
    public static int getAppVersionCode(Context context) {

        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0
                    );
            // Returns the int versionCode. -1 marks a failed lookup and cannot clash with a real
            // code, because version codes are positive.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }


}
