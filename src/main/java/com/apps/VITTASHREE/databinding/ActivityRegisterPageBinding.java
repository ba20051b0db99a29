/*
 * Inflates the registration layout and resolves its user id, password and PIN fields and its login
 * button once. The caller attaches getRoot and reads the entered values through these fields.
 */
package com.apps.VITTASHREE.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.apps.VITTASHREE.R;

/**
 * View binding for layout activity_register_page.
 */
public final class ActivityRegisterPageBinding {
    private final LinearLayout rootView;
    public final EditText userid;
    public final EditText password;
    public final EditText pinview;
    public final Button btnRegLogin;

    private ActivityRegisterPageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        userid = rootView.findViewById(R.id.userid);
        password = rootView.findViewById(R.id.password);
        pinview = rootView.findViewById(R.id.pinview);
        btnRegLogin = rootView.findViewById(R.id.btnRegLogin);
    }

    public static ActivityRegisterPageBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means nothing is attached yet; the caller adds
        // getRoot, and the cast needs a LinearLayout root.
        return new ActivityRegisterPageBinding((LinearLayout) inflater.inflate(R.layout.activity_register_page, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
