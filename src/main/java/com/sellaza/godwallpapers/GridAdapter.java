package com.sellaza.godwallpapers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * A private list of the filtered entries; positions used by `getView` and `getItem` index this
     * list, not the caller's list.
     */
    private ArrayList<AppModel> arrayList;


    public GridAdapter(ArrayList<AppModel> arrayList, Context context, Boolean isprimary) {
        mContext = context;
        this.arrayList = new ArrayList<>();
        // For example, with entries flagged primary, not primary, primary and `isprimary` true,
        // the adapter keeps entries 0 and 2 and reports a count of 2.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isPrimary() == isprimary) {
                this.arrayList.add(arrayList.get(i));
            }
        }
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs are stable only while the filtered list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HolderGroup holderGroup;
        // A new row is inflated only when there is no view to reuse; the holder then saves the
        // three `findViewById` lookups for later binds.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_grid, null);

            holderGroup = new HolderGroup();
            holderGroup.tvTitle = convertView.findViewById(R.id.title);
            holderGroup.iv = convertView.findViewById(R.id.imageView);
            holderGroup.llRow = convertView.findViewById(R.id.ll_row);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (HolderGroup) convertView.getTag();
        }
        holderGroup.tvTitle.setText(arrayList.get(position).getAppName());
        // Called on every bind, so a reused row gets a new animation in place of its old one.
        animate(holderGroup.llRow);

        // Rows without an image URL drop any pending load and show the placeholder, so a recycled
        // view keeps no other entry's image.
        if (!TextUtils.isEmpty(arrayList.get(position).getAppImage())) {
            final String imageURL = arrayList.get(position).getAppImage();

            ((Global) mContext.getApplicationContext()).getImageLoader().displayImage(imageURL, holderGroup.iv, ((Global) mContext.getApplicationContext()).getDisplayImageOptions(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    Log.e("started", "started");
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    Log.e("failed", "failed");
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Both the image and the row's visibility are set only when loading finishes.
                    holderGroup.iv.setImageBitmap(loadedImage);
                    holderGroup.llRow.setVisibility(View.VISIBLE);
                    Log.e("complete", "complete");
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    Log.e("caceled", "caceled");
                }
            });
        } else {
            ((Global) mContext.getApplicationContext()).getImageLoader().cancelDisplayTask(holderGroup.iv);
            holderGroup.iv.setImageResource(R.drawable.img_placeholder);
        }

        holderGroup.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + arrayList.get(position).getAppUrl().split("id=")[1])));
                } catch (Exception e) {
                    // The fallback opens the full stored URL; a failure here is only logged, so a
                    // tap with no handler does nothing.
                    try {
                        e.printStackTrace();
                        // No store app available: open the full store URL instead
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arrayList.get(position).getAppUrl())));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            }
        });
        return convertView;
    }

    private void animate(View view) {
        // Scales from 70% to full size about the view's center. With a 1000 ms duration, repeating
        // forever and reversing, the row grows for one second and shrinks for the next.
        ScaleAnimation scaleAnim = new ScaleAnimation(.7f, 1, .7f, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        scaleAnim.setRepeatMode(Animation.REVERSE);

        scaleAnim.setInterpolator(new AccelerateInterpolator());
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setAnimation(scaleAnim);
    }

    /**
     * Cached child views of one row, stored as the row's tag so a reused view skips its lookups.
     */
    class HolderGroup {
        private LinearLayout llRow;
        private TextView tvTitle;
        private ImageView iv;
    }
}
