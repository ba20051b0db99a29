/*
 * Supplies five fixed course titles through a shared instance that is created on first use; each
 * call to getCourseCards builds a new list with the same titles in the same order.
 */
package com.apps.VITTASHREE.data;

import com.apps.VITTASHREE.ui.model.CourseCard;

import java.util.Arrays;
import java.util.List;

/**
 * Made-up course cards for the home screen.
 */
public class CourseCardsFake {
    private static CourseCardsFake instance;

    public static CourseCardsFake getInstance() {
        if (instance == null) {
            instance = new CourseCardsFake();
        }
        return instance;
    }

    public List<CourseCard> getCourseCards() {
        // Arrays.asList returns a fixed-size list, so callers can read or replace entries but
        // cannot add or remove cards.
        return Arrays.asList(
                new CourseCard("Financial Literacy"),
                new CourseCard("Group Lending Basics"),
                new CourseCard("Member KYC"),
                new CourseCard("Loan Recovery"),
                new CourseCard("Digital Payments"));
    }
}
