// Stand-in for the maker's device check used by the ad gate: every device counts as a user's.
package stark.common.basic.device;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return true;
    }
}
