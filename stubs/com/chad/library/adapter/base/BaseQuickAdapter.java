// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (served only as an Android archive), with the
// shrunk listener names the code implements: o0O000O long click, oO00Oo0O (or ooooOOO0) click, o0ooo0 load more.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface o0O000O {
        boolean ooO0O0Oo(BaseQuickAdapter adapter, View view, int position);
    }

    public interface oO00Oo0O {
        void ooO0O0Oo(BaseQuickAdapter adapter, View view, int position);
    }

    public interface ooooOOO0 extends oO00Oo0O {
    }

    public interface o0ooo0 {
        void ooOo0o0o();
    }

    private final int layoutResId;
    private List<T> data;
    private oO00Oo0O itemClick;
    private o0O000O itemLongClick;
    private o0ooo0 loadMore;
    private boolean loading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(oO00Oo0O listener) {
        itemClick = listener;
    }

    public void setOnItemLongClickListener(o0O000O listener) {
        itemLongClick = listener;
    }

    /** Asked for more each time the last item is shown after {@link #loadMoreComplete}, until {@link #loadMoreEnd}. */
    public void setOnLoadMoreListener(o0ooo0 listener) {
        loadMore = listener;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreEnd() {
        loadMore = null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.ooO0O0Oo(this, v, holder.getAdapterPosition());
            }
        });
        view.setOnLongClickListener(v -> itemLongClick != null && itemLongClick.ooO0O0Oo(this, v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
        if (loadMore != null && !loading && position == data.size() - 1) {
            loading = true;
            loadMore.ooOo0o0o();
        }
    }
}
