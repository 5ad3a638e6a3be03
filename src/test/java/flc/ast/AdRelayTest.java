/*
 * Checks under Robolectric that AdEventDispatcher, built around each ad host class with a kind
 * number, forwards SDK-style callbacks into that host's callbacks. Each host callback points at
 * record, which appends every SparseArray it gets to mSent, so a test reads the sent arrays in
 * order and compares the values under fixed keys. The reward, interstitial, native and express
 * hosts are checked for their load and event arrays, the banner bridge for its mediation adapter
 * results, and the splash, feed and init holders for their counters and button array.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.dispatch.AdEventDispatcher;
import gdt.AdErrorWrapper;
import gdt.InterstitialAdHost;
import gdt.InterstitialAdSource;
import gdt.NativeAdHolder;
import gdt.NativeAdItem;
import gdt.NativeExpressAdHost;
import gdt.RewardAdHost;
import mediation.BannerMediationBridge;
import mediation.MediationFeedAd;
import mediation.MediationInitHolder;
import mediation.MediationSplashAd;

/** The ad callbacks of AdEventDispatcher report to their load, event or mediation callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdRelayTest {

    /**
     * Every array passed to a recorded callback, in call order; JUnit makes a new instance for
     * each test, so it starts empty each time.
     */
    private final List<SparseArray<Object>> mSent = new ArrayList<>();

    /**
     * Has the callback shape the hosts expect: it keeps the array and returns null.
     */
    private Object record(SparseArray<Object> array) {
        mSent.add(array);
        return null;
    }

    /**
     * The latest recorded array; throws if nothing has been recorded yet.
     */
    private SparseArray<Object> last() {
        return mSent.get(mSent.size() - 1);
    }

    @Test
    public void rewardItemIsMadeOnceAndEventsReachIt() {
        RewardAdHost host = new RewardAdHost();
        AdEventDispatcher relay = new AdEventDispatcher(host, 11);
        // Clicked before any callback points at record, so mSent.get(0) below comes from the load.
        relay.onADClick();
        host.loadCallback = this::record;
        relay.onADLoad();
        relay.onVideoCached();
        // The arrays from load and video cached differ under key -99999987 (60000, then 60003) but
        // carry the same object under key 50005, so the reward item is created once and reused.
        assertEquals(60000, mSent.get(0).get(-99999987));
        assertEquals(60003, mSent.get(1).get(-99999987));
        assertSame(mSent.get(0).get(50005), mSent.get(1).get(50005));
        // Events on the item go to its own eventCallback, which is separate from the host's
        // loadCallback.
        host.adItem.eventCallback = this::record;
        relay.onReward(Collections.singletonMap("k", "v"));
        assertEquals(60007, last().get(-99999987));
        // The reward map is passed through under key 50010.
        assertEquals("v", ((Map<?, ?>) last().get(50010)).get("k"));
        relay.onADClose();
        assertEquals(60006, last().get(-99999987));
        AdError error = new AdError(5, "no fill");
        relay.onError(error);
        // The error arrives wrapped in an AdErrorWrapper whose error field is the same AdError
        // instance.
        assertSame(error, ((AdErrorWrapper) last().get(50006)).error);
    }

    @Test
    public void interstitialsWrapOnceAndReportFailures() {
        InterstitialAdHost host = new InterstitialAdHost();
        host.loadCallback = this::record;
        AdEventDispatcher nine = new AdEventDispatcher(host, 9);
        nine.onADReceive();
        nine.onVideoCached();
        // With kind 9, receive and video cached share one wrapped item under key 50005.
        assertSame(mSent.get(0).get(50005), mSent.get(1).get(50005));
        InterstitialAdSource source = new InterstitialAdSource();
        source.loadCallback = this::record;
        AdEventDispatcher ten = new AdEventDispatcher(source, 10);
        ten.onADReceive();
        // With InterstitialAdSource and kind 10, the item sent is the source's own adItem.
        assertSame(source.adItem, last().get(50005));
        source.adItem.eventCallback = this::record;
        ten.onADLeftApplication();
        assertEquals(60012, last().get(-99999987));
        ten.onNoAD(new AdError(1, "x"));
        // After a no-ad error, the last array holds 60001 under key -99999987.
        assertEquals(60001, last().get(-99999987));
    }

    @Test
    public void nativeListsBecomeItemsAndANullListIsDropped() {
        NativeAdHolder holder = new NativeAdHolder();
        holder.loadCallback = this::record;
        AdEventDispatcher relay = new AdEventDispatcher(holder, 8);
        // A null list sends nothing at all.
        relay.onADLoaded(null);
        assertTrue(mSent.isEmpty());
        NativeUnifiedADData data = new NativeUnifiedADData();
        relay.onADLoaded(Collections.singletonList(data));
        // Key 50015 holds the list of wrapped items; each one wraps the given data, has an event
        // listener and is not destroyed.
        NativeAdItem item = (NativeAdItem) ((List<?>) last().get(50015)).get(0);
        assertSame(data, item.adData);
        assertTrue(item.eventListener != null && !item.destroyed);

        NativeExpressAdHost express = new NativeExpressAdHost();
        express.loadCallback = this::record;
        // Kind 12 with NativeExpressAdHost reports no ad with the same 60001 as the interstitial.
        new AdEventDispatcher(express, 12).onNoAD(new AdError(2, "none"));
        assertEquals(60001, last().get(-99999987));
    }

    @Test
    public void bannerResultIsReportedOnceWithItsBiddingPrice() {
        BannerMediationBridge bridge = new BannerMediationBridge();
        bridge.bannerView = new UnifiedBannerView(-1, "L2");
        // With client bidding on, receiving reports success to the adapter with a cpm of 0.0 for
        // this view. The later no-ad leaves failedCode null, so only the first result is reported.
        bridge.adContext.mediationAdapter.clientBidding = true;
        AdEventDispatcher relay = new AdEventDispatcher(bridge, 13);
        relay.onADReceive();
        relay.onNoAD(new AdError(3, "late"));
        assertEquals(0.0, bridge.cpm, 0);
        assertSame(bridge, bridge.adContext.mediationAdapter.successBridge);
        assertNull(bridge.adContext.mediationAdapter.failedCode);

        BannerMediationBridge multi = new BannerMediationBridge();
        multi.bannerView = new UnifiedBannerView(7, "L3");
        multi.adContext.mediationAdapter.multiBidding = true;
        new AdEventDispatcher(multi, 13).onADReceive();
        // With multi bidding, the view's level string L3 is copied into cpmLevel.
        assertEquals("L3", multi.cpmLevel);

        BannerMediationBridge failed = new BannerMediationBridge();
        new AdEventDispatcher(failed, 13).onNoAD(null);
        // Without a banner view, a null error still reports failure with code -1 and a fixed
        // message.
        assertEquals(Integer.valueOf(-1), failed.adContext.mediationAdapter.failedCode);
        assertEquals("位置错误", failed.adContext.mediationAdapter.failedMsg);
        // mGMAd takes the same callback shape as record; a click sends 1009 under key -99999987.
        failed.mGMAd = this::record;
        new AdEventDispatcher(failed, 13).onADClicked();
        assertEquals(1009, last().get(-99999987));
    }

    @Test
    public void splashAndFeedNoticesAndTheInitDialogButton() {
        MediationSplashAd splash = new MediationSplashAd();
        new AdEventDispatcher(splash, 16).onADClicked();
        new AdEventDispatcher(splash, 16).onADExposed();
        MediationFeedAd feed = new MediationFeedAd();
        new AdEventDispatcher(feed, 17).onADExposed();
        // Each notice counts once per call: one click and one show on the splash, and one show on
        // the feed.
        assertEquals(1, splash.clicks);
        assertEquals(1, splash.shows);
        assertEquals(1, feed.shows);
        MediationInitHolder holder = new MediationInitHolder();
        holder.initConfig = new MediationInitConfig(this::record);
        // The init dialog's button index reaches the config's callback as 8212 under key -99999987
        // and the index 2 under key 8095.
        new AdEventDispatcher(holder, 18).onButtonClick(2);
        assertEquals(8212, last().get(-99999987));
        assertEquals(2, last().get(8095));
    }
}
