/*
 * Shows the main layout and puts a fresh HomeCoursesFragment into its nav_host_fragment container,
 * but only on a first start.
 */
package com.apps.VITTASHREE;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.VITTASHREE.ui.menuhome.HomeCoursesFragment;

/**
 * Home screen holding HomeCoursesFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the earlier fragment itself, so replacing it
        // again would throw that one away and build a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, new HomeCoursesFragment())
                    .commit();
        }
    }
}
