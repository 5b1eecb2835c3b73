// Stand-in of the app's business server, used by the tests and by the start command: an okhttp
// MockWebServer on 127.0.0.1 that serves the API under /BizAPI/v1/, the static pages the app
// opens by URL, the files it uploaded and the seed files, and the pay WebSocket /BizAPI/webSocket/pay/<orderNo>.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * start(), point the app's base URL at url(), shutdown(). The test-facing methods stand in for
 * what happens outside the app: the province platform issuing a login code, the SMS the user
 * reads, the payment provider confirming an order.
 */
public class BusinessServer {
    private static final String ROOT = "/BizAPI/";
    private static final String PAY_SOCKET = "webSocket/pay/";

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, WebSocket> paySockets = new HashMap<>();
    /** Notices of paid orders whose socket is not open; sent when it opens. */
    private final Map<String, String> payNotices = new HashMap<>();
    /** Pay socket connections still to refuse (503), as while the socket host is unreachable. */
    private int paySocketRefusals;
    private BusinessApi api;

    public void start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        api = new BusinessApi(new String(resource("server-data.json"), StandardCharsets.UTF_8), url());
    }

    /** The app's base URL: http://127.0.0.1:port/BizAPI/ */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + ROOT;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** A one-time code as the province SSO page hands it to the app (androidClilent.login(code)), for v1/user/singleSignOn. */
    public String issueSsoCode(String provinceAccount) {
        return api.issue(false, provinceAccount);
    }

    /** A one-time ticket as an outside link carries it (?ticket=), for v1/user/ykSingleSignOn. */
    public String issueWakeTicket(String provinceAccount) {
        return api.issue(true, provinceAccount);
    }

    /** The code last "texted" to this phone by v1/common/sendCode, or null. */
    public String lastSmsCode(String phone) {
        return api.lastSmsCode(phone);
    }

    /** The orderNo of the last v1/order/prepay, or null. */
    public String lastOrderNo() {
        synchronized (api) {
            return api.lastOrderNo;
        }
    }

    /** Confirms payment of an order: credits its class hours, records the purchase and tells the app over the pay socket. */
    public synchronized void markPaid(String orderNo) {
        String notice = gson.toJson(api.markPaid(orderNo));
        WebSocket socket = paySockets.get(orderNo);
        if (socket == null || !socket.send(notice)) payNotices.put(orderNo, notice);
    }

    /** Publishes a new app version: v1/version/lastest answers it from now on. */
    public void releaseVersion(int versionCode, String versionName) {
        api.release(versionCode, versionName);
    }

    /** The school changes a lesson (e.g. "cancel", "shelves", "replay", "noReplay") after the app listed it. */
    public void setLessonState(String liveId, String state) {
        synchronized (api) {
            api.find("lessons", "liveId", liveId).addProperty("state", state);
        }
    }

    /** A copy of a prepay order (its request fields, userId, paid), or null. */
    public JsonObject order(String orderNo) {
        synchronized (api) {
            JsonObject o = api.find("orders", "orderNo", orderNo);
            return o == null ? null : o.deepCopy();
        }
    }

    /** The next `times` pay socket connections are refused. */
    public synchronized void refusePaySockets(int times) {
        paySocketRefusals = times;
    }

    public synchronized int paySocketRefusalsLeft() {
        return paySocketRefusals;
    }

    /** Whether the app is listening on this order's pay socket. */
    public synchronized boolean payWatched(String orderNo) {
        return paySockets.containsKey(orderNo);
    }

    /** The live feedback received (v1/live/feedback bodies plus userId). */
    public List<JsonObject> feedbacks() {
        synchronized (api) {
            return new ArrayList<>(api.feedbacks);
        }
    }

    /** The replay reports received (v1/live/replayEnd bodies plus userId). */
    public List<JsonObject> replayEnds() {
        synchronized (api) {
            return new ArrayList<>(api.replayEnds);
        }
    }

    /** A copy of a user's stored record (balance, bookings, follows...), found by account or userId. */
    public JsonObject user(String accountOrUserId) {
        synchronized (api) {
            JsonObject u = api.find("users", "account", accountOrUserId);
            if (u == null) u = api.find("users", "userId", accountOrUserId);
            return u == null ? null : u.deepCopy();
        }
    }

    /** The bytes of a file the app uploaded, by the URL the server returned for it, or null. */
    public byte[] uploaded(String url) {
        synchronized (api) {
            BusinessApi.Upload f = api.files.get(url.substring(url.lastIndexOf('/') + 1));
            return f == null ? null : f.bytes;
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith(ROOT)) return new MockResponse().setResponseCode(404);
        String name = path.substring(ROOT.length());
        try {
            if (name.startsWith(PAY_SOCKET)) return paySocket(name.substring(PAY_SOCKET.length()));
            if (name.startsWith("files/")) return file(name.substring("files/".length()));
            if (name.endsWith(".html")) return page(name);
            JsonObject reply;
            try {
                reply = api.handle(name, read(request));
            } catch (BusinessApi.ApiError e) {
                reply = BusinessApi.fail(e.code, e.getMessage());
            }
            if (reply == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(reply));
        } catch (IOException | RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
        }
    }

    /** Token header, then a JSON body (object or array) or multipart form fields and files. */
    private static BusinessApi.Req read(RecordedRequest request) throws IOException {
        BusinessApi.Req r = new BusinessApi.Req();
        r.token = request.getHeader("token");
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            try (MultipartReader reader = new MultipartReader(request.getBody(), MediaType.get(type).parameter("boundary"))) {
                for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                    String disposition = part.headers().get("Content-Disposition");
                    String field = param(disposition, "name");
                    String fileName = param(disposition, "filename");
                    byte[] bytes = part.body().readByteArray();
                    if (fileName == null) {
                        r.fields.put(field, new String(bytes, StandardCharsets.UTF_8));
                    } else {
                        r.files.computeIfAbsent(field, k -> new ArrayList<>())
                                .add(new BusinessApi.Upload(fileName, part.headers().get("Content-Type"), bytes));
                    }
                }
            }
            return r;
        }
        String text = request.getBody().readUtf8().trim();
        if (!text.isEmpty()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonArray()) r.array = json.getAsJsonArray();
            else if (json.isJsonObject()) r.body = json.getAsJsonObject();
        }
        return r;
    }

    private static String param(String disposition, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(disposition == null ? "" : disposition);
        return m.find() ? m.group(1) : null;
    }

    private MockResponse paySocket(String orderNo) {
        if (!api.hasOrder(orderNo)) return new MockResponse().setResponseCode(404);
        synchronized (this) {
            if (paySocketRefusals > 0) {
                paySocketRefusals--;
                return new MockResponse().setResponseCode(503);
            }
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                synchronized (BusinessServer.this) {
                    paySockets.put(orderNo, socket);
                    String notice = payNotices.remove(orderNo);
                    if (notice != null) socket.send(notice);
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                // The app's heartbeat is an empty frame every 15 s: nothing to answer.
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                forget(orderNo, socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                forget(orderNo, socket);
            }
        });
    }

    private synchronized void forget(String orderNo, WebSocket socket) {
        paySockets.remove(orderNo, socket);
    }

    /** An uploaded file, else a seed file of resources/files (the login banners). */
    private MockResponse file(String name) throws IOException {
        BusinessApi.Upload f;
        synchronized (api) {
            f = api.files.get(name);
        }
        byte[] seed = f != null || name.contains("/") ? null : resource("files/" + name);
        if (seed != null) f = new BusinessApi.Upload(name, null, seed);
        if (f == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", f.contentType == null ? "application/octet-stream" : f.contentType)
                .setBody(new Buffer().write(f.bytes));
    }

    private MockResponse page(String name) throws IOException {
        byte[] html = name.contains("/") ? null : resource("pages/" + name);
        if (html == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(new Buffer().write(html));
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = BusinessServer.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
