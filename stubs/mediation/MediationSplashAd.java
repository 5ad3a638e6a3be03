// Stand-in for the ByteDance mediation SDK (renamed package): a plain holder.
package mediation;

public class MediationSplashAd {

    public int clicks;
    public int shows;

    public void notifyOnClickAd() {
        clicks++;
    }

    public void notifyOnShowAd() {
        shows++;
    }
}
