/*
 * Static fields that TongdunCallback reads (startTime) and writes (blackBox).
 */
package unnamed;

/** The device-risk SDK's start time and the device token it gave. */
public class TongdunHelper {

    public static long startTime;
    public static String blackBox;
}
