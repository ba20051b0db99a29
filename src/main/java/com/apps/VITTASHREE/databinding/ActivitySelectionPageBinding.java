package com.apps.VITTASHREE.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.apps.VITTASHREE.R;

/**
 * View binding for layout activity_selection_page.
 */
public final class ActivitySelectionPageBinding {
    /**
     * The layout's root is a ScrollView, so getRoot returns that type rather than a LinearLayout.
     */
    private final ScrollView rootView;
    public final LinearLayout linearLogin;
    public final LinearLayout linearKyc;
    public final LinearLayout linearAttendance;
    public final LinearLayout linearRegister;
    public final LinearLayout linearLoginCode;
    public final LinearLayout loanKyc;

    /**
     * Resolves the six tappable sections once. A screen sets click listeners on these fields to
     * route to login, KYC, attendance, registration, login code and loan KYC.
     */
    private ActivitySelectionPageBinding(ScrollView rootView) {
        this.rootView = rootView;
        linearLogin = rootView.findViewById(R.id.linear_login);
        linearKyc = rootView.findViewById(R.id.linear_kyc);
        linearAttendance = rootView.findViewById(R.id.linear_attendance);
        linearRegister = rootView.findViewById(R.id.linear_register);
        linearLoginCode = rootView.findViewById(R.id.linearLoginCode);
        loanKyc = rootView.findViewById(R.id.loanKyc);
    }

    public static ActivitySelectionPageBinding inflate(LayoutInflater inflater) {
        // Inflated detached with a null parent; the cast fails if the layout's root is not a
        // ScrollView.
        return new ActivitySelectionPageBinding((ScrollView) inflater.inflate(R.layout.activity_selection_page, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
