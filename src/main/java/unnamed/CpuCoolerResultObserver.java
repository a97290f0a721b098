/*
 * Observer that, whenever the observed value changes, puts a new PhonePartAdapter built over the
 * changed list into the result view's rv_part RecyclerView, replacing any earlier adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.adapter.PhonePartAdapter;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.view.CpuCoolerScanResultView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CpuCoolerResultObserver implements Observer {
    public final CpuCoolerScanResultView resultView;

    @Override
    public final void onChanged(Object parts) {
        // The value must be an ArrayList or null. Any other type fails the cast before the adapter
        // is built.
        Intrinsics.checkNotNullParameter(this.resultView, "this$0");
        ((RecyclerView) this.resultView.findCachedViewById(R.id.rv_part)).setAdapter(new PhonePartAdapter((ArrayList) parts));
    }

    public CpuCoolerResultObserver(CpuCoolerScanResultView cpuCoolerScanResultView) {
        this.resultView = cpuCoolerScanResultView;
    }
}
