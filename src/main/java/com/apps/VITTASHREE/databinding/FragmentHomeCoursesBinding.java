/*
 * Inflates the home courses layout and resolves its percentage text and popular-courses list once.
 * The caller puts the list's adapter on rvPopularCourses and returns or attaches getRoot.
 */
package com.apps.VITTASHREE.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.VITTASHREE.R;

/**
 * View binding for layout fragment_home_courses.
 */
public final class FragmentHomeCoursesBinding {
    private final FrameLayout rootView;
    public final TextView tvPercentage;
    public final RecyclerView rvPopularCourses;

    private FragmentHomeCoursesBinding(FrameLayout rootView) {
        this.rootView = rootView;
        tvPercentage = rootView.findViewById(R.id.tvPercentage);
        rvPopularCourses = rootView.findViewById(R.id.rvPopularCourses);
    }

    public static FragmentHomeCoursesBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller supplies getRoot to the
        // hierarchy; the cast needs a FrameLayout root.
        return new FragmentHomeCoursesBinding((FrameLayout) inflater.inflate(R.layout.fragment_home_courses, null, false));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
