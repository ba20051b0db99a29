package com.apps.VITTASHREE.ui.model;

/**
 * A course card on the home screen.
 */
public class CourseCard {
    /**
     * Fixed at construction; nothing checks it for null.
     */
    private final String courseTitle;

    public CourseCard(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseTitle() {
        return courseTitle;
    }
}
