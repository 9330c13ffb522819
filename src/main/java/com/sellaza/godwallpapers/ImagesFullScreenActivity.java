/*
 * Shows one drawable resource, whose id comes in the starting intent, as the whole content view,
 * cropped to cover the screen with no layout file.
 */
package com.sellaza.godwallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the drawable sent by ImageGridAdapter under "resource", filling the screen.
 */
public class ImagesFullScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The intent must carry an Integer under "resource"; without it the cast yields null and
        // unboxing it throws.
        imageView.setImageResource((Integer) getIntent().getSerializableExtra("resource"));
        setContentView(imageView);
    }
}
