// Stand-in for the app's own web service, and for the HERE geocoding, S3-style object store and Zendesk calls the
// app makes: a small local server on http://localhost:18080/ (JDK HttpServer + Jackson). It keeps its state in
// memory, seeded from the JSON files of stubs/webservice/data, and forgets it when it stops.
package standin.webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WebServiceStandIn {
    public static final int PORT = 18080;
    /** Set while a stand-in runs in this JVM, whatever class loader started it. */
    static final String RUNNING_PROPERTY = "standin.webservice.running";
    /** Where the data files are; stubs/webservice/data of the working directory by default. */
    static final String DATA_PROPERTY = "standin.webservice.data";
    /** Seconds to wait for port 18080 while another process holds it. */
    static final String BIND_WAIT_PROPERTY = "standin.webservice.bindWaitSeconds";
    /**
     * Payments through a processor answer unpaid unless this system property is "paid". Only tests set it (see
     * src/test); main() clears it.
     */
    static final String PAYMENTS_PROPERTY = "standin.webservice.payments";

    private static final Object LOCK = new Object();
    private static WebServiceStandIn running;

    private final HttpServer server;
    private final ExecutorService executor;
    final Store store;

    private WebServiceStandIn(HttpServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
    }

    public static void main(String[] args) throws Exception {
        System.clearProperty(PAYMENTS_PROPERTY);
        startOnce();
        System.out.println("Web service stand-in on http://localhost:" + PORT + "/ (data: " + dataDir() + "); Ctrl-C stops it");
        Thread.currentThread().join();
    }

    /**
     * Starts the stand-in unless one already runs in this JVM. The flag lives in the System properties, which all
     * class loaders share, so a copy of this class in a Robolectric sandbox sees it too.
     */
    public static void startOnce() throws IOException, InterruptedException {
        synchronized (System.getProperties()) {
            if (System.getProperty(RUNNING_PROPERTY) != null) {
                return;
            }
            running = start(dataDir());
            System.setProperty(RUNNING_PROPERTY, "http://localhost:" + PORT + "/");
        }
    }

    public static void stopRunning() {
        synchronized (System.getProperties()) {
            if (running != null) {
                running.stop();
                running = null;
                System.clearProperty(RUNNING_PROPERTY);
            }
        }
    }

    static Path dataDir() {
        return Paths.get(System.getProperty(DATA_PROPERTY, "stubs/webservice/data")).toAbsolutePath();
    }

    static WebServiceStandIn start(Path dataDir) throws IOException, InterruptedException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("No stand-in data at " + dataDir + " (set -D" + DATA_PROPERTY + ")");
        }
        Store store = new Store(dataDir);
        HttpServer server = bind(Long.getLong(BIND_WAIT_PROPERTY, 120L));
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "webservice-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        Http.Router auth = AuthRoutes.router(store);
        Http.Router api = ApiRoutes.router(store);
        Http.Router here = HereRoutes.router(store);
        server.createContext("/auth/", exchange -> serve(exchange, "/auth/", auth, Kind.API));
        server.createContext("/api/", exchange -> serve(exchange, "/api/", api, Kind.API));
        server.createContext("/here/", exchange -> serve(exchange, "/here/", here, Kind.API));
        server.createContext("/pay/", exchange -> serve(exchange, "/pay/", ApiRoutes.payPages(store), Kind.API));
        server.createContext("/outbox", exchange -> serve(exchange, "/outbox", new Http.Router().on("GET", "", r -> store.outbox(r.query("email"))), Kind.API));
        server.createContext("/s3/", exchange -> serve(exchange, "/s3/", ObjectStore.router(store), Kind.S3));
        server.createContext("/zendesk/", exchange -> serve(exchange, "/zendesk/", Zendesk.router(store), Kind.ZENDESK));
        server.start();
        return new WebServiceStandIn(server, executor, store);
    }

    /** Binds localhost:18080, waiting while another process (another test run) holds the port. */
    private static HttpServer bind(long waitSeconds) throws IOException, InterruptedException {
        long deadline = System.currentTimeMillis() + waitSeconds * 1000;
        while (true) {
            try {
                return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 64);
            } catch (BindException e) {
                if (System.currentTimeMillis() >= deadline) {
                    throw new BindException("Port " + PORT + " stays taken; is another stand-in running?");
                }
                Thread.sleep(1000);
            }
        }
    }

    void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    enum Kind { API, S3, ZENDESK }

    private static void serve(HttpExchange exchange, String prefix, Http.Router router, Kind kind) throws IOException {
        Http.Reply reply;
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = rawPath.length() > prefix.length() ? rawPath.substring(prefix.length()) : "";
            Http.Req req = new Http.Req(exchange, path, body);
            Object result;
            // One request at a time: every route reads and writes the one store.
            synchronized (LOCK) {
                result = router.route(req);
            }
            if (result instanceof Http.Reply) {
                reply = (Http.Reply) result;
            } else if (result == null) {
                reply = new Http.Reply(204, null, null);
            } else {
                reply = Http.Reply.json(200, result);
            }
        } catch (Http.Fail fail) {
            reply = failure(kind, fail.status, fail.error, fail.getMessage(), fail.key);
        } catch (Exception e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            System.err.println("Web service stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n" + trace);
            reply = failure(kind, 500, "internal_error", String.valueOf(e), null);
        }
        Http.send(exchange, reply);
    }

    private static Http.Reply failure(Kind kind, int status, String error, String message, String key) {
        switch (kind) {
            case S3:
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + error + "</Code><Message>"
                        + message.replace("&", "&amp;").replace("<", "&lt;") + "</Message></Error>";
                return new Http.Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
            case ZENDESK:
                return Http.Reply.json(status, Http.object().put("error", error).put("description", message));
            default:
                return Http.apiError(status, error, message, key);
        }
    }
}
