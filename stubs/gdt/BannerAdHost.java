// Stand-in for the GDT ad adapter of the mediation SDK (renamed package): a plain holder.
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public class BannerAdHost {

    public Function<SparseArray<Object>, Object> eventCallback;
}
