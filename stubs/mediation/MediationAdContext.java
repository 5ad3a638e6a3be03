// Stand-in for the ByteDance mediation SDK (renamed package): a plain holder.
package mediation;

public class MediationAdContext {

    public MediationAdapter mediationAdapter = new MediationAdapter();
}
