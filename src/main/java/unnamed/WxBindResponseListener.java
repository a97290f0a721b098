/*
 * Volley listener that parses a JSON response into a WxUserLoginResult and stores it on
 * UserBindManager. It then saves the result's ctime, sets weixinBound when the result's bind flag
 * is true, and passes the stored result to the caller's listener.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.coin.controller.UserBindManager;

import org.json.JSONObject;

public final class WxBindResponseListener implements Response.Listener {
    public final UserBindManager manager;
    public final Response.Listener listener;

    public WxBindResponseListener(UserBindManager manager, Response.Listener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object response) {
        UserBindManager manager = this.manager;
        Response.Listener listener = this.listener;
        JSONObject json = (JSONObject) response;
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + json;
        // The assignment inside the call stores the parsed result in manager.loginResult before
        // updateLoginResult receives it, so both refer to the same object.
        manager.updateLoginResult(manager.loginResult = JSON.parseObject(json.toString(), WxUserLoginResult.class));
        manager.saveCtime(manager.loginResult.getCtime());
        WxUserLoginResult loginResult = manager.loginResult;
        // weixinBound is only ever set to true here, never cleared, so an unbound result leaves an
        // earlier true in place.
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            manager.weixinBound = true;
        }
        // When listener is null, the parsed result is only kept on the manager.
        if (listener != null) {
            listener.onResponse(manager.loginResult);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
