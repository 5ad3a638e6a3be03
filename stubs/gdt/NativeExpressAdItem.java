// Stand-in for the GDT ad adapter of the mediation SDK (renamed package): a plain holder.
package gdt;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeExpressAdItem {

    public boolean destroyed;
    public NativeADEventListener eventListener;
    public NativeUnifiedADData adData;
}
