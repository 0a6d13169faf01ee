/*
 * Shows one image full screen in a zoomable view, taking its URL from the "arg1" intent extra.
 * onCreate sets the layout, then reads the extra, then loads the URL as a bitmap into the view
 * with Glide. That order matters because the view must exist and the URL must be read before the
 * load starts.
 */
package com.seldavex.newsbytes.ui.timelinestory;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.ZoomableImageView;

import app.base.BaseActivity;

public class FullScreenImageActivity extends BaseActivity
    {
        private Bundle extrasBundle;

        private ZoomableImageView imageView;

        private String imageUrl;

        private void initAnalytics()
            {
                imageView = findViewById(R.id.iv_full_screen_image);
                Glide.with(FullScreenImageActivity.this).asBitmap().load(imageUrl).into(imageView);
            }

        private void readExtras()
            {
                extrasBundle = getIntent().getExtras();

                // Without extras, imageUrl stays null when Glide is called.
                if(extrasBundle != null)
                    {
                        imageUrl = extrasBundle.getString("arg1");
                    }
            }

        @Override
        protected void onCreate(Bundle savedInstanceState)
            {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_full_screen_image);
                readExtras();
                initAnalytics();
            }

        @Override
        public void openFragment(int code, Bundle bundle, boolean addToBackStack)
            {

            }
    }
