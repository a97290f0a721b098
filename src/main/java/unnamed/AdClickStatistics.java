/*
 * Collects click records in a list. upload posts each record as a record parameter to the ad/click
 * path, one request per record, then empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Ad clicks waiting to be reported to the server. */
public class AdClickStatistics {

    public static final String PATH = "ad/click";
    private static final AdClickStatistics INSTANCE = new AdClickStatistics();

    public final List<String> pendingRecords = new ArrayList<>();

    public static AdClickStatistics getInstance() {
        return INSTANCE;
    }

    public void upload() {
        for (String record : pendingRecords) {
            NetRequests.postRequest(NetRequests.buildUrl(PATH)).addParam("record", record).execute(new SyncCallback());
        }
        // The list is cleared right after the loop; nothing here waits for the requests' answers.
        pendingRecords.clear();
    }
}
