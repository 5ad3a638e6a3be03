/*
 * Routes callbacks from several unrelated sources through one class. Each instance carries a kind
 * code and an untyped target, and each method casts that target to the type its role needs, so a
 * target that does not fit the methods called for its kind fails with ClassCastException. The ad
 * callbacks look up an ad host or item on the target, build a SparseArray bundle keyed by fixed
 * integers and hand it to that host's load or event callback through apply. Other methods drive a
 * pull-to-refresh layout's spinner and state, copy and invert a nine-value matrix, limit image
 * zoom, react to picture selection and pass finished background results on to screens. getInstance
 * lazily creates one shared kind-0 instance whose target is a heap-sized cache.
 */
package ads.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;

import com.baidu.mobads.sdk.internal.A_2;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.u_2;
import com.blankj.utilcode.util.x_2;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stark.imgedit.view.StickerView;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import common.ResultCallback;

import gdt.AdErrorWrapper;
import gdt.BannerAdHost;
import gdt.InterstitialAdHost;
import gdt.InterstitialAdItem;
import gdt.InterstitialAdSource;
import gdt.InterstitialAdWrapper;
import gdt.NativeAdAdapter;
import gdt.NativeAdHolder;
import gdt.NativeAdItem;
import gdt.NativeAdListenerImpl;
import gdt.NativeExpressAdHost;
import gdt.NativeExpressAdItem;
import gdt.RewardAdHost;
import gdt.RewardAdItem;

import mediation.BannerMediationBridge;
import mediation.MediationAdContext;
import mediation.MediationFeedAd;
import mediation.MediationInitHolder;
import mediation.MediationSplashAd;

import flc.ast.activity.AvatarMakeActivity;
import flc.ast.activity.PhotoSignatureActivity;
import flc.ast.fragment.QuotationFragment;
import flc.ast.fragment.WordArtFragment;

import imagesave.PictureSaveTask;
import com.stark.imgedit.view.imagezoom.DisplayType;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import listener.AdEventListener;
import logging.AdLog;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import refreshapi.FooterComponent;
import refreshapi.HeaderComponent;
import refreshcomponent.BaseComponent;
import refreshcontent.ContentWrapper;
import refreshstate.RefreshPhase;
import refreshstate.SpinnerMode;

import splash.AdLoader;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import util.StringUtil;

import com.stark.imgedit.view.imagezoom.ImageZoomHelper;

public final class AdEventDispatcher implements AdLoader, EventListener.Factory,
        PermissionUtils.OnExplainListener.ShouldRequest, AdEventListener,
        NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener,
        NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, IReqRetCallback,
        ActivityResultCallback, ResultCallback {
    /**
     * Shared instance created by getInstance. It is volatile so a thread that reads it as non-null
     * also sees the target assigned before publication.
     */
    public static volatile AdEventDispatcher instance;
    // Selects which role this instance plays for the shared callbacks
    public final int kind;
    /**
     * The object this instance works on. Its runtime type must match the methods called for this
     * kind, for example a SmartRefreshLayout for moveSpinner or a RewardAdHost for the reward
     * video callbacks. It is not final, so a caller may set it after construction, as getInstance
     * does.
     */
    public Object target;

    /**
     * Leaves target null, so the caller must assign it before any method that casts it runs.
     */
    public AdEventDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Double-checked locking. The unsynchronized check keeps later calls free of the lock, and the
     * second check inside the lock stops two racing threads from each building an instance.
     */
    public static AdEventDispatcher getInstance() {
        if (instance == null) {
            synchronized (AdEventDispatcher.class) {
                if (instance == null) {
                    AdEventDispatcher adEventDispatcher = new AdEventDispatcher(0);
                    // Cache sized to an eighth of the available heap
                    int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8L);
                    adEventDispatcher.target = new CacheMap(cacheSize);
                    // Assigned last, after target is set, so the volatile write publishes a fully
                    // built object.
                    instance = adEventDispatcher;
                }
            }
        }
        return instance;
    }

    /**
     * This animates the spinner to end with the layout's own rebound interpolator and duration.
     */
    public ValueAnimator createAnimator(int end) {
        // Requires target to be a SmartRefreshLayout. setRefreshState calls this with 0 to bring a
        // displaced spinner back.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        return smartRefreshLayout.animSpinner(end, 0, smartRefreshLayout.mReboundInterpolator,
                smartRefreshLayout.mReboundDuration);
    }

    @Override
    public void loadSplash(ADBaseSplashActivity activity, FrameLayout container, String adId,
            AdEventDispatcher callback) {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        // The splash ad is requested only when all three hold: the app config does not block ads
        // for this activity, ads are switched on, and DeviceCheckUtil reports a real user device.
        // Failing any one sends the user straight on through callback.skipToMain.
        if (!appConfig.isAdBlocked(activity) && appConfig.isAdOpen() && DeviceCheckUtil.isRealUserDevice()) {
            ((AdLoader) target).loadSplash(activity, container, adId, callback);
            // Returning here keeps the fallback skipToMain off the ad path; callback is passed to
            // the delegate instead.
            return;
        }
        callback.skipToMain();
    }

    /**
     * Synchronized on this instance, so removals from different threads are serialized. Target
     * must be the LinkedHashSet created by the no-argument constructor. Other code touching the
     * set would need the same lock to be serialized with these removals.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet) target).remove(route);
    }

    @Override
    public EventListener create(Call call) {
        // Every call gets the same EventListener held in target, so events from all calls arrive
        // at one listener object.
        return (EventListener) target;
    }

    @Override
    public boolean isReady() {
        // Delegates to the AdLoader held in target, as loadSplash does.
        return ((AdLoader) target).isReady();
    }

    public float[] getMatrixValues() {
        // Returns a fresh nine-entry copy, so callers can change the array without touching
        // target. Target must hold at least nine floats.
        float[] values = new float[9];
        System.arraycopy((float[]) target, 0, values, 0, 9);
        return values;
    }

    // Inverts a matrix that only holds scale and translation
    public AdEventDispatcher invertMatrix() {
        // The values come from a fresh instance built from a copy, so writing to them leaves this
        // matrix alone. For example, scaleX 2 with translateX 10 gives inverse scale 0.5 and
        // translation -10 / 2 = -5, since undoing x' = 2x + 10 gives x = 0.5x' - 5.
        float[] values = new AdEventDispatcher(getMatrixValues()).getMatrixValues();
        float scaleX = values[0];
        float scaleY = values[4];
        values[0] = 1.0F / scaleX;
        // The off-diagonal terms and the last row are set to the identity, so any skew or rotation
        // in the source is not carried into the result.
        values[1] = 0.0F;
        float[] source = (float[]) this.target;
        values[2] = source[2] / scaleX * -1.0F;
        values[3] = 0.0F;
        values[4] = 1.0F / scaleY;
        values[5] = source[5] / scaleY * -1.0F;
        values[6] = 0.0F;
        values[7] = 0.0F;
        values[8] = 1.0F;
        return new AdEventDispatcher(values);
    }

    /**
     * Moves the refresh layout's spinner to a new offset in pixels, positive when the header is
     * pulled down and negative when the footer is pulled up. While dragging it also switches the
     * refresh state to match. It then places the content, header and footer and reports the motion
     * to them through onMoving and onHorizontalDrag. Target must be a SmartRefreshLayout.
     */
    public void moveSpinner(int spinner, boolean isDragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
        // An unchanged spinner is ignored unless the header or footer supports horizontal drag. In
        // that case the finger may have moved sideways, and the horizontal callback still has to
        // run.
        if (layout.mSpinner == spinner) {
            HeaderComponent header = layout.mRefreshHeader;
            if (header == null || !((BaseComponent) header).supportsHorizontalDrag()) {
                FooterComponent footer = layout.mRefreshFooter;
                if (footer == null || !((BaseComponent) footer).supportsHorizontalDrag()) {
                    return;
                }
            }
        }
        // The old value is kept because later steps compare against it to tell when the spinner
        // crosses 0 or has changed at all.
        int oldSpinner = layout.mSpinner;
        layout.mSpinner = spinner;
        // States are updated only when isDragging is true and the vice state is dragging or
        // opening. A call with isDragging false leaves the state alone.
        if (isDragging) {
            RefreshPhase viceState = layout.mViceState;
            if (viceState.dragging || viceState.opening) {
                float headerTriggerRate = layout.mHeaderTriggerRate;
                // A trigger rate below 10 is a multiple of the header height; 10 or more is taken
                // as pixels. For example, rate 1.0 with header height 200 triggers at 200, while
                // rate 80 triggers at 80.
                if (spinner > (headerTriggerRate < 10.0F ? headerTriggerRate * layout.mHeaderHeight
                        : headerTriggerRate)) {
                    // ReleaseToTwoLevel is kept as it is, so crossing the refresh threshold does
                    // not pull the layout back out of it.
                    if (layout.mState != RefreshPhase.ReleaseToTwoLevel) {
                        layout.mKernel.setRefreshState(RefreshPhase.ReleaseToRefresh);
                    }
                } else {
                    float footerTriggerRate = layout.mFooterTriggerRate;
                    // The footer threshold is compared against -spinner because pulling up makes
                    // spinner negative. For example, spinner -150 against a 100 threshold gives
                    // ReleaseToLoad. While layout.mFooterNoMoreData is set, neither footer state is
                    // entered.
                    if (-spinner > (footerTriggerRate < 10.0F ? footerTriggerRate * layout.mFooterHeight
                            : footerTriggerRate)
                            && !layout.mFooterNoMoreData) {
                        layout.mKernel.setRefreshState(RefreshPhase.ReleaseToLoad);
                    } else if (spinner < 0 && !layout.mFooterNoMoreData) {
                        layout.mKernel.setRefreshState(RefreshPhase.PullUpToLoad);
                    } else if (spinner > 0) {
                        // A spinner of exactly 0 matches none of these branches, so the state is
                        // left unchanged at rest.
                        layout.mKernel.setRefreshState(RefreshPhase.PullDownToRefresh);
                    }
                }
            }
        }
        // Content is moved only when a content wrapper exists. contentMoved works as a flag: 1
        // means the wrapper must be told the new offset.
        ContentWrapper content = layout.mRefreshContent;
        if (content != null) {
            int contentOffset;
            int contentMoved;
            // Content follows the header only when isEnableTranslationContent allows it. On a
            // downward pull that it does not allow, content is reset to 0 just once, when crossing
            // over from a negative spinner.
            if (spinner >= 0) {
                if (layout.isEnableTranslationContent(layout.mEnableHeaderTranslationContent,
                        layout.mRefreshHeader)) {
                    contentOffset = spinner;
                    contentMoved = 1;
                } else if (oldSpinner >= 0) {
                    contentOffset = 0;
                    contentMoved = 0;
                } else {
                    contentOffset = 0;
                    contentMoved = 1;
                }
            } else {
                contentOffset = 0;
                contentMoved = 0;
            }
            // This block runs after the previous one, and for spinner 0 both run, so the footer's
            // choice wins. For example, moving from -50 to 0 with neither side translating content
            // sets offset 0 and moved 1 in the first block. The second block keeps that, so the
            // content returns to 0.
            if (spinner <= 0) {
                if (layout.isEnableTranslationContent(layout.mEnableFooterTranslationContent,
                        layout.mRefreshFooter)) {
                    contentOffset = spinner;
                    contentMoved = 1;
                } else if (oldSpinner > 0) {
                    contentOffset = 0;
                    contentMoved = 1;
                }
            }
            // Skipping this when contentMoved is 0 avoids moving the content and invalidating on
            // drag frames where its offset stays the same.
            if (contentMoved != 0) {
                layout.mRefreshContent.moveSpinner(contentOffset, layout.mHeaderTranslationViewId,
                        layout.mFooterTranslationViewId);
                // With no more data, in effect, and the footer following it, a TRANSLATE footer is
                // moved to follow the content offset. It is clamped at 0 so it never moves above
                // its resting place.
                if (layout.mFooterNoMoreData && layout.mFooterNoMoreDataEffective
                        && layout.mEnableFooterFollowWhenNoMoreData) {
                    FooterComponent footer = layout.mRefreshFooter;
                    if (footer != null
                            && ((BaseComponent) footer).getSpinnerStyle() == SpinnerMode.TRANSLATE
                            && layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                        ((BaseComponent) layout.mRefreshFooter).getView()
                                .setTranslationY(Math.max(0, contentOffset));
                    }
                }
                HeaderComponent header;
                int redrawHeader;
                // A redraw is needed when a FIXED header is clipped behind the content or a
                // header background color is set. Without invalidate, the exposed area would keep
                // stale pixels.
                if ((!layout.mEnableClipHeaderWhenFixedBehind || (header = layout.mRefreshHeader) == null
                        || ((BaseComponent) header).getSpinnerStyle() != SpinnerMode.FIXED)
                        && layout.mHeaderBackgroundColor == 0) {
                    redrawHeader = 0;
                } else {
                    redrawHeader = 1;
                }
                FooterComponent footer;
                int redrawFooter;
                if ((!layout.mEnableClipFooterWhenFixedBehind || (footer = layout.mRefreshFooter) == null
                        || ((BaseComponent) footer).getSpinnerStyle() != SpinnerMode.FIXED)
                        && layout.mFooterBackgroundColor == 0) {
                    redrawFooter = 0;
                } else {
                    redrawFooter = 1;
                }
                // A header redraw counts only when the content offset is at or above 0, or the
                // spinner is leaving a positive value. The footer case mirrors this on the
                // negative side.
                if (redrawHeader != 0 && (contentOffset >= 0 || oldSpinner > 0)
                        || redrawFooter != 0 && (contentOffset <= 0 || oldSpinner < 0)) {
                    layout.invalidate();
                }
            }
        }
        // The header is updated while the spinner is non-negative, and once more when it drops
        // from positive to negative. That lets the header see its offset reach 0 instead of
        // stopping at its last positive value.
        if ((spinner >= 0 || oldSpinner > 0) && layout.mRefreshHeader != null) {
            // Negative spinners are clamped to 0, which is the offset the header receives on that
            // final crossing update.
            int offset = Math.max(spinner, 0);
            int headerHeight = layout.mHeaderHeight;
            float maxDragRate = layout.mHeaderMaxDragRate;
            // Below 10 the max drag rate multiplies the header height; otherwise it is taken as
            // pixels. For example, 2.5 with height 200 gives 500.
            int maxDragHeight = (int) (maxDragRate < 10.0F ? maxDragRate * headerHeight : maxDragRate);
            float triggerRate = layout.mHeaderTriggerRate;
            // percent is the share of the trigger distance that has been pulled. Offset 100
            // against rate 1.0 and height 200 gives 0.5, and values above 1 mean the pull is past
            // the trigger.
            float percent = offset * 1.0F / (triggerRate < 10.0F ? triggerRate * headerHeight : triggerRate);
            // Positioning runs only while the header side is enabled, or while a finished
            // refresh settles back without the user dragging.
            if (layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)
                    || layout.mState == RefreshPhase.RefreshFinish && !isDragging) {
                // Positioning and onMoving are skipped when the spinner did not actually change.
                // That happens when only horizontal drag let this call past the early return.
                if (oldSpinner != layout.mSpinner) {
                    // A TRANSLATE header slides with the spinner. A scaling style is remeasured to
                    // the exposed height instead. Any other style is not moved here but still gets
                    // onMoving.
                    if (((BaseComponent) layout.mRefreshHeader).getSpinnerStyle() == SpinnerMode.TRANSLATE) {
                        ((BaseComponent) layout.mRefreshHeader).getView().setTranslationY(layout.mSpinner);
                        // A colored header background is painted by the layout. When the content
                        // does not follow the header, that painted area has to be redrawn as the
                        // header moves.
                        if (layout.mHeaderBackgroundColor != 0 && layout.mPaint != null
                                && !layout.isEnableTranslationContent(layout.mEnableHeaderTranslationContent,
                                layout.mRefreshHeader)) {
                            layout.invalidate();
                        }
                    } else if (((BaseComponent) layout.mRefreshHeader).getSpinnerStyle().scale) {
                        View view = ((BaseComponent) layout.mRefreshHeader).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            // sDefaultMarginLP stands in when the view's params carry no margins,
                            // so the margin reads below always have an object.
                            params = SmartRefreshLayout.sDefaultMarginLP;
                        }
                        // The height is the spinner minus the vertical margins, clamped at 0. For
                        // example, 300 - 10 - 10 gives 280.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(),
                                View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(layout.mSpinner - params.bottomMargin
                                - params.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int leftMargin = params.leftMargin;
                        // The header is laid out from its top margin plus the header inset, so
                        // only its bottom edge moves as its height grows with the spinner.
                        int top = params.topMargin + layout.mHeaderInsetStart;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin,
                                view.getMeasuredHeight() + top);
                    }
                    ((BaseComponent) layout.mRefreshHeader).onMoving(isDragging, percent, offset, headerHeight,
                            maxDragHeight);
                }
                // Horizontal progress uses the last touch x. percentX is that x divided by the
                // layout width, with a zero width replaced by 1 so the division cannot fail.
                if (isDragging && ((BaseComponent) layout.mRefreshHeader).supportsHorizontalDrag()) {
                    int offsetX = (int) layout.mLastTouchX;
                    int width = layout.getWidth();
                    // For example, a touch at 540 on a layout 1080 wide gives percentX 0.5 and
                    // offsetX 540.
                    float percentX = layout.mLastTouchX / (width == 0 ? 1 : width);
                    ((BaseComponent) layout.mRefreshHeader).onHorizontalDrag(percentX, offsetX, width);
                }
            }
        }
        // Footer mirror of the header block. It runs for non-positive spinners, and once more when
        // the spinner leaves a negative value.
        if ((spinner <= 0 || oldSpinner < 0) && layout.mRefreshFooter != null) {
            // The upward pull becomes a positive offset: spinner -120 gives 120, and any positive
            // spinner gives 0.
            int offset = -Math.min(spinner, 0);
            int footerHeight = layout.mFooterHeight;
            float maxDragRate = layout.mFooterMaxDragRate;
            int maxDragHeight = (int) (maxDragRate < 10.0F ? maxDragRate * footerHeight : maxDragRate);
            float triggerRate = layout.mFooterTriggerRate;
            // percent uses the footer trigger distance, so spinner -150 with rate 1.0 and footer
            // height 100 gives 1.5.
            float percent = offset * 1.0F / (triggerRate < 10.0F ? triggerRate * footerHeight : triggerRate);
            // As with the header, a finished load can settle back while load more is disabled, but
            // only when isDragging is false.
            if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)
                    || layout.mState == RefreshPhase.LoadFinish && !isDragging) {
                if (oldSpinner != layout.mSpinner) {
                    // TRANSLATE footers are translated by the negative spinner, so they slide up.
                    // Scaling footers are remeasured to the exposed height.
                    if (((BaseComponent) layout.mRefreshFooter).getSpinnerStyle() == SpinnerMode.TRANSLATE) {
                        ((BaseComponent) layout.mRefreshFooter).getView().setTranslationY(layout.mSpinner);
                        if (layout.mFooterBackgroundColor != 0 && layout.mPaint != null
                                && !layout.isEnableTranslationContent(layout.mEnableFooterTranslationContent,
                                layout.mRefreshFooter)) {
                            layout.invalidate();
                        }
                    } else if (((BaseComponent) layout.mRefreshFooter).getSpinnerStyle().scale) {
                        View view = ((BaseComponent) layout.mRefreshFooter).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.sDefaultMarginLP;
                        }
                        // The exposed height is -mSpinner less the vertical margins, clamped at 0.
                        // Spinner -300 with margins of 10 and 10 gives 280.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(),
                                View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-layout.mSpinner - params.bottomMargin
                                - params.topMargin, 0), View.MeasureSpec.EXACTLY));
                        int leftMargin = params.leftMargin;
                        int bottomMargin = params.bottomMargin;
                        // The footer is laid out upward from the bottom edge, less its bottom
                        // margin and inset, so growing its height pulls its top edge up.
                        int bottom = layout.getMeasuredHeight() - bottomMargin - layout.mFooterInsetStart;
                        view.layout(leftMargin, bottom - view.getMeasuredHeight(),
                                view.getMeasuredWidth() + leftMargin, bottom);
                    }
                    ((BaseComponent) layout.mRefreshFooter).onMoving(isDragging, percent, offset, footerHeight,
                            maxDragHeight);
                }
                // Horizontal drag for the footer uses the same touch x and the same zero-width
                // guard as the header.
                if (isDragging && ((BaseComponent) layout.mRefreshFooter).supportsHorizontalDrag()) {
                    int offsetX = (int) layout.mLastTouchX;
                    int width = layout.getWidth();
                    float percentX = layout.mLastTouchX / (width == 0 ? 1 : width);
                    ((BaseComponent) layout.mRefreshFooter).onHorizontalDrag(percentX, offsetX, width);
                }
            }
        }
    }

    /**
     * Sends the splash activity on to the main screen. loadSplash calls this on its path where no
     * splash ad is loaded.
     */
    public void skipToMain() {
        ((ADBaseSplashActivity) target).goToMainActivity();
    }

    /**
     * Reward video click, reported to the current reward item's event callback. Nothing is sent
     * before onADLoad or onVideoCached has created an item, or when the item has no event
     * callback.
     */
    @Override
    public void onADClick() {
        AdLog.i("adn onADClick");
        RewardAdItem adItem = ((RewardAdHost) target).adItem;
        if (adItem != null && adItem.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            A_2.k(60004, array, -99999987, -99999985, Void.class);
            adItem.eventCallback.apply(array);
        }
    }

    /**
     * Click events are routed by kind. Kinds 9 and 10 report through the interstitial item of
     * their host type, 16 and 17 notify the mediation splash or feed ad, and any other kind is
     * handled as a banner bridge. The banner bundle carries code 1009 where the interstitial items
     * get 60004.
     */
    @Override
    public void onADClicked() {
        switch (kind) {
            case 9:
                {
                    AdLog.i("onADClicked");
                    InterstitialAdWrapper adItem = ((InterstitialAdHost) this.target).adItem;
                    if (adItem != null && adItem.eventCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(60004, array, -99999987, -99999985, Void.class);
                        adItem.eventCallback.apply(array);
                    }
                    return;
                }
            case 10:
                {
                    AdLog.i("onADClicked");
                    InterstitialAdItem adItem = ((InterstitialAdSource) this.target).adItem;
                    if (adItem != null && adItem.eventCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(60004, array, -99999987, -99999985, Void.class);
                        adItem.eventCallback.apply(array);
                    }
                    return;
                }
            case 16:
                ((MediationSplashAd) this.target).notifyOnClickAd();
                return;
            case 17:
                ((MediationFeedAd) this.target).notifyOnClickAd();
                return;
            default:
                {
                    // Every kind not listed above reaches this branch, so its target must be a
                    // BannerMediationBridge.
                    MediationBaseAdBridge bridge = (BannerMediationBridge) this.target;
                    // mGMAd is the callback this bridge hands bundles to; a bridge without one
                    // sends nothing for the click.
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(1009, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Reward video close, reported the same way as onADClick but with code 60006.
     */
    @Override
    public void onADClose() {
        AdLog.i("adn onADClose");
        RewardAdItem adItem = ((RewardAdHost) target).adItem;
        if (adItem != null && adItem.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            A_2.k(60006, array, -99999987, -99999985, Void.class);
            adItem.eventCallback.apply(array);
        }
    }

    /**
     * Close events follow the click routing for kinds 9 and 10, with code 60006. Any other kind
     * goes to the banner bridge with code 1014.
     */
    @Override
    public void onADClosed() {
        switch (kind) {
            case 9:
                {
                    AdLog.i("onADClose");
                    InterstitialAdWrapper adItem = ((InterstitialAdHost) this.target).adItem;
                    if (adItem != null && adItem.eventCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(60006, array, -99999987, -99999985, Void.class);
                        adItem.eventCallback.apply(array);
                    }
                    return;
                }
            case 10:
                {
                    AdLog.i("onADClose");
                    InterstitialAdItem adItem = ((InterstitialAdSource) this.target).adItem;
                    if (adItem != null && adItem.eventCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(60006, array, -99999987, -99999985, Void.class);
                        adItem.eventCallback.apply(array);
                    }
                    return;
                }
            default:
                {
                    MediationBaseAdBridge bridge = (BannerMediationBridge) this.target;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(1014, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    @Override
    public void onADError(AdError error) {
        int currentKind = kind;
    }

    @Override
    public void onADExpose() {}

    /**
     * Kind 16 notifies the splash ad. Any other kind is expected to hold a MediationFeedAd.
     */
    @Override
    public void onADExposed() {
        switch (kind) {
            case 16:
                ((MediationSplashAd) target).notifyOnShowAd();
                return;
            default:
                ((MediationFeedAd) target).notifyOnShowAd();
                return;
        }
    }

    /**
     * Exposure sends code 60009 for both interstitial host types and 1008 for the banner bridge.
     */
    @Override
    public void onADExposure() {
        switch (kind) {
            case 9:
                {
                    AdLog.i("onADExposure");
                    InterstitialAdWrapper adItem = ((InterstitialAdHost) this.target).adItem;
                    if (adItem != null && adItem.eventCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(60009, array, -99999987, -99999985, Void.class);
                        adItem.eventCallback.apply(array);
                    }
                    return;
                }
            case 10:
                {
                    AdLog.i("onADExposure");
                    InterstitialAdItem adItem = ((InterstitialAdSource) this.target).adItem;
                    if (adItem != null && adItem.eventCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(60009, array, -99999987, -99999985, Void.class);
                        adItem.eventCallback.apply(array);
                    }
                    return;
                }
            default:
                {
                    MediationBaseAdBridge bridge = (BannerMediationBridge) this.target;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(1008, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Kind 9 does nothing here. Kind 10 sends 60012 to its interstitial item, and any other kind
     * sends 1016 to the banner bridge.
     */
    @Override
    public void onADLeftApplication() {
        switch (kind) {
            case 9:
                break;
            case 10:
                {
                    AdLog.i("onADLeftApplication");
                    InterstitialAdItem adItem = ((InterstitialAdSource) this.target).adItem;
                    if (adItem != null && adItem.eventCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(60012, array, -99999987, -99999985, Void.class);
                        adItem.eventCallback.apply(array);
                    }
                    break;
                }
            default:
                {
                    MediationBaseAdBridge bridge = (BannerMediationBridge) this.target;
                    if (bridge.mGMAd != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(1016, array, -99999987, -99999985, Void.class);
                        bridge.mGMAd.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Reward load success, answered through the host's load callback. Nothing happens while no
     * load callback is registered.
     */
    @Override
    public void onADLoad() {
        AdLog.i("adn onADLoad");
        RewardAdHost rewardAdHost = (RewardAdHost) this.target;
        if (rewardAdHost.loadCallback != null) {
            // The item wrapping the host's RewardVideoAD is created by whichever of onADLoad or
            // onVideoCached runs first, then reused. Both report the same item, and the click,
            // close and reward callbacks find it through the host.
            if (rewardAdHost.adItem == null) {
                RewardVideoAD ad = rewardAdHost.ad;
                RewardAdItem rewardAdItem = new RewardAdItem();
                rewardAdItem.ad = ad;
                rewardAdHost.adItem = rewardAdItem;
            }
            // Bundle for the load callback: 60000 under -99999987, null under -99999985, and the
            // item under 50005. onVideoCached sends the same item with 60003.
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            array.put(50005, rewardAdHost.adItem);
            rewardAdHost.loadCallback.apply(array);
        }
    }

    /**
     * Kind 8 wraps each ad for a NativeAdHolder; any other kind wraps it for a
     * NativeExpressAdHost. Both put 60000 and the item list under 50015. Because SparseArray is
     * keyed, the order of the puts does not matter.
     */
    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        switch (kind) {
            case 8:
                {
                    AdLog.i(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                            .append(list != null ? list.size() : 0).toString());
                    NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                    // A null list skips the callback entirely, while an empty list still sends
                    // 60000 with an empty item list.
                    if (nativeAdHolder.loadCallback != null && list != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(-99999987, 60000);
                        array.put(-99999985, null);
                        ArrayList<NativeAdItem> items = new ArrayList<>(list.size());
                        for (NativeUnifiedADData data : list) {
                            NativeAdItem nativeAdItem = new NativeAdItem();
                            nativeAdItem.destroyed = false;
                            // Each item gets its own listener built around that item, so events
                            // from one ad's data reach only its own wrapper.
                            nativeAdItem.eventListener = new NativeAdListenerImpl(nativeAdItem);
                            nativeAdItem.adData = data;
                            items.add(nativeAdItem);
                        }
                        array.put(50015, items);
                        nativeAdHolder.loadCallback.apply(array);
                    }
                    return;
                }
            default:
                {
                    AdLog.i(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                            .append(list != null ? list.size() : 0).toString());
                    // The express path uses NativeExpressAdItem wrappers with a NativeAdAdapter
                    // listener, but sends the same codes and keys as kind 8.
                    NativeExpressAdHost nativeExpressAdHost = (NativeExpressAdHost) this.target;
                    if (nativeExpressAdHost.loadCallback != null && list != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        ArrayList<NativeExpressAdItem> items = new ArrayList<>(list.size());
                        for (NativeUnifiedADData data : list) {
                            NativeExpressAdItem nativeExpressAdItem = new NativeExpressAdItem();
                            nativeExpressAdItem.destroyed = false;
                            nativeExpressAdItem.eventListener = new NativeAdAdapter(nativeExpressAdItem);
                            nativeExpressAdItem.adData = data;
                            items.add(nativeExpressAdItem);
                        }
                        array.put(50015, items);
                        array.put(-99999987, 60000);
                        array.put(-99999985, null);
                        nativeExpressAdHost.loadCallback.apply(array);
                    }
                    return;
                }
        }
    }

    /**
     * Kind 9 ignores open events. Any other kind sends 60011 through an InterstitialAdSource item.
     */
    @Override
    public void onADOpened() {
        switch (kind) {
            case 9:
                break;
            default:
                {
                    AdLog.i("onADOpened");
                    InterstitialAdItem adItem = ((InterstitialAdSource) target).adItem;
                    if (adItem != null && adItem.eventCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        A_2.k(60011, array, -99999987, -99999985, Void.class);
                        adItem.eventCallback.apply(array);
                    }
                    break;
                }
        }
    }

    /**
     * Kinds 9 and 10 send 60008 with their item, which is built lazily from the host's ad as in
     * onADLoad. Any other kind reports load success for the banner bridge to its mediation
     * adapter.
     */
    @Override
    public void onADReceive() {
        switch (kind) {
            case 9:
                {
                    AdLog.i("adn onADReceive");
                    InterstitialAdHost interstitialAdHost = (InterstitialAdHost) this.target;
                    if (interstitialAdHost.loadCallback != null) {
                        if (interstitialAdHost.adItem == null) {
                            UnifiedInterstitialAD ad = interstitialAdHost.ad;
                            InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper();
                            interstitialAdWrapper.ad = ad;
                            interstitialAdHost.adItem = interstitialAdWrapper;
                        }
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(-99999987, 60008);
                        array.put(-99999985, null);
                        array.put(50005, interstitialAdHost.adItem);
                        interstitialAdHost.loadCallback.apply(array);
                    }
                    return;
                }
            case 10:
                {
                    AdLog.i("adn onADReceive");
                    InterstitialAdSource interstitialAdSource = (InterstitialAdSource) this.target;
                    if (interstitialAdSource.loadCallback != null) {
                        if (interstitialAdSource.adItem == null) {
                            UnifiedInterstitialAD ad = interstitialAdSource.ad;
                            InterstitialAdItem interstitialAdItem = new InterstitialAdItem();
                            interstitialAdItem.ad = ad;
                            interstitialAdSource.adItem = interstitialAdItem;
                        }
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(-99999987, 60008);
                        array.put(-99999985, null);
                        array.put(50005, interstitialAdSource.adItem);
                        interstitialAdSource.loadCallback.apply(array);
                    }
                    return;
                }
            default:
                {
                    BannerMediationBridge bannerMediationBridge = (BannerMediationBridge) this.target;
                    // resultNotified is shared with onNoAD. Whichever of success or failure
                    // arrives first is reported, and any later result for this bridge is dropped.
                    if (!bannerMediationBridge.resultNotified) {
                        bannerMediationBridge.resultNotified = true;
                        UnifiedBannerView bannerView = bannerMediationBridge.bannerView;
                        MediationAdContext adContext = bannerMediationBridge.adContext;
                        // A price is set only when a banner view exists; success is reported
                        // either way.
                        if (bannerView != null) {
                            if (adContext.mediationAdapter.isClientBidding()) {
                                int ecpm = bannerMediationBridge.bannerView.getECPM();
                                // Client bidding takes the eCPM as the price, with zero or
                                // negative values, for example -1, sent as 0.0. Multi bidding
                                // passes the eCPM level instead, and other modes set neither.
                                bannerMediationBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                            } else if (adContext.mediationAdapter.isMultiBidding()) {
                                bannerMediationBridge.setCpmLevel(bannerMediationBridge.bannerView.getECPMLevel());
                            }
                        }
                        // notifyAdSuccess receives the bridge together with its mGMAd callback,
                        // even when that callback is null.
                        adContext.mediationAdapter.notifyAdSuccess(bannerMediationBridge, bannerMediationBridge.mGMAd);
                    }
                    return;
                }
        }
    }

    @Override
    public void onADShow() {
        AdLog.i("adn onADShow");
        RewardAdItem adItem = ((RewardAdHost) target).adItem;
        if (adItem != null && adItem.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            A_2.k(60002, array, -99999987, -99999985, Void.class);
            adItem.eventCallback.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {
        int currentKind = kind;
    }

    /**
     * Picture picker result for the signature screen. Only the first selected entry is used, and a
     * null or empty list changes nothing.
     */
    @Override
    public void onActivityResult(Object result) {
        List list = (List) result;
        if (list != null && !list.isEmpty()) {
            String path = ((SelectMediaEntity) list.get(0)).getPath();
            PhotoSignatureActivity photoSignatureActivity = (PhotoSignatureActivity) this.target;
            // The add-photo placeholder is hidden as soon as a selection arrives, before the file
            // is decoded.
            photoSignatureActivity.mDataBinding.addPhotoView.setVisibility(View.GONE);
            Bitmap bitmap;
            // When the path is blank the bitmap stays null. That null is still saved and shown,
            // which clears the image view.
            if (StringUtils.isSpace(path)) {
                bitmap = null;
            } else {
                bitmap = BitmapFactory.decodeFile(path);
            }
            PhotoSignatureActivity.setSaveBitmap(photoSignatureActivity, bitmap);
            photoSignatureActivity.mDataBinding.photoView.setImageBitmap(bitmap);
            photoSignatureActivity.mDataBinding.photoView.setDisplayType(DisplayType.FIT_IF_BIGGER);
        }
    }

    /**
     * Dialog button clicks are forwarded to the init config's callback with code 8212 and the
     * button index under 8095. Nothing is sent when the config or its callback is missing.
     */
    @Override
    public void onButtonClick(int which) {
        MediationInitHolder mediationInitHolder = (MediationInitHolder) this.target;
        MediationInitConfig initConfig = mediationInitHolder.initConfig;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> array = new SparseArray<>();
            A_2.k(8212, array, -99999987, -99999985, Void.class);
            array.put(8095, which);
            mediationInitHolder.initConfig.getInitCallback().apply(array);
        }
    }

    /**
     * Reward load failure. The SDK error is wrapped in AdErrorWrapper under 50006 with code 60001,
     * and sent only when a load callback is registered.
     */
    @Override
    public void onError(AdError error) {
        AdLog.i("adnOnError adError = " + error);
        RewardAdHost rewardAdHost = (RewardAdHost) this.target;
        if (rewardAdHost.loadCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(error));
            rewardAdHost.loadCallback.apply(array);
        }
    }

    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) target).onBackPressed();
    }

    /**
     * Load failures. Kinds 8, 9 and 10 send 60001 with the wrapped error to their host's load
     * callback. Kind 12 hands the error to NativeExpressAdHost.notifyLoadFailed. Any other kind
     * reports failure once, through the banner bridge's mediation adapter.
     */
    @Override
    public void onNoAD(AdError error) {
        switch (kind) {
            case 8:
                {
                    AdLog.i("onNoAD adError = " + error);
                    NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                    if (nativeAdHolder.loadCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(-99999987, 60001);
                        array.put(-99999985, null);
                        array.put(50006, new AdErrorWrapper(error));
                        nativeAdHolder.loadCallback.apply(array);
                    }
                    return;
                }
            case 9:
                {
                    AdLog.i("adnOnError adError = " + error);
                    InterstitialAdHost interstitialAdHost = (InterstitialAdHost) this.target;
                    if (interstitialAdHost.loadCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(-99999987, 60001);
                        array.put(-99999985, null);
                        array.put(50006, new AdErrorWrapper(error));
                        interstitialAdHost.loadCallback.apply(array);
                    }
                    return;
                }
            case 10:
                {
                    AdLog.i("adnOnError adError = " + error);
                    InterstitialAdSource interstitialAdSource = (InterstitialAdSource) this.target;
                    if (interstitialAdSource.loadCallback != null) {
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(-99999987, 60001);
                        array.put(-99999985, null);
                        array.put(50006, new AdErrorWrapper(error));
                        interstitialAdSource.loadCallback.apply(array);
                    }
                    return;
                }
            case 12:
                AdLog.i("onNoAD adError = " + error);
                NativeExpressAdHost.notifyLoadFailed((NativeExpressAdHost) this.target, error);
                return;
            default:
                {
                    BannerMediationBridge bannerMediationBridge = (BannerMediationBridge) this.target;
                    if (!bannerMediationBridge.resultNotified) {
                        bannerMediationBridge.resultNotified = true;
                        // A null error is reported with code -1 and a fixed fallback message, so
                        // getErrorCode and getErrorMsg are only called on a real error.
                        bannerMediationBridge.adContext.mediationAdapter.notifyAdFailed(
                                error != null ? error.getErrorCode() : -1,
                                error != null ? error.getErrorMsg() : "位置错误");
                    }
                    return;
                }
        }
    }

    @Override
    public void onRenderFail() {
        int currentKind = kind;
    }

    @Override
    public void onRenderSuccess() {
        int currentKind = kind;
    }

    /**
     * Background results are routed by kind. Kind 20 updates the avatar maker, 27 caches a saved
     * picture and passes it on, and 28 fills the quotation fragment. Any other kind feeds the word
     * art font adapter.
     */
    @Override
    public void onResult(boolean success, String message, Object result) {
        switch (kind) {
            case 20:
                {
                    Bitmap bitmap = (Bitmap) result;
                    AvatarMakeActivity avatarMakeActivity = (AvatarMakeActivity) this.target;
                    // The progress dialog is dismissed first, so it closes on both success and
                    // failure.
                    avatarMakeActivity.dismissDialog();
                    if (success && bitmap != null) {
                        StickerView stickerView = avatarMakeActivity.mDataBinding.signView;
                        // Existing stickers on the edit view and its preview are cleared before
                        // the new bitmap is added, so each result replaces the previous one
                        // instead of stacking on it.
                        stickerView.items.clear();
                        stickerView.invalidate();
                        StickerView previewStickerView = avatarMakeActivity.mDataBinding.avatarSignView;
                        previewStickerView.items.clear();
                        previewStickerView.invalidate();
                        // Unless the chosen color string equals "#FFFFFF", the white background is
                        // removed before the bitmap is added to both views. The comparison is
                        // case-sensitive, so "#ffffff" is also treated as a different color.
                        if (!AvatarMakeActivity.getColor(avatarMakeActivity).equals("#FFFFFF")) {
                            bitmap = AvatarMakeActivity.removeWhiteBackground(bitmap);
                        }
                        avatarMakeActivity.mDataBinding.signView.addBitmap(bitmap);
                        avatarMakeActivity.mDataBinding.avatarSignView.addBitmap(bitmap);
                    } else {
                        ToastUtils.showShort(message);
                    }
                    return;
                }
            case 27:
                {
                    Bitmap bitmap = (Bitmap) result;
                    PictureSaveTask pictureSaveTask = (PictureSaveTask) this.target;
                    // Only a non-null bitmap is cached: in memory under the task key, and on disk
                    // under that key with "bi_" in front. The result is passed on to the task's
                    // callback in both cases.
                    if (bitmap != null) {
                        CacheMemoryUtils memoryCache = CacheMemoryUtils.getInstance();
                        String key = pictureSaveTask.key;
                        memoryCache.put(key, bitmap, -1);
                        CacheDiskUtils diskCache = CacheDiskUtils.getInstance();
                        String diskKey = StringUtil.concat("bi_", key);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The disk copy is the PNG encoding of the bitmap. PNG is lossless, so the
                        // quality value of 100 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        diskCache.put(diskKey, stream.toByteArray(), -1);
                    }
                    ((AdEventDispatcher) pictureSaveTask.callback).onResult(success, message, bitmap);
                    return;
                }
            case 28:
                {
                    // Only the first resource bean is shown. A null or empty list leaves the
                    // binding as it was.
                    List list = (List) result;
                    if (list != null && !list.isEmpty()) {
                        ((QuotationFragment) this.target).mDataBinding.setResBean((StkResBean) list.get(0));
                    }
                    return;
                }
            default:
                {
                    // The list is handed to the font adapter as it arrives, with no null or empty
                    // check here.
                    List list = (List) result;
                    WordArtFragment.getFontAdapter((WordArtFragment) this.target).setList(list);
                    return;
                }
        }
    }

    /**
     * Reward grant. The SDK's map is forwarded under 50010 with code 60007 to the current reward
     * item.
     */
    @Override
    public void onReward(Map<String, Object> map) {
        A_2.y("adn onReward map = ", map);
        RewardAdItem adItem = ((RewardAdHost) target).adItem;
        if (adItem != null && adItem.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            A_2.k(60007, array, -99999987, -99999985, Void.class);
            array.put(50010, map);
            adItem.eventCallback.apply(array);
        }
    }

    @Override
    public void onRightClick(View view) {}

    @Override
    public void onTitleClick(View view) {}

    /**
     * Video cached. Kind 9 sends 60003 with the interstitial item, and kind 10 ignores the event.
     * Any other kind sends 60003 for the reward host, creating the item on first use as onADLoad
     * does.
     */
    @Override
    public void onVideoCached() {
        switch (kind) {
            case 9:
                {
                    AdLog.i("adn onVideoCached");
                    InterstitialAdHost interstitialAdHost = (InterstitialAdHost) this.target;
                    if (interstitialAdHost.loadCallback != null) {
                        if (interstitialAdHost.adItem == null) {
                            UnifiedInterstitialAD ad = interstitialAdHost.ad;
                            InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper();
                            interstitialAdWrapper.ad = ad;
                            interstitialAdHost.adItem = interstitialAdWrapper;
                        }
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(-99999987, 60003);
                        array.put(-99999985, null);
                        array.put(50005, interstitialAdHost.adItem);
                        interstitialAdHost.loadCallback.apply(array);
                    }
                    return;
                }
            case 10:
                break;
            default:
                {
                    AdLog.i("adn onVideoCached");
                    RewardAdHost rewardAdHost = (RewardAdHost) this.target;
                    if (rewardAdHost.loadCallback != null) {
                        if (rewardAdHost.adItem == null) {
                            RewardVideoAD ad = rewardAdHost.ad;
                            RewardAdItem rewardAdItem = new RewardAdItem();
                            rewardAdItem.ad = ad;
                            rewardAdHost.adItem = rewardAdItem;
                        }
                        SparseArray<Object> array = new SparseArray<>();
                        array.put(-99999987, 60003);
                        array.put(-99999985, null);
                        array.put(50005, rewardAdHost.adItem);
                        rewardAdHost.loadCallback.apply(array);
                    }
                    break;
                }
        }
    }

    @Override
    public void onVideoComplete() {
        AdLog.i("adn onVideoComplete");
        RewardAdItem adItem = ((RewardAdHost) target).adItem;
        if (adItem != null && adItem.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            A_2.k(60005, array, -99999987, -99999985, Void.class);
            adItem.eventCallback.apply(array);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
        AdLog.i("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + error);
        // Native express video error for a banner host. The wrapped error goes under 50006 with
        // code 60010, and only when the host has an event callback.
        BannerAdHost bannerAdHost = (BannerAdHost) this.target;
        if (bannerAdHost.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60010);
            array.put(-99999985, Void.class);
            array.put(50006, new AdErrorWrapper(error));
            bannerAdHost.eventCallback.apply(array);
        }
    }

    /**
     * These video lifecycle callbacks for native express views are empty, so only errors and
     * completion reach the banner host's callback.
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {}

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {}

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {}

    /**
     * Picture selection item clicks. Kind 14 refreshes positions in the select activity. Kinds 23,
     * 24 and the default open the preview from the fragment's activity at position, passing 0 from
     * the all fragment, 2 from the photo fragment and 1 from the video fragment.
     */
    public void onItemClick(int position, Object item) {
        switch (kind) {
            case 14:
                {
                    SelectMediaEntity entity = (SelectMediaEntity) item;
                    ((PictureSelectActivity) target).refreshAllPosition();
                    return;
                }
            case 23:
                {
                    SelectMediaEntity entity = (SelectMediaEntity) item;
                    ((PictureSelectActivity) ((SelectAllFragment) target).getActivity()).goPreview(0, position);
                    return;
                }
            case 24:
                {
                    SelectMediaEntity entity = (SelectMediaEntity) item;
                    ((PictureSelectActivity) ((SelectPhotoFragment) target).getActivity()).goPreview(2, position);
                    return;
                }
            default:
                {
                    SelectMediaEntity entity = (SelectMediaEntity) item;
                    ((PictureSelectActivity) ((SelectVideoFragment) target).getActivity()).goPreview(1, position);
                    return;
                }
        }
    }

    /**
     * Applies one pinch scale step to the zoom helper's matrix around the focus point, then calls
     * updateMatrix.
     */
    public void scaleMatrix(float scale, float focusX, float focusY) {
        ImageZoomHelper imageZoomHelper = (ImageZoomHelper) this.target;
        // Zooming in stops once the current scale reaches endScale, while zooming out (scale below
        // 1) passes this check. For example, at scale 3 with endScale 3, a factor of 1.2 is
        // ignored but 0.8 is applied.
        if (!(imageZoomHelper.getScale() < imageZoomHelper.endScale) && !(scale < 1.0F)) {
            return;
        }
        imageZoomHelper.matrix.postScale(scale, scale, focusX, focusY);
        imageZoomHelper.updateMatrix();
    }

    /**
     * Records a background color for whichever of the layout's header or footer equals component.
     * The shared Paint is created the first time a non-zero color arrives.
     */
    public void setSpinnerInset(BaseComponent component, int backgroundColor) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        if (smartRefreshLayout.mPaint == null && backgroundColor != 0) {
            smartRefreshLayout.mPaint = new Paint();
        }
        // The header is checked first, so a component equal to both only sets the header color.
        // One equal to neither changes no color, though the Paint may already have been created.
        if (component.equals(smartRefreshLayout.mRefreshHeader)) {
            smartRefreshLayout.mHeaderBackgroundColor = backgroundColor;
            return;
        }
        if (component.equals(smartRefreshLayout.mRefreshFooter)) {
            smartRefreshLayout.mFooterBackgroundColor = backgroundColor;
        }
    }

    /**
     * Asks the refresh layout to enter state. Most states are notified directly when allowed;
     * otherwise they are only set as the vice state, and mState keeps its value.
     */
    public void setRefreshState(RefreshPhase state) {
        int ordinal = state.ordinal();
        SmartRefreshLayout layout = (SmartRefreshLayout) this.target;
        // The switch goes by ordinal, so the order of the RefreshPhase constants is part of this
        // mapping. Reordering or inserting constants moves states into the wrong branch. Ordinal 8
        // and everything above 12 go straight to layout.notifyStateChanged.
        switch (ordinal) {
            case 0:
                {
                    RefreshPhase current = layout.mState;
                    // For None, a layout whose spinner is already 0 just switches state. A nonzero
                    // spinner is animated back to 0 without changing the state here. A layout
                    // already in None with spinner 0 is left alone.
                    if (current != RefreshPhase.None && layout.mSpinner == 0) {
                        layout.notifyStateChanged(RefreshPhase.None);
                        break;
                    }
                    if (layout.mSpinner != 0) {
                        createAnimator(0);
                    }
                    break;
                }
            case 1:
                // Header states are refused while the current state is opening or refresh is
                // disabled; in that case only the vice state changes.
                if (!layout.mState.opening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    layout.notifyStateChanged(RefreshPhase.PullDownToRefresh);
                    break;
                }
                layout.setViceState(RefreshPhase.PullDownToRefresh);
                break;
            case 2:
                if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                    RefreshPhase current = layout.mState;
                    // Loading states are refused while opening, while finishing, or while the footer
                    // has no more data, follows it and that is in effect. In those cases only the vice
                    // state changes.
                    if (!current.opening && !current.finishing && (!layout.mFooterNoMoreData
                            || !layout.mEnableFooterFollowWhenNoMoreData || !layout.mFooterNoMoreDataEffective)) {
                        layout.notifyStateChanged(RefreshPhase.PullUpToLoad);
                        break;
                    }
                }
                layout.setViceState(RefreshPhase.PullUpToLoad);
                break;
            case 3:
                if (!layout.mState.opening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    // A cancel is announced and then immediately followed by None through the case
                    // 0 path, so listeners see the canceled state only as a passing step.
                    layout.notifyStateChanged(RefreshPhase.PullDownCanceled);
                    setRefreshState(RefreshPhase.None);
                    break;
                }
                layout.setViceState(RefreshPhase.PullDownCanceled);
                break;
            case 4:
                // Unlike PullUpToLoad, the pull-up cancel does not check finishing. It is refused
                // only while opening, when load more is disabled, or when no-more-data is in
                // effect with the footer following it.
                if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore) && !layout.mState.opening
                        && (!layout.mFooterNoMoreData || !layout.mEnableFooterFollowWhenNoMoreData
                        || !layout.mFooterNoMoreDataEffective)) {
                    layout.notifyStateChanged(RefreshPhase.PullUpCanceled);
                    setRefreshState(RefreshPhase.None);
                    break;
                }
                layout.setViceState(RefreshPhase.PullUpCanceled);
                break;
            case 5:
                if (!layout.mState.opening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    layout.notifyStateChanged(RefreshPhase.ReleaseToRefresh);
                    break;
                }
                layout.setViceState(RefreshPhase.ReleaseToRefresh);
                break;
            case 6:
                if (layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                    RefreshPhase current = layout.mState;
                    if (!current.opening && !current.finishing && (!layout.mFooterNoMoreData
                            || !layout.mEnableFooterFollowWhenNoMoreData || !layout.mFooterNoMoreDataEffective)) {
                        layout.notifyStateChanged(RefreshPhase.ReleaseToLoad);
                        break;
                    }
                }
                layout.setViceState(RefreshPhase.ReleaseToLoad);
                break;
            case 7:
                if (!layout.mState.opening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    layout.notifyStateChanged(RefreshPhase.ReleaseToTwoLevel);
                    break;
                }
                layout.setViceState(RefreshPhase.ReleaseToTwoLevel);
                break;
            case 9:
                if (!layout.mState.opening && layout.isEnableRefreshOrLoadMore(layout.mEnableRefresh)) {
                    layout.notifyStateChanged(RefreshPhase.RefreshReleased);
                    break;
                }
                layout.setViceState(RefreshPhase.RefreshReleased);
                break;
            case 10:
                if (!layout.mState.opening && layout.isEnableRefreshOrLoadMore(layout.mEnableLoadMore)) {
                    layout.notifyStateChanged(RefreshPhase.LoadReleased);
                    break;
                }
                layout.setViceState(RefreshPhase.LoadReleased);
                break;
            case 11:
                // Refreshing and loading go through the layout's own setters with true, not
                // through notifyStateChanged.
                layout.setStateRefreshing(true);
                break;
            case 12:
                layout.setStateLoading(true);
                break;
            default:
                layout.notifyStateChanged(state);
                break;
        }
    }

    /**
     * Answers whether to continue a permission request from a UtilsTransActivity. A refusal
     * finishes that activity; otherwise the pending permissions are requested with request code 1.
     */
    public void start(boolean shouldRequest) {
        Activity activity = (UtilsTransActivity) this.target;
        if (!shouldRequest) {
            activity.finish();
            return;
        }
        activity.requestPermissions(x_2.sInstance.mPermissionsRequest.toArray(new String[0]), 1);
    }

    /**
     * General constructor. The caller supplies both the target and the kind that picks which
     * branch each shared callback takes.
     */
    public AdEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Matrix instance of kind 4, holding its own nine-float array. Entries beyond values.length
     * stay 0, and a values array longer than nine throws ArrayIndexOutOfBoundsException.
     */
    public AdEventDispatcher(float[] values) {
        kind = 4;
        target = new float[9];
        int length = values.length;
        for (int index = 0; index < length; index++) {
            ((float[]) target)[index] = values[index];
        }
    }

    /**
     * Route set instance of kind 15, used by removeRoute. A LinkedHashSet keeps its insertion
     * order.
     */
    public AdEventDispatcher() {
        kind = 15;
        target = new LinkedHashSet<>();
    }

    /**
     * Permission instance of kind 6. Only the activity is kept as target, for start to finish or
     * use.
     */
    public AdEventDispatcher(u_2 request, UtilsTransActivity activity) {
        kind = 6;
        this.target = activity;
    }

    /**
     * Native express video completion for a banner host, sent with code 60005 when the host has an
     * event callback.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.i("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        BannerAdHost bannerAdHost = (BannerAdHost) this.target;
        if (bannerAdHost.eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            A_2.k(60005, array, -99999987, -99999985, Void.class);
            bannerAdHost.eventCallback.apply(array);
        }
    }

    /**
     * Empty, unlike the no-argument onVideoCached, which sends load updates for interstitial and
     * reward hosts.
     */
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {}
}
