/*
 * Inflates the splash layout and resolves its logo image once; the caller attaches getRoot.
 */
package com.apps.VITTASHREE.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.apps.VITTASHREE.R;

/**
 * View binding for layout activity_splash.
 */
public final class ActivitySplashBinding {
    private final LinearLayout rootView;
    public final ImageView imvLogoImage;

    private ActivitySplashBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imvLogoImage = rootView.findViewById(R.id.imv_logo_image);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the root detached; the cast needs a
        // LinearLayout root.
        return new ActivitySplashBinding((LinearLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
