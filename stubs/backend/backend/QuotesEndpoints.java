/*
 * Stand-in for the gold quote server that service/MyService reads over socket.io (an outside server, not
 * rebuilt by this project). It is served at /socket.io/ on the backend's plain port, so the app reaches it
 * through the same proxy settings as every other request, never at the address written in MyService. It
 * speaks Engine.IO 3 long-polling only (no upgrades): a new client gets the default namespace's connect,
 * the AUTD market status and the current price, then a "market" event every tick while the price moves
 * by a small random step. The price lives in the backend's state (price(b)); guesses open and close at it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class QuotesEndpoints {
    private static final long TICK_MILLIS = 2000;
    /** play.json's goldPrice: the previous close, and the price the market starts at. */
    private static final BigDecimal PREVIOUS_CLOSE = Backend.data("play").getAsJsonObject().get("goldPrice").getAsBigDecimal();

    private QuotesEndpoints() {
    }

    /** One connected client: the packets waiting for its next poll, and its poll while none wait. */
    static final class Session {
        final List<String> waiting = new ArrayList<>();
        HttpExchange held;
    }

    /** The current gold price; it starts at the previous close. */
    public static AtomicReference<BigDecimal> price(Backend b) {
        return b.state("quotes.price", () -> new AtomicReference<>(PREVIOUS_CLOSE));
    }

    static Map<String, Session> sessions(Backend b) {
        return b.state("quotes.sessions", ConcurrentHashMap::new);
    }

    public static void register(Backend b) {
        b.rawRoute("/socket.io/", ex -> {
            try {
                serve(b, ex);
            } catch (Exception e) {
                e.printStackTrace();
                answer(ex, 500, "server error");
            }
        });
        Executors.newSingleThreadScheduledExecutor(run -> {
            Thread t = new Thread(run, "backend-quotes");
            t.setDaemon(true);
            return t;
        }).scheduleAtFixedRate(() -> tick(b), TICK_MILLIS, TICK_MILLIS, TimeUnit.MILLISECONDS);
    }

    private static void serve(Backend b, HttpExchange ex) throws IOException {
        String sid = null;
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("sid=")) {
                sid = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
            }
        }
        if (sid == null) {
            Session s = new Session();
            sid = b.newToken();
            s.waiting.addAll(Arrays.asList("40", "42" + Backend.json(Arrays.asList("marketStatus", Backend.map("code", "AUTD", "status", 1))),
                    market(price(b).get())));
            sessions(b).put(sid, s);
            answer(ex, 200, frame("0" + Backend.json(Backend.map("sid", sid, "upgrades", new ArrayList<>(), "pingInterval", 25000, "pingTimeout", 60000))));
            return;
        }
        Session s = sessions(b).get(sid);
        if (s == null) {
            answer(ex, 400, "unknown sid");
            return;
        }
        if ("POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (int i = 0; i < body.length(); ) {
                int colon = body.indexOf(':', i);
                int end = colon + 1 + Integer.parseInt(body.substring(i, colon));
                String packet = body.substring(colon + 1, end);
                i = end;
                if (packet.equals("2")) {
                    send(s, "3");
                } else if (packet.equals("1")) {
                    sessions(b).remove(sid);
                    send(s, "6");
                }
            }
            answer(ex, 200, "ok");
            return;
        }
        synchronized (s) {
            s.held = ex;
        }
        send(s);
    }

    /** Moves the price by a small random step and sends it to every client; nothing moves while none is connected. */
    private static void tick(Backend b) {
        try {
            if (sessions(b).isEmpty()) {
                return;
            }
            ThreadLocalRandom r = ThreadLocalRandom.current();
            BigDecimal step = BigDecimal.valueOf(r.nextInt(1, 21) * (r.nextBoolean() ? 1 : -1), 2);
            String packet = market(price(b).updateAndGet(p -> p.add(step)));
            for (Session s : sessions(b).values()) {
                send(s, packet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Queues the packets and answers the client's held poll, if any, with all that waits. */
    private static void send(Session s, String... packets) throws IOException {
        HttpExchange ex;
        StringBuilder body = new StringBuilder();
        synchronized (s) {
            s.waiting.addAll(Arrays.asList(packets));
            if (s.held == null || s.waiting.isEmpty()) {
                return;
            }
            ex = s.held;
            s.held = null;
            for (String p : s.waiting) {
                body.append(frame(p));
            }
            s.waiting.clear();
        }
        answer(ex, 200, body.toString());
    }

    private static String market(BigDecimal price) {
        return "42" + Backend.json(Arrays.asList("market", Backend.map("price", price, "prevClosePx", PREVIOUS_CLOSE, "priceChange", price.subtract(PREVIOUS_CLOSE))));
    }

    private static String frame(String packet) {
        return packet.length() + ":" + packet;
    }

    private static void answer(HttpExchange ex, int status, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
