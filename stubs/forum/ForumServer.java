/*
 * Replacement for the forum API that the app reads with hs (lo.java), which can't be reached
 * here: an HTTP server on 127.0.0.1 that answers the app's three POSTs from a JSON data file.
 *   {"posts": [{"id": 5945, "plate": 1186, "title": "...", "content": ...}, ...],
 *    "files": [{"title": "...", "content": "..."}, ...]}
 * /index/forum/finds (id)     {"code":200,"data":<the post>}
 * /index/forum/plate (plateid) {"code":200,"data":[<each post of that plate>]}
 * /index/send/file (title)    {"code":200,"data":<the file>}
 * An unknown id, plate or title gets {"code":404,"msg":...} with no data.
 */
package forum;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForumServer {

    private final HttpServer server;

    /** Starts serving the data (the data file's text) on a free local port. */
    public ForumServer(String data) throws IOException, JSONException {
        JSONObject d = new JSONObject(data);
        JSONArray posts = d.optJSONArray("posts"), files = d.optJSONArray("files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        route("/index/forum/finds", form -> find(posts, "id", form.get("id")));
        route("/index/forum/plate", form -> {
            JSONArray plate = new JSONArray();
            for (int k = 0; posts != null && k < posts.length(); k++) {
                if (String.valueOf(posts.optJSONObject(k).opt("plate")).equals(form.get("plateid"))) plate.put(posts.opt(k));
            }
            return plate.length() > 0 ? plate : null;
        });
        route("/index/send/file", form -> find(files, "title", form.get("title")));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private static Object find(JSONArray items, String key, String value) {
        for (int k = 0; items != null && k < items.length(); k++) {
            if (String.valueOf(items.optJSONObject(k).opt(key)).equals(value)) return items.opt(k);
        }
        return null;
    }

    private void route(String path, Function<Map<String, String>, Object> answer) {
        server.createContext(path, exchange -> {
            try {
                Object data = answer.apply(form(exchange));
                JSONObject body = new JSONObject().put("code", data == null ? 404 : 200);
                if (data == null) body.put("msg", "not found");
                else body.put("data", data);
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }
}
