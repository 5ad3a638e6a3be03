// Stand-in for the ByteDance mediation SDK (renamed package): a plain holder.
package mediation;

/**
 * The mediation layer an ad reports to: its bidding mode and the outcome it was told.
 */
public class MediationAdapter {

    public boolean clientBidding;
    public boolean multiBidding;
    public Object successBridge;
    public Integer failedCode;
    public String failedMsg;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public void notifyAdSuccess(Object bridge, Object gmAd) {
        successBridge = bridge;
    }

    public void notifyAdFailed(int code, String msg) {
        failedCode = code;
        failedMsg = msg;
    }
}
