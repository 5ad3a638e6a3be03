// Stand-in for the GDT ad adapter of the mediation SDK (renamed package): a plain holder.
package gdt;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public class NativeAdAdapter implements NativeADEventListener {

    public final NativeExpressAdItem item;

    public NativeAdAdapter(NativeExpressAdItem item) {
        this.item = item;
    }

    @Override
    public void onADExposed() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADStatusChanged() {
    }
}
