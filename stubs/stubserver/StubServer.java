// Replacement server standing in for the delivery platform's backend (a stand-in, for runs and
// tests on loopback). This file is its HTTP plumbing: binding, routing, form and upload parsing.
// It also serves the outside services' stand-ins the app reaches: the image store (POST /upload,
// GET /img/<name>), the online payment page and the platforms' binding page.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.api = new Api(store);
    }

    /** Loads the seed (system property "stub.seed", default stubs/seed.json) and listens on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            Store store = Store.load(System.getProperty("stub.seed", "stubs/seed.json"));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, pool, store);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live state; lock on it when reading while the app may be calling. */
    public Store store() { return store; }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on port " + server.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            byte[] body = ex.getRequestBody().readAllBytes();
            boolean get = ex.getRequestMethod().equalsIgnoreCase("GET");
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            synchronized (store) {
                if (get && path.startsWith("/img/")) {
                    byte[] file = store.files.get(path.substring(5));
                    if (file == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, contentType(path), file);
                } else if (get && path.equals("/pay/page")) {
                    html(ex, api.payPage(query.get("order_pay_id")));
                } else if (get && path.equals("/bind/page")) {
                    html(ex, api.bindPage(query.get("token")));
                } else if (path.equals("/upload")) {
                    json(ex, upload(ex.getRequestHeaders().getFirst("Content-Type"), body, base));
                } else {
                    json(ex, api.call(path, get ? query : form(new String(body, StandardCharsets.UTF_8)), base));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, Api.envelope(50000, "服务器内部错误", null));
        } finally {
            ex.close();
        }
    }

    /** application/x-www-form-urlencoded (or a query string) → fields; the first value of a repeated key wins. */
    static Map<String, String> form(String raw) {
        Map<String, String> f = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return f;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            f.putIfAbsent(k, v);
        }
        return f;
    }

    /** The image store stand-in: keeps the file (the multipart file part, or the raw body) and answers its address. */
    private JsonObject upload(String contentType, byte[] body, String base) {
        String ct = contentType == null ? "" : contentType;
        byte[] data = body;
        String fileName = "";
        if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            String boundary = ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1); // 1 byte = 1 char, so parts cut back exactly
            data = new byte[0];
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                boolean isFile = headers.contains("filename=");
                if (isFile || data.length == 0) {
                    data = content.getBytes(StandardCharsets.ISO_8859_1);
                    if (isFile) {
                        fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                        break;
                    }
                }
            }
        }
        if (data.length == 0) return Api.envelope(Api.BIZ, "上传的文件为空", null);
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT)
                : ct.contains("png") ? ".png" : ct.contains("gif") ? ".gif" : ".jpg";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
        String name = "up" + store.newId() + ext;
        store.files.put(name, data);
        JsonObject d = new JsonObject();
        d.addProperty("url", base + "/img/" + name);
        JsonObject env = Api.envelope(0, "ok", d);
        env.addProperty("url", base + "/img/" + name);
        return env;
    }

    static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8",
                new GsonBuilder().disableHtmlEscaping().create().toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void html(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
