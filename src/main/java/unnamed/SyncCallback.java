/*
 * Network callback that logs either the response data or the failure code and message, tagged with
 * the runtime class's simple name.
 */
package unnamed;

import com.xmiles.tool.network.response.IResponse;

/** Logs the answer of a background sync with the server. */
public class SyncCallback implements IResponse<Object> {

    @Override
    public void onSuccess(Object data) {
        LaunchLogger.log(getClass().getSimpleName(), String.valueOf(data));
    }

    @Override
    public void onFailure(String code, String msg) {
        LaunchLogger.log(getClass().getSimpleName(), code + " " + msg);
    }
}
