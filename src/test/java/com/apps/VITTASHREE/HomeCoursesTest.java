/*
 * Launches the main screen once under Robolectric and checks three things: the progress label
 * reads 75%, the popular-courses list has one row per card held by CourseCardsFake with each row
 * showing its card's title in order, and tapping a row brings up a success toast naming that
 * title.
 */
package com.apps.VITTASHREE;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.VITTASHREE.data.CourseCardsFake;
import com.apps.VITTASHREE.ui.model.CourseCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeCoursesTest extends TestSupport {

    @Test
    public void showsPercentageAndCourseCardsAndTapShowsTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // A RecyclerView only creates view holders during layout, so the decor view is measured
        // and laid out at a fixed 1080 by 1920 before rows are looked up; without this
        // findViewHolderForAdapterPosition returns null, and so would any row falling below the
        // 1920 height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        assertEquals("75%", ((TextView) activity.findViewById(R.id.tvPercentage)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rvPopularCourses);
        List<CourseCard> cards = CourseCardsFake.getInstance().getCourseCards();
        // The adapter count is compared with the fake's list so the loop below visits every row
        // the adapter has.
        assertEquals(cards.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < cards.size(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String title = cards.get(i).getCourseTitle();
            assertEquals(title, ((TextView) row.findViewById(R.id.tvTitleCourse)).getText().toString());
            row.performClick();
            assertEquals("Success\n" + title, toast());
        }
    }
}
