// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in for the app's server: answers POST/GET api/&lt;name&gt; with the handler
 * registered under that name, and GET files/&lt;name&gt; with the store's files.
 * <p>
 * Run it: {@code java -cp <classes>:<gson> stubserver.StubServer [port]} from the project
 * root (port 8089 by default). In tests: {@code StubServer.start(0)}, then {@code baseUrl()}.
 * The seed file is the system property {@code stub.seed}, else stubs/server/seed.json.
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8089;
    private static final String API = "/api/";
    private static final String FILES = "/files/";

    private final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer(Store store) {
        this.store = store;
        HomeApi.register(this);
        DetailApi.register(this);
        AccountApi.register(this);
        OrderApi.register(this);
        LoginApi.register(this);
    }

    /** Loads the seed, registers every route file and listens on localhost; port 0 picks a free port. */
    public static StubServer start(int port) {
        return start(port, seedPath());
    }

    /** As {@link #start(int)} with a given seed file. */
    public static StubServer start(int port, Path seed) {
        StubServer server = new StubServer(Store.load(seed));
        server.listen(port);
        return server;
    }

    /** The seed file: system property stub.seed, else stubs/server/seed.json under the working directory. */
    public static Path seedPath() {
        String property = System.getProperty("stub.seed");
        return Paths.get(property != null && !property.isEmpty() ? property : "stubs/server/seed.json");
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        System.out.println("stand-in server on " + server.baseUrl());
        new CountDownLatch(1).await(); // serve until the process is stopped
    }

    /** Registers the handler of api/&lt;name&gt; (name without "api/"); a later one replaces an earlier. */
    public void route(String name, Handler handler) {
        routes.put(name, handler);
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://localhost:&lt;port&gt;/" — the app's base URL. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port + ": " + e.getMessage(), e);
        }
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    private void serve(HttpExchange exchange) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int code;
        try {
            if (path.startsWith(API)) {
                code = answerCall(exchange, trimSlashes(path.substring(API.length())));
            } else if (path.startsWith(FILES) && method.equals("GET")) {
                code = answerFile(exchange, path.substring(FILES.length()));
            } else {
                code = sendJson(exchange, 404, Replies.error("404", "no such path: " + path));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            code = 500;
        } finally {
            exchange.close();
        }
        System.out.println(method + " " + path + " " + code);
    }

    private int answerCall(HttpExchange exchange, String name) throws IOException {
        Handler handler = routes.get(name);
        if (handler == null) {
            Requests.readAll(exchange.getRequestBody());
            return sendJson(exchange, 404, Replies.error("404", "no such call: " + name));
        }
        byte[] json;
        try {
            Call call = Requests.read(exchange, store, baseUrl());
            synchronized (store) {
                Object result = handler.handle(call);
                json = Json.write(result != null ? result : Replies.ok(null)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            return sendJson(exchange, 500, Replies.error("500", msg));
        }
        return send(exchange, 200, "application/json; charset=utf-8", json);
    }

    private int answerFile(HttpExchange exchange, String name) throws IOException {
        byte[] data = store.getFile(name);
        if (data == null) {
            return sendJson(exchange, 404, Replies.error("404", "no such file: " + name));
        }
        String type = URLConnection.guessContentTypeFromName(name);
        return send(exchange, 200, type != null ? type : "application/octet-stream", data);
    }

    private static int sendJson(HttpExchange exchange, int code, Object reply) throws IOException {
        return send(exchange, code, "application/json; charset=utf-8",
                Json.write(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return code;
    }

    private static String trimSlashes(String name) {
        String trimmed = name;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }
}
