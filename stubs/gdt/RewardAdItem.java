// Stand-in for the GDT ad adapter of the mediation SDK (renamed package): a plain holder.
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class RewardAdItem {

    public RewardVideoAD ad;
    public Function<SparseArray<Object>, Object> eventCallback;
}
