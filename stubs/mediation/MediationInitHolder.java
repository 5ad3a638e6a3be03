// Stand-in for the ByteDance mediation SDK (renamed package): a plain holder.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class MediationInitHolder {

    public MediationInitConfig initConfig;
}
