/*
 * Stand-in for the app's server (not rebuilt by this project): an in-process HTTP server that the
 * app's OkHttp reaches through the JVM's standard proxy settings (http.proxyHost/Port and
 * https.proxyHost/Port = 127.0.0.1:port()). It routes by path only, whatever the host. The proxy
 * port passes plain requests to a com.sun.net.httpserver server and answers CONNECT by handing the
 * tunnel to an HttpsServer that speaks TLS with the self-signed certificate in stubs/backend/backend.p12
 * (trusted by tests through javax.net.ssl.trustStore). The endpoints live in backend.<Part>Endpoints
 * classes, each with a static register(Backend); every one present is registered at start. QuotesEndpoints
 * serves the gold quote feed (socket.io) that the app reads beside its HTTP API.
 * Uploaded files are kept in memory and served back at the URLs that their uploads answered.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Method;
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
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    /** Password of stubs/backend/backend.p12 (key store of the server, trust store of the tests). */
    public static final String KEYSTORE_PASSWORD = "backend";
    private static final String[] PARTS = {"Base", "Login", "Home", "Buy", "Mine", "Gold", "Orders", "Play", "Points", "Social", "Quotes"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler {
        Map<String, Object> handle(Req r) throws Exception;
    }

    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Uploaded files by the path of the URL that their upload answered; served back at that URL. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Object> states = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(10001);
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService pipes = Executors.newCachedThreadPool(daemon("backend-pipe"));
    private HttpServer http;
    private HttpsServer https;
    private ServerSocket proxy;

    private Backend() {
    }

    /** Starts the server on 127.0.0.1 (ephemeral port) with every part's endpoints registered. */
    public static Backend start() {
        Backend b = new Backend();
        try {
            b.open();
        } catch (Exception e) {
            throw new IllegalStateException("backend failed to start", e);
        }
        for (String part : PARTS) {
            Class<?> c;
            try {
                c = Class.forName("backend." + part + "Endpoints");
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Method m = c.getMethod("register", Backend.class);
                m.invoke(null, b);
            } catch (Exception e) {
                throw new IllegalStateException("registering " + c.getName() + " failed", e);
            }
        }
        System.out.println("[backend] listening on 127.0.0.1:" + b.port() + " (" + b.routes.size() + " endpoints)");
        return b;
    }

    /**
     * Forgets all users, codes and part state: the next request starts from the seed data again. The id
     * counters run on, so that ids stay unique and a part that took its counter at registration keeps the one the others use.
     */
    public void reset() {
        users.clear();
        smsCodes.clear();
        files.clear();
        states.values().removeIf(v -> !(v instanceof AtomicInteger));
    }

    /** The proxy port: plain absolute-URI requests and CONNECT tunnels (https). */
    public int port() {
        return proxy.getLocalPort();
    }

    public void route(String path, Handler h) {
        routes.put(normalize(path), h);
    }

    /** Serves PATH and what lies under it on the plain port with a raw handler, for a protocol that is no JSON endpoint. */
    public void rawRoute(String path, com.sun.net.httpserver.HttpHandler h) {
        http.createContext(path, h);
    }

    public static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1001);
        m.put("msg", "成功");
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    /** A JSON object from key, value pairs, in order. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Sets the answer's message. */
    public static Map<String, Object> msg(Map<String, Object> m, String text) {
        m.put("msg", text);
        return m;
    }

    /** An answer that is no JSON: BYTES of content TYPE. */
    public static Map<String, Object> raw(String type, byte[] bytes) {
        return map("type", type, "bytes", bytes);
    }

    /** Keeps an uploaded file to serve it back at URL; answers URL. */
    public String keep(String url, byte[] bytes) {
        files.put(URI.create(url).getPath(), bytes);
        return url;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** The user whose token the request carries (header "token", else param "token"), or null. */
    public User user(Req r) {
        String t = r.token();
        if (t == null || t.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (t.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    /** Registers a user under this phone (replacing any earlier one) with a new id and token. */
    public User createUser(String phone, String password) {
        User u = new User();
        u.id = nextUserId.getAndIncrement();
        u.phone = phone;
        u.password = password;
        u.token = newToken();
        users.put(phone, u);
        return u;
    }

    public String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /** Makes a 6-digit code for this phone, keeps it in smsCodes and logs it. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] sms to " + phone + ": " + code);
        return code;
    }

    @SuppressWarnings("unchecked")
    public <T> T state(String key, Supplier<T> init) {
        return (T) states.computeIfAbsent(key, k -> init.get());
    }

    /** Parses stubs/backend/data/NAME.json. */
    public static JsonElement data(String name) {
        Path p = file("stubs/backend/data/" + name + ".json");
        try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + p, e);
        }
    }

    /** A file of the project, by its path from the project root (found from the working directory up). */
    public static Path file(String relative) {
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, relative);
            if (f.exists()) {
                return f.toPath();
            }
            File main = new File(d, "main/" + relative);
            if (main.exists()) {
                return main.toPath();
            }
        }
        throw new IllegalStateException(relative + " not found above " + System.getProperty("user.dir"));
    }

    /** The server's key store, also the trust store that clients need. */
    public static Path keystore() {
        return file("stubs/backend/backend.p12");
    }

    public static String json(Object o) {
        return GSON.toJson(o);
    }

    // ---- serving ----

    private void open() throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        ExecutorService handlers = Executors.newSingleThreadExecutor(daemon("backend-handler"));
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(handlers);
        http.start();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore())) {
            ks.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(lo, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::serve);
        https.setExecutor(handlers);
        https.start();
        proxy = new ServerSocket(0, 50, lo);
        Thread t = new Thread(this::acceptLoop, "backend-proxy");
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!proxy.isClosed()) {
            try {
                Socket c = proxy.accept();
                pipes.execute(() -> tunnel(c));
            } catch (IOException e) {
                if (!proxy.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Plain request: pass it on to the http server; CONNECT: answer 200 and pass the TLS stream to the https server. */
    private void tunnel(Socket c) {
        try {
            c.setTcpNoDelay(true);
            InputStream in = c.getInputStream();
            String first = readLine(in);
            if (first == null) {
                c.close();
                return;
            }
            byte[] head;
            int target;
            if (first.startsWith("CONNECT ")) {
                String l;
                do {
                    l = readLine(in);
                } while (l != null && !l.isEmpty());
                c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                c.getOutputStream().flush();
                head = new byte[0];
                target = https.getAddress().getPort();
            } else {
                head = (first + "\r\n").getBytes(StandardCharsets.ISO_8859_1);
                target = http.getAddress().getPort();
            }
            Socket s = new Socket(InetAddress.getLoopbackAddress(), target);
            s.setTcpNoDelay(true);
            s.getOutputStream().write(head);
            pipes.execute(() -> pump(s, c));
            pump(c, s);
        } catch (IOException e) {
            closeQuietly(c);
        }
    }

    private static void pump(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the other side went away
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) >= 0) {
            if (ch == '\n') {
                break;
            }
            if (ch != '\r') {
                b.write(ch);
            }
        }
        if (ch < 0 && b.size() == 0) {
            return null;
        }
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> body;
        URI uri = ex.getRequestURI();
        String path = normalize(uri.getRawPath() == null ? "/" : uri.getRawPath());
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path);
        try {
            Req r = parse(ex, path);
            Handler h = routes.get(path);
            if (h != null) {
                body = h.handle(r);
            } else if (files.containsKey(path)) {
                body = raw(java.net.URLConnection.guessContentTypeFromName(path), files.get(path));
            } else {
                status = 404;
                body = fail(404, "no such endpoint");
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = fail(500, "server error: " + e);
        }
        boolean raw = body.get("bytes") instanceof byte[];
        byte[] out = raw ? (byte[]) body.get("bytes") : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw ? (String) body.get("type") : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        return p.isEmpty() ? "/" : p;
    }

    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                r.headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            // the app puts raw values into its GET URLs, so a '+' there is a plus, not a space
            decodePairs(query.replace("+", "%2B"), r.params);
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodePairs(new String(body, StandardCharsets.ISO_8859_1), r.params);
        } else if (type.startsWith("multipart/form-data")) {
            int i = type.indexOf("boundary=");
            if (i >= 0) {
                multipart(body, type.substring(i + 9).replace("\"", "").trim(), r);
            }
        }
        return r;
    }

    private static void decodePairs(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        for (String part : all.split(java.util.regex.Pattern.quote(delim))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            if (name == null) {
                continue;
            }
            String filename = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                r.files.put(name, bytes);
                r.params.put(name, filename);
            } else {
                r.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return run -> {
            Thread t = new Thread(run, name);
            t.setDaemon(true);
            return t;
        };
    }
}
