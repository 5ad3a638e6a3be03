// Stand-in for the GDT ad adapter of the mediation SDK (renamed package): a plain holder.
package gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {

    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
