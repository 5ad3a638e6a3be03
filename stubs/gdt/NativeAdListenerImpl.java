// Stand-in for the GDT ad adapter of the mediation SDK (renamed package): a plain holder.
package gdt;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public class NativeAdListenerImpl implements NativeADEventListener {

    public final NativeAdItem item;

    public NativeAdListenerImpl(NativeAdItem item) {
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
