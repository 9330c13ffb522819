/*
 * Launcher screen that swaps a wallpaper grid fragment into the container for the chosen category
 * and fills a list from the bundled apps JSON. Category names go from button text through show()
 * into FragmentImage, and readApps() parses every JSON entry into AppModel objects before the
 * adapter filters them.
 */
package com.sellaza.godwallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Launcher: a category button shows that faith's wallpaper grid, and the list below shows the
 * primary entries of res/raw/apps.json.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Opens on the Hindu grid before any button is pressed.
        show("Hindu");
        ListView apps = findViewById(R.id.apps);
        // The true flag makes the adapter keep only entries whose primary field is true.
        apps.setAdapter(new GridAdapter(readApps(), this, true));
    }

    /**
     * Called by each category button; its text is the name that FragmentImage matches.
     */
    public void onCategory(View view) {
        show(((Button) view).getText().toString());
    }

    private void show(String name) {
        FragmentImage fragment = new FragmentImage();
        fragment.name = name;
        // replace() drops the previous category's fragment, so one grid is shown at a time; the
        // commit runs later on the main looper.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private ArrayList<AppModel> readApps() {
        ArrayList<AppModel> apps = new ArrayList<>();
        try (InputStream in = getResources().openRawResource(R.raw.apps)) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // file as one string.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                // A missing key or wrong type throws JSONException; entries parsed before that
                // stay in the list.
                apps.add(new AppModel(app.getString("appName"), app.getString("appImage"),
                        app.getString("appUrl"), app.getBoolean("primary")));
            }
        } catch (IOException | JSONException e) {
            // On a read or parse error the list is returned partial or empty rather than failing
            // the launch.
            e.printStackTrace();
        }
        return apps;
    }
}
