/*
 * Inflates the member KYC list layout and resolves its views in the constructor: the toolbar, the
 * center and group spinners, the search box, the from and to date fields and the submit button.
 * Screens read these fields instead of calling findViewById themselves, and must attach getRoot to
 * a window.
 */
package com.apps.VITTASHREE.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.apps.VITTASHREE.R;

/**
 * View binding for layout activity_memberkyclist.
 */
public final class ActivityMemberkyclistBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final Spinner spinnerCenter;
    public final Spinner spinnerGroup;
    public final EditText etSearch;
    public final EditText etFromDate;
    public final EditText etToDate;
    public final Button btnSubmit;

    /**
     * Each lookup happens once against the given root, so the fields keep pointing at these exact
     * views for as long as the binding lives; an id missing from the layout gives a null field.
     */
    private ActivityMemberkyclistBinding(LinearLayout rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        spinnerCenter = rootView.findViewById(R.id.spinnerCenter);
        spinnerGroup = rootView.findViewById(R.id.spinnerGroup);
        etSearch = rootView.findViewById(R.id.et_search);
        etFromDate = rootView.findViewById(R.id.etFromDate);
        etToDate = rootView.findViewById(R.id.etToDate);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
    }

    public static ActivityMemberkyclistBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the cast requires the layout's root element to
        // be a LinearLayout.
        return new ActivityMemberkyclistBinding((LinearLayout) inflater.inflate(R.layout.activity_memberkyclist, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
