// Stand-in for the GDT ad adapter of the mediation SDK (renamed package): a plain holder.
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdHost {

    public UnifiedInterstitialAD ad;
    public InterstitialAdWrapper adItem;
    public Function<SparseArray<Object>, Object> loadCallback;
}
