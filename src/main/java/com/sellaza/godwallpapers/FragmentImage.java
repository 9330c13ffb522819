/*
 * Builds a two-column image grid whose drawable list is picked by the public `name` field, so
 * callers must set `name` before the view is created. The drawable list is chosen once in
 * `onCreateView` and handed to `ImageGridAdapter`, which shows and opens the images. `name` is
 * matched without regard to case against four fixed labels. Any other value, including the default
 * empty string, leaves the list empty and the grid blank.
 */
package com.sellaza.godwallpapers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentImage extends Fragment {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Read only when the view is created, so changing it afterwards has no effect until the view
     * is built again.
     */
    public String name = "";
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image, container,false);
        ArrayList<Integer> arrayList = new ArrayList<>();

        // Only the "Hindu" set starts with the intro image, giving 37 entries; with two columns
        // that is 19 rows, the last holding one image.
        if (name.equalsIgnoreCase("Hindu")) {
            arrayList.add(R.drawable.image_intro);
            arrayList.add(R.drawable.hindu_01);
            arrayList.add(R.drawable.hindu_02);
            arrayList.add(R.drawable.hindu_03);
            arrayList.add(R.drawable.hindu_04);
            arrayList.add(R.drawable.hindu_05);
            arrayList.add(R.drawable.hindu_06);
            arrayList.add(R.drawable.hindu_07);
            arrayList.add(R.drawable.hindu_08);
            arrayList.add(R.drawable.hindu_09);
            arrayList.add(R.drawable.hindu_10);
            arrayList.add(R.drawable.hindu_11);
            arrayList.add(R.drawable.hindu_12);
            arrayList.add(R.drawable.hindu_13);
            arrayList.add(R.drawable.hindu_14);
            arrayList.add(R.drawable.hindu_15);
            arrayList.add(R.drawable.hindu_16);
            arrayList.add(R.drawable.hindu_17);
            arrayList.add(R.drawable.hindu_18);
            arrayList.add(R.drawable.hindu_19);
            arrayList.add(R.drawable.hindu_20);
            arrayList.add(R.drawable.hindu_21);
            arrayList.add(R.drawable.hindu_22);
            arrayList.add(R.drawable.hindu_23);
            arrayList.add(R.drawable.hindu_24);
            arrayList.add(R.drawable.hindu_25);
            arrayList.add(R.drawable.hindu_26);
            arrayList.add(R.drawable.hindu_27);
            arrayList.add(R.drawable.hindu_28);
            arrayList.add(R.drawable.hindu_29);
            arrayList.add(R.drawable.hindu_30);
            arrayList.add(R.drawable.hindu_31);
            arrayList.add(R.drawable.hindu_32);
            arrayList.add(R.drawable.hindu_33);
            arrayList.add(R.drawable.hindu_34);
            arrayList.add(R.drawable.hindu_35);
            arrayList.add(R.drawable.hindu_36);
        }
        else if (name.equalsIgnoreCase("Christ")) {
            arrayList.add(R.drawable.christ_01);
            arrayList.add(R.drawable.christ_02);
            arrayList.add(R.drawable.christ_03);
            arrayList.add(R.drawable.christ_04);
            arrayList.add(R.drawable.christ_05);
            arrayList.add(R.drawable.christ_06);
            arrayList.add(R.drawable.christ_07);
            arrayList.add(R.drawable.christ_08);
            arrayList.add(R.drawable.christ_09);

        }
        else if (name.equalsIgnoreCase("Muslim")) {
            arrayList.add(R.drawable.islamic_01);
            arrayList.add(R.drawable.islamic_02);
            arrayList.add(R.drawable.islamic_03);
            arrayList.add(R.drawable.islamic_04);
            arrayList.add(R.drawable.islamic_05);
            arrayList.add(R.drawable.islamic_06);
            arrayList.add(R.drawable.islamic_07);
            arrayList.add(R.drawable.islamic_08);
            arrayList.add(R.drawable.islamic_09);
            arrayList.add(R.drawable.islamic_10);
            arrayList.add(R.drawable.islamic_11);
        }
        else if (name.equalsIgnoreCase("Others")) {
            arrayList.add(R.drawable.budha_01);
            arrayList.add(R.drawable.budha_02);
            arrayList.add(R.drawable.budha_03);
            arrayList.add(R.drawable.budha_04);
            arrayList.add(R.drawable.budha_05);
            arrayList.add(R.drawable.budha_06);
            arrayList.add(R.drawable.budha_07);
            arrayList.add(R.drawable.budha_08);
            arrayList.add(R.drawable.budha_09);
        }

        mRecyclerView = v.findViewById(R.id.my_recycler_view);

        // Fixed size tells the RecyclerView that item changes won't resize it, so it can skip a
        // full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        // The largest set has 37 items, far below 200, so every item stays cached once it has been
        // bound.
        mRecyclerView.setItemViewCacheSize(200);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Two items per row; the span count is what makes the list a grid instead of a single
        // column.
        mLayoutManager = new GridLayoutManager(getActivity(),2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter keeps this same list, so the resource IDs it binds match the chosen set
        // position for position.
        mAdapter = new ImageGridAdapter(arrayList,getActivity(),this);
        mRecyclerView.setAdapter(mAdapter);
        return v;
    }
}
