// Stand-in for the support library's GridLayoutManager: the span count becomes the columns of
// the RecyclerView stand-in's GridView.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
