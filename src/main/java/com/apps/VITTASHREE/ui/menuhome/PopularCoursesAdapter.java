/*
 * Feeds a RecyclerView with course cards. Each row shows a title and passes its card and position
 * to the listener given at construction. Data arrives through setListDataItems, which swaps the
 * list and redraws everything.
 */
package com.apps.VITTASHREE.ui.menuhome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.ui.model.CourseCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Popular course cards; a tap hands the card to the listener.
 */
public class PopularCoursesAdapter extends RecyclerView.Adapter<PopularCoursesAdapter.ViewHolder> {

    private final ClickListener clickListener;
    /**
     * Starts empty, so the list shows no rows until setListDataItems is called.
     */
    private List<CourseCard> courseCards = new ArrayList<>();

    public PopularCoursesAdapter(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list object and redraws all rows, so later changes to that list need
     * another call or notification to appear.
     */
    public void setListDataItems(List<CourseCard> courseCards) {
        this.courseCards = courseCards;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseCard courseCard = courseCards.get(position);
        holder.tvTitleCourse.setText(courseCard.getCourseTitle());
        // The position is the one at bind time; because every data change goes through a full
        // refresh, rows are rebound and their positions stay current.
        holder.itemView.setOnClickListener(v -> clickListener.onClick(courseCard, position));
    }

    @Override
    public int getItemCount() {
        return courseCards.size();
    }

    public interface ClickListener {
        void onClick(CourseCard courseCard, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitleCourse;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitleCourse = itemView.findViewById(R.id.tvTitleCourse);
        }
    }
}
