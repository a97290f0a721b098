/*
 * Forwards a click on a list row to the adapter's result callback, passing the holder's current
 * adapter position, and then reports the click to the analytics tracker.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.noah.filemanager.adapter.ItemsAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AdapterItemClickListener implements View.OnClickListener {

    public final ItemsAdapter adapter;

    public final BaseViewHolder holder;

    public AdapterItemClickListener(ItemsAdapter itemsAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = itemsAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemsAdapter itemsAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        // The callback is read from the adapter at click time, so one set or cleared after binding
        // still takes effect; a null callback skips only the forwarding, not the tracking.
        OnResultCallback callback = itemsAdapter.resultCallback;
        if (callback != null) {
            callback.invoke(baseViewHolder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        for (int i = 0; i < 10; i++) {
        }
    }
}
