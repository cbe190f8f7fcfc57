// Stands in for the rider app's own server (the /api/v1 and /api/v2 routes of RetrofitApi), for
// NextBillion's REST routes (/h/autosuggest, /h/revgeocode, /directions/json), for Facebook's Graph /me and for the transit
// feed host (stops.csv, trips.csv, stop_times.csv). Written from the app's callers; everything is
// kept in memory and built from seed.json.
//
// One port serves three kinds of connection: plain requests for the app's own server
// (http://127.0.0.1:PORT/api/v1/...), HTTP proxy requests in absolute form
// (GET http://transit-feed.example/...), and HTTPS CONNECT tunnels (api.nextbillion.io:443, graph.facebook.com:443) that
// are ended here with TLS, using the key in tls/server.p12. Every connection is relayed to an
// inner com.sun.net.httpserver server on a loopback port, which routes by path.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class ReplacementServer {

    /** The HTTPS hosts tunnelled here; tls/server.p12 holds their certificate. */
    static final List<String> TUNNEL_HOSTS = List.of("api.nextbillion.io", "graph.facebook.com");

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A failed call: the status code and the text sent as {"errorMessage": ...}, or alone when plain. */
    static final class HttpError extends RuntimeException {
        final int code;
        final boolean plain;

        HttpError(int code, String message) {
            this(code, message, false);
        }

        HttpError(int code, String message, boolean plain) {
            super(message);
            this.code = code;
            this.plain = plain;
        }
    }

    /** A reply that is not JSON (the GTFS files). */
    static final class Text {
        final String contentType, body;

        Text(String contentType, String body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String rawBody = "";
        /** Claims of the bearer token; null on open routes. */
        JsonObject auth;

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        JsonObject obj() {
            if (!body.isJsonObject()) throw new HttpError(400, "A JSON object body is required");
            return body.getAsJsonObject();
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "replacement-server");
        t.setDaemon(true);
        return t;
    });
    private final RiderApi api;
    private volatile Billing billing = new Billing();
    private HttpServer inner;
    private ServerSocket front;
    private KeyManager[] tlsKeys;
    private final Map<String, SSLContext> tlsContexts = new HashMap<>();

    private ReplacementServer(JsonObject seed) {
        api = new RiderApi(this, seed);
        api.register();
    }

    /** Starts on the given port (0 picks a free one; see port()). */
    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer s = new ReplacementServer(loadSeed());
        s.tlsKeys = loadTlsKeys();
        s.inner = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.inner.createContext("/", s::serve);
        s.inner.setExecutor(s.pool);
        s.inner.start();
        s.front = new ServerSocket();
        s.front.setReuseAddress(true);
        s.front.bind(new InetSocketAddress(port));
        s.pool.execute(s::acceptLoop);
        s.log("Replacement server listening on port " + s.port()
                + (s.tlsKeys == null ? " (no TLS key found: CONNECT tunnels are refused)" : ""));
        return s;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        inner.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The base URL the app stores as its server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v1/";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        Thread.currentThread().join();
    }

    // ---- controls for tests (each also reachable under /stub/..., see RiderApi.register) ----

    /** Driver stand-in: moves the trip to the next status of the ride and returns it. */
    public String driverNext(String tripId) {
        synchronized (api) {
            return api.driverNext(tripId);
        }
    }

    /** Driver stand-in: puts the trip in the given status (a name from utils/Constants). */
    public void driverSetStatus(String tripId, String status) {
        synchronized (api) {
            api.driverSet(tripId, status);
        }
    }

    public void driverReject(String tripId) {
        driverSetStatus(tripId, "REJECTED");
    }

    /** Driver stand-in does not answer: NO_RESPONSE_OPERATOR. */
    public void driverNoAnswer(String tripId) {
        driverSetStatus(tripId, "NO_RESPONSE_OPERATOR");
    }

    /** The code of the last SMS the log shows for this phone (national or full digits), or null. */
    public String lastSmsCode(String phone) {
        String digits = phone.replaceAll("\\D", "");
        Pattern p = Pattern.compile("SMS to \\+(\\d+): .* code is (\\d+)");
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) {
                Matcher m = p.matcher(log.get(i));
                if (m.find() && !digits.isEmpty() && m.group(1).endsWith(digits)) return m.group(2);
            }
        }
        return null;
    }

    /** Moves the server's clock; tokens issued before expire once it passes their lifetime. */
    public void advanceClock(Duration by) {
        synchronized (api) {
            api.clockOffset += by.toMillis();
        }
    }

    /** Lifetime of access tokens issued from now on (default one hour). */
    public void setTokenLifetime(Duration lifetime) {
        synchronized (api) {
            api.tokenTtlMs = lifetime.toMillis();
        }
    }

    /** The billing stand-in: it declines unless a test installs one that pays. */
    public Billing billing() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public List<String> logLines() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void log(String line) {
        log.add(line);
        System.out.println("[replacement-server] " + line);
    }

    // ---- routing ----

    void route(String method, String template, Handler h) {
        routes.add(new Route(method, template, false, h));
    }

    void open(String method, String template, Handler h) {
        routes.add(new Route(method, template, true, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object result;
        try {
            result = dispatch(ex);
        } catch (HttpError e) {
            code = e.code;
            result = e.plain ? new Text("text/plain; charset=utf-8", e.getMessage()) : errorBody(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            result = errorBody("Server error: " + e);
        }
        byte[] bytes;
        String type;
        if (result instanceof Text) {
            bytes = ((Text) result).body.getBytes(StandardCharsets.UTF_8);
            type = ((Text) result).contentType;
        } else {
            bytes = GSON.toJson(result == null ? new JsonObject() : result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject errorBody(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorMessage", message);
        return o;
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        URI uri = ex.getRequestURI();
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = uri.getRawPath() == null ? "/" : uri.getRawPath();
        parseForm(uri.getRawQuery(), r.query);
        r.rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(r.rawBody, form);
            r.body = GSON.toJsonTree(form);
        } else if (!r.rawBody.isBlank()) {
            try {
                r.body = JsonParser.parseString(r.rawBody);
            } catch (RuntimeException e) {
                throw new HttpError(400, "The body is not valid JSON");
            }
        }
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route.method.equals(r.method)) continue;
            for (int i = 0; i < route.names.size(); i++)
                r.vars.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            synchronized (api) {
                if (!route.open) r.auth = api.authenticate(ex.getRequestHeaders().getFirst("authorization"));
                return route.handler.handle(r);
            }
        }
        throw new HttpError(pathFound ? 405 : 404, (pathFound ? "Method not allowed: " : "No such route: ")
                + r.method + " " + r.path);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- the front port: proxy requests, CONNECT tunnels with TLS, plain requests ----

    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                pool.execute(() -> handleConnection(s));
            } catch (IOException e) {
                if (!front.isClosed()) e.printStackTrace();
            }
        }
    }

    private void handleConnection(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String first = readLine(in);
            if (first == null || first.isEmpty()) return;
            if (first.startsWith("CONNECT ")) {
                String target = first.split(" ")[1];
                while (!readLine(in).isEmpty()) {
                    // the CONNECT request's headers are not needed
                }
                OutputStream out = c.getOutputStream();
                String host = target.contains(":") ? target.substring(0, target.lastIndexOf(':')) : target;
                if (tlsKeys == null || !TUNNEL_HOSTS.contains(host.toLowerCase())) {
                    out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tlsContext().getSocketFactory().createSocket(c, host, c.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                relay(ssl.getInputStream(), ssl.getOutputStream(), null);
                ssl.close();
            } else {
                relay(in, c.getOutputStream(), (first + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (IOException ignored) {
            // the peer went away
        }
    }

    /** Pipes one client connection to the inner HTTP server and back. */
    private void relay(InputStream fromClient, OutputStream toClient, byte[] prefix) throws IOException {
        try (Socket innerSocket = new Socket(InetAddress.getLoopbackAddress(), inner.getAddress().getPort())) {
            OutputStream toInner = innerSocket.getOutputStream();
            InputStream fromInner = innerSocket.getInputStream();
            pool.execute(() -> {
                try {
                    fromInner.transferTo(toClient);
                    toClient.flush();
                } catch (IOException ignored) {
                } finally {
                    try {
                        fromClient.close();
                    } catch (IOException ignored) {
                    }
                }
            });
            if (prefix != null) toInner.write(prefix);
            byte[] buf = new byte[8192];
            int n;
            try {
                while ((n = fromClient.read(buf)) > 0) {
                    toInner.write(buf, 0, n);
                    toInner.flush();
                }
            } catch (IOException ignored) {
                // closed by the other direction
            }
        }
    }

    /** Reads one CRLF-terminated line byte by byte, so nothing past it is consumed. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') break;
            if (b != '\r') line.write(b);
        }
        if (b == -1 && line.size() == 0) return null;
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    // ---- files ----

    private static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("stub.seed");
        if (prop != null) return readJson(Files.newBufferedReader(Paths.get(prop)));
        InputStream res = ReplacementServer.class.getResourceAsStream("/seed.json");
        if (res != null) return readJson(new InputStreamReader(res, StandardCharsets.UTF_8));
        Path here = Paths.get("stubs/server/seed.json");
        if (Files.exists(here)) return readJson(Files.newBufferedReader(here));
        throw new IOException("seed.json not found (set -Dstub.seed=PATH)");
    }

    private static JsonObject readJson(Reader reader) throws IOException {
        try (Reader r = reader) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** The TLS key for the tunnelled host: -Dstub.tls.keystore, tls/server.p12 on the classpath, or stubs/server/tls. */
    private static KeyManager[] loadTlsKeys() {
        try {
            InputStream in;
            String prop = System.getProperty("stub.tls.keystore");
            if (prop != null) in = Files.newInputStream(Paths.get(prop));
            else if ((in = ReplacementServer.class.getResourceAsStream("/tls/server.p12")) == null) {
                Path here = Paths.get("stubs/server/tls/server.p12");
                if (!Files.exists(here)) return null;
                in = Files.newInputStream(here);
            }
            char[] pass = System.getProperty("stub.tls.password", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream i = in) {
                ks.load(i, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            return kmf.getKeyManagers();
        } catch (Exception e) {
            System.err.println("[replacement-server] TLS key not loaded: " + e);
            return null;
        }
    }

    /**
     * TLS from the provider that is first at the time of the tunnel. Under Robolectric that is
     * Conscrypt, and the JDK's own TLS cannot start while Conscrypt is first.
     */
    private synchronized SSLContext tlsContext() throws IOException {
        String provider = Security.getProviders()[0].getName();
        SSLContext ctx = tlsContexts.get(provider);
        if (ctx == null) {
            try {
                ctx = SSLContext.getInstance("TLS");
                ctx.init(tlsKeys, null, null);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            tlsContexts.put(provider, ctx);
        }
        return ctx;
    }
}
