/*
 * Displays one dream's image full screen. onCreate inflates activity_view_image through its
 * binding, makes the toolbar's menu icon act as back, and then loads the image with Glide. Each
 * dream stores only an image name, so the file path is built from the app media directory plus
 * that name.
 */
package com.ixlevex.dreamjournal.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixlevex.dreamjournal.R;
import com.ixlevex.dreamjournal.databinding.ActivityViewImageBinding;
import com.ixlevex.dreamjournal.dbhelper.dream.Dream;
import com.ixlevex.dreamjournal.utils.AppConstant;

/**
 * Shows the image of the Dream passed under "dream" full screen.
 */
public class ViewImageActivity extends AppCompatActivity {
    /**
     * Set in onCreate; gives typed access to the included toolbar and to imgView.
     */
    ActivityViewImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_image);
        setSupportActionBar(binding.tools.toolbar);
        // Here the menu icon acts as a back button, while MainActivity hides the same icon.
        binding.tools.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewImageActivity.this.onBackPressed();
            }
        });
        // The caller must put a Dream under "dream"; if it is missing, the next line has no dream
        // to read the image name from.
        Dream dream = getIntent().getParcelableExtra("dream");
        // Stored image names are relative to the app media directory.
        Glide.with(getApplicationContext()).load(AppConstant.getMediaDir(getApplicationContext()) + "/" + dream.getImageFromGallery()).into(binding.imgView);
    }
}
