/*
 * Stand-in for the app's backend, which can't be had here: a small in-memory server on 127.0.0.1 built on
 * okhttp's MockWebServer. It answers the endpoints that the app calls with JSON in the shapes that the
 * app's model classes parse, inside the envelope {code, msg, data} that the app's response parser unwraps
 * (code 0 = success). What the app sends (the logged-in user, profile edits, follows, purchases, settings...)
 * is kept in memory and answers later requests; the lists it serves come from seed.json (and seed-<area>.json) beside this file.
 * Every run starts from a fresh state. Recharging real money is billing: it never completes here.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer extends Dispatcher {

    /** One request as a route sees it: path, query and body parameters. */
    public static class Call {
        public final RecordedRequest request;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JSONObject json = new JSONObject();

        Call(RecordedRequest request) {
            this.request = request;
            HttpUrl url = request.getRequestUrl();
            this.path = url.encodedPath().substring(1);
            for (String name : url.queryParameterNames()) params.put(name, url.queryParameter(name));
            String body = request.getBody().clone().readUtf8(); // clone: tests read the body again
            String type = request.getHeader("Content-Type");
            if (body.startsWith("{")) {
                json = JSON.parseObject(body);
                for (String k : json.keySet()) params.put(k, json.getString(k));
            } else if (!body.isEmpty() && (type == null || type.contains("form-urlencoded"))) {
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
        }

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int def) {
            String v = params.get(name);
            try {
                return v == null ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The last path segment, for routes such as dc-fans/follows/{uid}. */
        public String last() {
            return path.substring(path.lastIndexOf('/') + 1);
        }

        public String token() {
            return request.getHeader("token");
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a route to answer with a failing code, as the backend does. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A small grey PNG, the answer for every image path (img/...) but an image captcha's, which shows its code. */
    static final byte[] PNG = png();

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final Map<String, Route> prefix = new LinkedHashMap<>();
    public final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());
    public final List<WebSocket> sockets = Collections.synchronizedList(new ArrayList<>());
    /** The path each socket connected to (socket/<im-token>), which tells whose it is. */
    final Map<WebSocket, String> socketPaths = new java.util.concurrent.ConcurrentHashMap<>();
    public final JSONObject seed;
    public final State state = new State();
    /** When set, every API request fails with HTTP 500 (for the error paths). */
    public volatile boolean failing;

    public StandInServer() throws IOException {
        File file = new File("stubs/server/seed.json");
        seed = JSON.parseObject(dated(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        // each area may keep its lists in a seed-<area>.json beside it
        File[] parts = file.getParentFile().listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
        for (File part : parts) seed.putAll(JSON.parseObject(dated(new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8))));
        Routes.register(this);
        server.setDispatcher(this);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, ending with '/'. */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return url();
    }

    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public void on(String path, Route route) {
        exact.put(path, route);
    }

    public void onPrefix(String path, Route route) {
        prefix.put(path, route);
    }

    /** The requests that reached a path, for tests. */
    public List<RecordedRequest> requestsTo(String path) {
        List<RecordedRequest> out = new ArrayList<>();
        synchronized (requests) {
            for (RecordedRequest r : requests) {
                if (r.getRequestUrl().encodedPath().substring(1).equals(path)) out.add(r);
            }
        }
        return out;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        Call call = new Call(request);
        if (call.path.startsWith("socket")) {
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                    sockets.add(webSocket);
                    socketPaths.put(webSocket, call.path);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    if ("ping".equals(text)) webSocket.send("pong"); // the app's heartbeat (CustomWSocket)
                }
            });
        }
        String captcha = call.path.startsWith("img/captcha-") ? state.captchas.get(call.path.replaceAll("img/captcha-|\\.png", "")) : null;
        if (captcha != null) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(RoutesLogin.captcha(captcha)));
        }
        if (call.path.startsWith("img/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(PNG));
        }
        if (call.path.endsWith(".html") || !call.path.startsWith("dc-") && !exact.containsKey(call.path)) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><head><title>" + call.path + "</title></head><body><h1>" + call.path + "</h1></body></html>");
        }
        if (failing) return new MockResponse().setResponseCode(500).setBody("{\"code\":500,\"msg\":\"服务器错误\"}");
        Route route = exact.get(call.path);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefix.entrySet()) {
                if (call.path.startsWith(e.getKey())) {
                    route = e.getValue();
                    break;
                }
            }
        }
        if (route == null) return envelope(404, "接口不存在", null);
        try {
            Map<String, Object> balances = RoutesMine.balances(state);
            Object data = route.handle(call);
            RoutesMine.assetChanged(this, balances); // each changed balance is pushed to its user
            if (data instanceof MockResponse) return (MockResponse) data;
            return envelope(0, "success", data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            return envelope(500, String.valueOf(e), null);
        }
    }

    /**
     * The seed's "<days:N>" and "<minutes:N>" become the time (ms) N days or minutes from the server's start, so its dates keep
     * near the day it runs; "<days-sec:N>" and "<minutes-sec:N>" the same time in seconds, for the fields the app reads in seconds.
     */
    static String dated(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"<(days|minutes)(-sec)?:(-?\\d+)>\"").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            long ms = System.currentTimeMillis() + Long.parseLong(m.group(3)) * ("days".equals(m.group(1)) ? 86400000L : 60000L);
            m.appendReplacement(out, String.valueOf(m.group(2) == null ? ms : ms / 1000));
        }
        return m.appendTail(out).toString();
    }

    /** Answers in the envelope; "<base>" in the seed's texts becomes this server's URL. */
    MockResponse envelope(int code, String msg, Object data) {
        JSONObject body = new JSONObject(true);
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJSONString(body, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue)
                        .replace("<base>", url()));
    }

    private static byte[] png() {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, 0xB0B0B0);
        return png(image);
    }

    /** The image's PNG bytes. */
    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A page of a seed list in the app's paging shape: {meta: PageInfo, list}. */
    public static JSONObject page(JSONArray list, Call call) {
        int pageNum = Math.max(1, call.getInt("pageNum", call.getInt("page", 1)));
        int pageSize = Math.max(1, call.getInt("pageSize", 20));
        JSONArray rows = new JSONArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(list.size(), pageNum * pageSize); i++) rows.add(list.get(i));
        JSONObject meta = new JSONObject(true);
        meta.put("pageNum", pageNum);
        meta.put("pageSize", pageSize);
        meta.put("total", list.size());
        meta.put("pages", (list.size() + pageSize - 1) / pageSize);
        JSONObject page = new JSONObject(true);
        page.put("meta", meta);
        page.put("list", rows);
        return page;
    }
}
