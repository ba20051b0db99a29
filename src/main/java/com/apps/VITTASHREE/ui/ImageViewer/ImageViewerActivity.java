/*
 * Shows one image full screen in a zoomable PhotoView, loading it with Glide from the "image_url"
 * intent extra. The camera drawable is shown while it loads, and the error drawable if the load
 * fails. The close icon finishes the activity.
 */
package com.apps.VITTASHREE.ui.ImageViewer;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.VITTASHREE.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        PhotoView photoView = findViewById(R.id.fullImageView);
        ImageView closeButton = findViewById(R.id.closeButton);

        String imageUrl = getIntent().getStringExtra("image_url");

        // Load image using Glide
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.camra)
                .error(R.drawable.error)
                .into(photoView);

        closeButton.setOnClickListener(v -> finish());
    }
}
