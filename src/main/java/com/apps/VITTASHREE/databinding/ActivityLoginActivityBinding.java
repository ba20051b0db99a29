/*
 * Inflates the login layout with no parent and looks up its header text, location text and PIN
 * field once. Callers then use those fields directly and attach getRoot to their window
 * themselves.
 */
package com.apps.VITTASHREE.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apps.VITTASHREE.R;

/**
 * View binding for layout activity_login_activity.
 */
public final class ActivityLoginActivityBinding {
    private final LinearLayout rootView;
    public final TextView tvheader;
    public final TextView latlng;
    public final EditText pinview;

    private ActivityLoginActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvheader = rootView.findViewById(R.id.tvheader);
        latlng = rootView.findViewById(R.id.latlng);
        // findViewById returns null for an id the layout lacks, so a field is null rather than
        // failing here.
        pinview = rootView.findViewById(R.id.pinview);
    }

    public static ActivityLoginActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // getRoot, e.g. through setContentView. The cast fails if the layout's root is not a
        // LinearLayout.
        return new ActivityLoginActivityBinding((LinearLayout) inflater.inflate(R.layout.activity_login_activity, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
