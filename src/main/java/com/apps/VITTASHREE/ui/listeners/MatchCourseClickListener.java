/*
 * Callback that delivers a tapped MatchCourse value along with its ImageView.
 */
package com.apps.VITTASHREE.ui.listeners;

import android.widget.ImageView;

import com.apps.VITTASHREE.ui.model.MatchCourse;

public interface MatchCourseClickListener {
    void onScrollPagerItemClick(MatchCourse value, ImageView imageView);
}
