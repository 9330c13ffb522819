/*
 * Binds a list of drawable resource IDs to grid cells. Picasso loads each image fitted and
 * center-cropped, with the placeholder shown while loading and on error. Tapping a cell starts
 * `ImagesFullScreenActivity` with that cell's resource ID as the "resource" extra. The list is
 * held by reference, so it must not change without the adapter being notified.
 */
package com.sellaza.godwallpapers;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {

    private ArrayList<Integer> arrayList;

    private Context context;
    private FragmentImage fragment;
    private static final String PACKAGE = "com.sellaza.godwallpapers";


    public ImageGridAdapter(
            ArrayList<Integer> arrayList, Context context, FragmentImage fragment) {
        super();

        this.arrayList = arrayList;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_image, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The `fit()` call waits until the view has its size and then loads the image at that
        // size, so large drawables are not decoded at full resolution.
        Picasso.get().load(arrayList.get(i)).placeholder(R.drawable.img_placeholder).
                error(R.drawable.img_placeholder).fit().centerCrop().into(viewHolder.mIv);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIv;

        public ViewHolder(View v) {
            super(v);

            mIv = v.findViewById(R.id.imageView);

            // The listener is set once per holder and reads the position at click time, so it
            // stays correct after the holder is reused for another item.
            mIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ImagesFullScreenActivity.class);
                    intent.putExtra("resource", arrayList.get(getAdapterPosition()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
