/*
 * Shows a photostrip overlay screen. It puts a close icon on the toolbar's up button, sizes the
 * overlay picture to the screen width, and makes the close view call finish().
 */
package com.dalsadex.activity;

import android.os.Bundle;
import android.view.View;

import com.dalsadex.ui.R;

public class EditPhotostripsOverlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_photostrips_overlay);

        //set toolbar content
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_light);

        // Example: on a screen 1080 px wide, the height becomes Math.round(1080 / 1.09F) = 991 px.
        // The existing layout params are changed in place during onCreate, before the first layout
        // pass.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // keep the overlay picture's width-to-height ratio
        findViewById(R.id.edit_photostrips_overlay_pic).getLayoutParams().height = Math.round(screenWidth / 1.09F);

        findViewById(R.id.edit_photostrips_overlay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
