/*
 * Shows a home screen section with a formatted percentage label and a horizontal list of course
 * cards from CourseCardsFake. onCreateView inflates the binding and only then calls setUpUI, which
 * reads views from that binding. setUpUI gives a PopularCoursesAdapter this fragment as its click
 * listener, so a tapped card comes back through onClick and shows a success toast with the course
 * title.
 */
package com.apps.VITTASHREE.ui.menuhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.data.CourseCardsFake;
import com.apps.VITTASHREE.databinding.FragmentHomeCoursesBinding;
import com.apps.VITTASHREE.ui.model.CourseCard;
import com.apps.VITTASHREE.ui.utils.Utils;

public class HomeCoursesFragment extends Fragment implements PopularCoursesAdapter.ClickListener {

    private static final String TAG = "HomeCoursesFragment";
    FragmentHomeCoursesBinding binding;

    public HomeCoursesFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setUpUI() {

        // Fills the percentage_course string resource with the fixed number 75, so the label does
        // not follow any course data.
        String percentageText = getResources().getString(R.string.percentage_course, 75);
        binding.tvPercentage.setText(percentageText);


        // A horizontal, non-reversed layout makes the cards scroll sideways in their given order.
        binding.rvPopularCourses.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPopularCourses.hasFixedSize();

        PopularCoursesAdapter popularCoursesAdapter = new PopularCoursesAdapter(HomeCoursesFragment.this);
        binding.rvPopularCourses.setAdapter(popularCoursesAdapter);

        // Add data to the adapter
        popularCoursesAdapter.setListDataItems(CourseCardsFake.getInstance().getCourseCards());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeCoursesBinding.inflate(getLayoutInflater());
        FrameLayout root = binding.getRoot();
        // Must run after binding is assigned, because setUpUI reads its views; calling it earlier
        // would throw a NullPointerException.
        setUpUI();

        return root;
    }

    @Override
    public void onClick(CourseCard courseCard, int position) {
        Utils.showSuccessToast(requireContext(), courseCard.getCourseTitle());
    }
}
