/*
 * Builds the URL for the user/info path and runs the request, handing the response to the caller's
 * callback; the tests stub it under PATH.
 */
package unnamed;

import com.xmiles.tool.network.response.IResponse;

/** Asks the server for the signed-in user's info. */
public class UserInfoRequest {

    public static final String PATH = "user/info";

    public static void fetch(IResponse<?> callback) {
        NetRequests.request(NetRequests.buildUrl(PATH)).execute(callback);
    }
}
