// Stand-in for the support library's RecyclerView, handed on to the platform's GridView: the
// Adapter's holders fill the cells, and GridView's own recycler reuses them, so the size hints
// have nothing to tune.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is a no-op here, while the library's RecyclerView uses it to skip relayout when adapter
     * changes.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Nothing is cached here, unlike the library, which keeps this many detached views.
     */
    public void setItemViewCacheSize(int size) {
    }

    public void setLayoutManager(LayoutManager layout) {
        setNumColumns(layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 1);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(final Adapter adapter) {
        // Afterwards getAdapter() returns this wrapping GridView adapter, not the
        // RecyclerView.Adapter passed in as the library does.
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = convertView == null
                        ? adapter.onCreateViewHolder(parent, 0) : (ViewHolder) convertView.getTag();
                holder.itemView.setTag(holder);
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
    }
}
