/*
 * Builds and runs plain HttpURLConnection requests. buildUrl puts LaunchNetController's host in
 * front of a path, and request or postRequest make a Request that addParam fills with JSON
 * parameters. execute does all the network work on the global worker thread and returns at once.
 * Only POST sends the parameters, as a UTF-8 JSON body; GET ignores them. A good answer is parsed
 * with fastjson into the type the callback declares, and it and every failure are delivered on the
 * UI thread.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xmiles.tool.network.response.IResponse;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Requests to the app's server: sent on the worker thread, answered on the main thread. */
public class NetRequests {

    public static boolean debug;

    public static String buildUrl(String path) {
        return LaunchNetController.getInstance().host + "/" + path;
    }

    public static Request request(String url) {
        return new Request(url, "GET");
    }

    public static Request postRequest(String url) {
        return new Request(url, "POST");
    }

    public static void initDebug(android.content.Context context) {
        // Only sets the flag; from then on every execute logs the method, the URL, the status and
        // the body.
        debug = true;
    }

    public static class Request {
        private final String url;
        private final String method;
        private final JSONObject params = new JSONObject();

        Request(String url, String method) {
            this.url = url;
            this.method = method;
        }

        public Request addParam(String key, Object value) {
            try {
                // org.json throws a checked JSONException for a null key or a non-finite number,
                // and it is rethrown unchecked so the chain needs no try. A null value removes the
                // key.
                params.put(key, value);
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public void execute(IResponse callback) {
            ThreadUtils.runInGlobalWorkThread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    if ("POST".equals(method)) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json");
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int status = connection.getResponseCode();
                    // A status of 400 or more reads the error stream, which may be null; read
                    // turns null into an empty body.
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    String body = read(in);
                    if (debug) {
                        LaunchLogger.log(method + " " + url, status + " " + body);
                    }
                    if (status < 400) {
                        // The target type comes from the callback's generic signature, e.g. an
                        // IResponse<User> gives User. Otherwise Object.class lets fastjson return
                        // plain JSON values.
                        Object data = JSON.parseObject(body, answerType(callback));
                        ThreadUtils.runInUIThread(() -> callback.onSuccess(data));
                    } else {
                        ThreadUtils.runInUIThread(() -> callback.onFailure(String.valueOf(status), body));
                    }
                } catch (Exception e) {
                    // Any exception, such as a bad URL, a connection error or a parse error,
                    // reports code "-1". A null message becomes the text "null".
                    ThreadUtils.runInUIThread(() -> callback.onFailure("-1", String.valueOf(e.getMessage())));
                }
            });
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /** The type the callback takes its answer as: its IResponse type argument, else any JSON value. */
    private static Type answerType(Object callback) {
        // Walks up the callback's class chain, checking only the interfaces each class implements
        // directly. An anonymous new IResponse<Foo>(){} gives Foo. A lambda's class reports a raw
        // IResponse, so it falls back to Object.
        for (Class<?> type = callback.getClass(); type != null; type = type.getSuperclass()) {
            for (Type face : type.getGenericInterfaces()) {
                if (face instanceof ParameterizedType && ((ParameterizedType) face).getRawType() == IResponse.class) {
                    Type answer = ((ParameterizedType) face).getActualTypeArguments()[0];
                    // A type variable, a wildcard or a generic array argument gives Object, so
                    // fastjson never gets a type it cannot build.
                    return answer instanceof Class || answer instanceof ParameterizedType ? answer : Object.class;
                }
            }
        }
        return Object.class;
    }
}
