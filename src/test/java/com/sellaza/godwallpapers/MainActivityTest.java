/*
 * Drives the app through Robolectric from launch: the first grid, each category's grid, opening a
 * cell full screen, and the more-apps list with its icon loading and store links. Image loads run
 * on Picasso's own threads, so await() polls by advancing the main looper and sleeping in turns.
 */
package com.sellaza.godwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Starts the app as its launcher does; run alone, this is the app's start on this host. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // The host's part: Android creates manifest providers at start-up, Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.sellaza.godwallpapers.com.squareup.picasso");
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the fragment commit posted by show() so the grid exists before any test looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.my_recycler_view);
    }

    /**
     * Tries up to 50 rounds, each moving the looper 100 ms ahead and sleeping 50 ms of real time.
     * That is at most about 2.5 s of waiting before the final assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The description Robolectric gives the bitmap that Picasso set on a cell, once it lands. */
    private static String loaded(ImageView cell) throws InterruptedException {
        // A BitmapDrawable made from the placeholder still counts as not loaded.
        await(() -> cell.getDrawable() instanceof BitmapDrawable
                && shadowOf(cell.getDrawable()).getCreatedFromResId() != R.drawable.img_placeholder);
        // Callers match "drawable/name " with a trailing space, so a name cannot match a longer
        // name that starts the same way.
        return shadowOf(((BitmapDrawable) cell.getDrawable()).getBitmap()).getDescription();
    }

    @Test
    public void startsOnHinduWithMoreApps() throws InterruptedException {
        assertTrue(((Global) activity.getApplication()).getImageLoader().isInited());
        // 37 Hindu wallpapers are expected.
        assertEquals(37, grid().getAdapter().getCount());
        // Two columns come from the span count that setLayoutManager() maps to GridView columns.
        assertEquals(2, grid().getNumColumns());
        assertTrue(loaded((ImageView) grid().getChildAt(0)).contains("drawable/image_intro "));
        ListView apps = activity.findViewById(R.id.apps);
        // Two entries in apps.json are marked primary.
        assertEquals(2, apps.getAdapter().getCount());
        assertEquals("Sample Calendar", ((AppModel) apps.getAdapter().getItem(0)).getAppName());
        assertEquals("Sample Notes", ((AppModel) apps.getAdapter().getItem(1)).getAppName());
    }

    @Test
    public void eachCategoryShowsItsOwnGrid() throws InterruptedException {
        // The three arrays line up by index: button, expected cell count, and first drawable name.
        int[] buttons = {R.id.christ, R.id.muslim, R.id.others};
        int[] counts = {9, 11, 9};
        String[] first = {"christ_01", "islamic_01", "budha_01"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each click commits a new fragment asynchronously, so the looper must run before the
            // grid is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(counts[i], grid().getAdapter().getCount());
            assertEquals(2, grid().getNumColumns());
            assertTrue(loaded((ImageView) grid().getChildAt(0)).contains("drawable/" + first[i] + " "));
        }
        // A name that matches no category gives an empty grid. commitNow() applies it at once, so
        // no idle is needed.
        FragmentImage unknown = new FragmentImage();
        unknown.name = "Atlantis";
        activity.getFragmentManager().beginTransaction().replace(R.id.container, unknown).commitNow();
        assertEquals(0, grid().getAdapter().getCount());
    }

    @Test
    public void tappingACellOpensItFullScreen() {
        activity.findViewById(R.id.christ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cell 1 is the second image, so christ_02 is expected.
        grid().getChildAt(1).performClick();
        // Robolectric records the started intent instead of launching the activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagesFullScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.christ_02, intent.getSerializableExtra("resource"));

        ImagesFullScreenActivity full = Robolectric.buildActivity(ImagesFullScreenActivity.class, intent).setup().get();
        // setContentView() put the ImageView as the only child of the content frame.
        ImageView shown = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.christ_02, shadowOf(shown.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void moreAppsKeepsItsFlagLoadsIconsAndOpensTheStore() throws Exception {
        File icon = new File(activity.getCacheDir(), "icon.png");
        Files.copy(Paths.get("src/main/res/drawable/budha_01.png"), icon.toPath());
        ArrayList<AppModel> apps = new ArrayList<>();
        // There are two non-primary entries and one primary; only the first has an image URL.
        apps.add(new AppModel("Web Only", "file://" + icon, "https://example.com/app", false));
        apps.add(new AppModel("In Store", "", "https://example.com/details?id=com.example.one&hl=en", false));
        apps.add(new AppModel("Primary", "", "https://example.com/details?id=com.example.two", true));
        // true keeps the one primary entry. null matches neither flag and keeps none.
        assertEquals(1, new GridAdapter(apps, activity, true).getCount());
        assertEquals(0, new GridAdapter(apps, activity, null).getCount());

        ListView list = activity.findViewById(R.id.apps);
        // false keeps the two non-primary rows for the click checks.
        list.setAdapter(new GridAdapter(apps, activity, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("Web Only", ((TextView) row.findViewById(R.id.title)).getText().toString());
        ImageView iv = row.findViewById(R.id.imageView);
        await(() -> shadowOf(iv.getDrawable()).getCreatedFromResId() != R.drawable.img_placeholder);

        row.performClick();
        // A URL with no details?id part opens exactly as given.
        assertEquals(Uri.parse("https://example.com/app"), shadowOf(activity).getNextStartedActivity().getData());
        list.getChildAt(1).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URL is rewritten to the market scheme with its query kept whole: hl=en
        // survives.
        assertEquals(Uri.parse("market://details?id=com.example.one&hl=en"), store.getData());

        // Rebinding that row to an entry without an image URL leaves no other app's icon on it.
        list.getAdapter().getView(1, row, list);
        assertEquals(R.drawable.img_placeholder, shadowOf(iv.getDrawable()).getCreatedFromResId());
    }
}
