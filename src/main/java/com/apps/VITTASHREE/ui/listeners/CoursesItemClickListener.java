/*
 * Callback that receives a tapped CourseCard together with its ImageView.
 */
package com.apps.VITTASHREE.ui.listeners;

import android.widget.ImageView;

import com.apps.VITTASHREE.ui.model.CourseCard;

public interface CoursesItemClickListener {
    void onDashboardCourseClick(CourseCard course, ImageView imageView);
}
