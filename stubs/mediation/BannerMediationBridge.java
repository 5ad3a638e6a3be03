// Stand-in for the ByteDance mediation SDK (renamed package): a plain holder.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerMediationBridge extends MediationBaseAdBridge {

    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public MediationAdContext adContext = new MediationAdContext();
}
