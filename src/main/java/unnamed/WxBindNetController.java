/*
 * Network controller that POSTs WeChat binding requests to the commerce host. Each public method
 * builds its body, resolves the URL through getNewUrl and sends the request with requestBuilder.
 * Results go only to the Volley success and fail listeners the caller passes in. bindWx sends one
 * object with four fields, bindMap sends an array with one object per map entry, and requestNoBody
 * posts to the query path with no JSON.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxBindNetController extends BaseNetController {

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    /**
     * Path constants are resolved once when the class loads and passed to getNewUrl as the last
     * URL part.
     */
    public static final String BIND_WX_PATH = StringDecryptor.decrypt("");

    public static final String BIND_ALT_PATH = StringDecryptor.decrypt("");

    public static final String BIND_QUERY_PATH = StringDecryptor.decrypt("");

    public static final String BIND_BATCH_PATH = StringDecryptor.decrypt("");
    public WxBindNetController(Context context) {
        super(context);
    }


    public void bindWx(String unionId
            , String openId
            , String wechatName
            , String headImg
            , Response.Listener<JSONObject> success
            , Response.ErrorListener fail) {
        // A failing put is caught and printed, and the request is still sent with whatever fields
        // were added. With org.json, a null value removes its key, so a null argument drops that
        // field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(""), unionId);

            jsonObject.put(StringDecryptor.decrypt(""), openId);

            jsonObject.put(StringDecryptor.decrypt(""), wechatName);

            jsonObject.put(StringDecryptor.decrypt(""), headImg);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is asynchronous; this method returns at once and the outcome arrives through
        // success or fail.
        requestBuilder()
                .Url(getNewUrl(BIND_WX_PATH))
                .Json(jsonObject)
                .Success(success)
                .Fail(fail)
                .Method(com.android.volley.Request.Method.POST)
                .build()
                .request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * A null map throws NullPointerException. An empty map sends an empty array.
     */
    public void bindMap(Map<String, String> map
            , Response.Listener<JSONObject> success
            , Response.ErrorListener fail) {


        JSONArray jsonArray = new JSONArray();

        // Each entry becomes its own two-field object. The array order follows the map's iteration
        // order, which a HashMap leaves unspecified.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecryptor.decrypt(""), entry.getKey());
                jsonObject.put(StringDecryptor.decrypt(""), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }

        requestBuilder()
                .Url(getNewUrl(BIND_BATCH_PATH))
                .JsonArray(jsonArray)
                .Success(success)
                .Fail(fail)
                .Method(com.android.volley.Request.Method.POST)
                .build()
                .request();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    public void requestNoBody(Response.Listener<JSONObject> success, Response.ErrorListener fail) {
        requestBuilder()
                .Url(getNewUrl(BIND_QUERY_PATH))
                .Json(null)
                .Success(success)
                .Fail(fail)
                .Method(com.android.volley.Request.Method.POST)
                .build()
                .request();
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public String getNewUrl(String path) {
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), path);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return url;
    }
}
