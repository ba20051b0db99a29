package com.apps.VITTASHREE.ui.model;

/**
 * A pager item handed to MatchCourseClickListener.
 */
public class MatchCourse {
}
