// Stand-in for the app's own server: an HTTP server on 127.0.0.1 that answers each path with the JSON
// it holds for it and keeps every request it is sent. start() points the app at it (the cleaner.server
// setting). A POST of a JSON object (or an array of them) to a path that holds a JSON object is kept
// there: its fields are set in what the path holds, and the answer is what it then holds.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppServer {

    /** What the server holds, by path ("" is the root). */
    public static final Map<String, String> HELD = new ConcurrentHashMap<>();
    /** Each request as "METHOD /path body". */
    public static final List<String> RECEIVED = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath().substring(1);
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                RECEIVED.add(exchange.getRequestMethod() + " /" + path + " " + body);
                String held = HELD.get(path);
                if (held != null && held.startsWith("{") && "POST".equals(exchange.getRequestMethod())
                        && body.matches("(?s)\\s*[\\[{].*")) {
                    JSONObject record = JSON.parseObject(held);
                    Object sent = JSON.parse(body);
                    for (Object part : sent instanceof JSONArray ? (JSONArray) sent : List.of(sent)) {
                        record.putAll((JSONObject) part);
                    }
                    HELD.put(path, held = record.toJSONString());
                }
                byte[] answer = (held != null ? held : "{\"msg\":\"nothing held for /" + path + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(held != null ? 200 : 404, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            });
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("cleaner.server", url);
        return url;
    }
}
