/*
 * Application-wide holder for shared services and editing state, reached by casting the
 * application context to this class. `onCreate` sets up multidex, the preferences wrapper and the
 * shared `ImageLoader` before any screen can ask for them. Screens use the getters and setters to
 * share a color, a position, a URI, a file path, one bitmap, and opacity, contrast and brightness
 * values. The analytics tracker is created lazily on first request.
 */
package com.sellaza.godwallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.pixplicity.easyprefs.library.Prefs;

public class Global extends MultiDexApplication {


    private ImageLoader imageLoader;

    private Tracker mTracker;

    /**
     * Default opacity is 100 and contrast and brightness start at 50; the setters apply no range
     * checks.
     */
    private float opacity = 100.0f;
    private float contrast = 50.0f;
    private float brightness = 50.0f;

    private String filepath;

    private int color = Color.RED;
    private int position = 0;


    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    Uri myUri;


    public Uri getMyUri() {
        return myUri;
    }

    public void setMyUri(Uri myUri) {
        this.myUri = myUri;
    }

    /**
     * One field backs both the plain and the `_background` accessors, so setting either replaces
     * what both getters return.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;

    }

    public void setBitmap(Bitmap bitmap_set) {
        bitmap = bitmap_set;

    }

    public Bitmap getBitmap_background() {
        return bitmap;
    }

    public void setBitmap_background(Bitmap bitmap_background_set) {
        bitmap = bitmap_background_set;
    }

    public String getfile_path() {
        return filepath;
    }

    public void setfile_path(String path) {
        filepath = path;
    }


    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float val) {
        brightness = val;

    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float val) {
        opacity = val;

    }

    public float getcontrast() {
        return contrast;
    }

    public void setcontrast(float val) {
        contrast = val;

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after `super.onCreate()`, so multidex setup happens only once the base application
        // has started.
        MultiDex.install(this);

        initPref();
        // Only after this call does `getImageLoader` return a loader; before it, the getter
        // returns null.
        initImageLoader();
    }

    private void initImageLoader() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(8)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    private void initPref() {
        new Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

    /**
     * Builds fresh options on every call: a 250 ms fade-in, memory and disk caching, exact scaling
     * and honoring of EXIF orientation.
     */
    public DisplayImageOptions getDisplayImageOptions() {
        return new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(250))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true)
                .build();
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Synchronized so that two threads asking at once still create only one tracker; later calls
     * return the cached instance.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

}
