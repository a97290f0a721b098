// Stand-in for androidx RecyclerView (served only as an Android archive): a vertical list that makes and
// binds a holder for every item of its adapter, without recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A null adapter throws here on the next line; androidx accepts null to detach the adapter.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        populate();
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Always asks for view type 0 and makes a new holder for every item; androidx's asks
            // getItemViewType and reuses holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
