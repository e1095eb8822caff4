/*
 * Stand-in for the automation's HTTP server (the chat bot ChatBotReplyTask, A12, and the reporter StatsReporter2, A13), whose real address is
 * encoded in the client and stays so: the client's setting "http" (a MIDlet or system property)
 * points the bot at this server instead. A Java SE HTTP server on this machine that answers from
 * what it is sent and from the game-server stand-in's accounts:
 *   GET /chat?text=<line>&<k>=<account name>&<k>=<account id>
 * The account name and id must be one of the game server's accounts (else 403, which switches the
 * bot off, as the client's code says). The reply is the bot's answer to the line: a question (a
 * line with '?') gets two answers separated by '|' (the client says them 3 s apart), any other
 * line one answer; an empty line gets an empty body (the client then says "...").
 * The reporters of the scene automation (StatsReporter2, A13) read the same setting:
 *   GET /report?a=1&k=<step>&v=<key>   answered "ok", or "fail" (which stops them).
 *
 * Start: new HttpStandIn(gameServer, port) (port 0 = any free one); url() is the setting's value.
 */
package gameserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class HttpStandIn {
    /** A request as the server got it: the path, the query values in order, the headers. */
    public static final class Request {
        public final String path;
        public final List<String> values;
        public final Map<String, List<String>> headers;
        public final int status;

        Request(String path, List<String> values, Map<String, List<String>> headers, int status) {
            this.path = path;
            this.values = values;
            this.headers = headers;
            this.status = status;
        }
    }

    private final GameServer game;
    private final HttpServer http;
    public final List<Request> requests = new ArrayList<Request>();

    public HttpStandIn(GameServer game, int port) throws IOException {
        this.game = game;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/chat", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                chat(exchange);
            }
        });
        http.createContext("/report", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                report(exchange);
            }
        });
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void close() {
        http.stop(0);
    }

    /** The query's values in order ("a=1&b=2" gives 1, 2), decoded. */
    private static List<String> values(String query) throws UnsupportedEncodingException {
        List<String> values = new ArrayList<String>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                values.add(URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    private void chat(HttpExchange exchange) throws IOException {
        List<String> values = values(exchange.getRequestURI().getRawQuery());
        String body = null;
        int status = 403;
        if (values.size() == 3) {
            GameServer.Account account = game.account(values.get(1));
            if (account != null && String.valueOf(account.id).equals(values.get(2))) {
                status = 200;
                body = answer(values.get(0), account.user);
            }
        }
        synchronized (requests) {
            requests.add(new Request(exchange.getRequestURI().getPath(), values, exchange.getRequestHeaders(), status));
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes("UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The scene automation's reported keys, by step. */
    public final Map<Integer, Integer> reported = new java.util.LinkedHashMap<Integer, Integer>();

    /**
     * A step's key: ?a=1&k=<step>&v=<key>. "ok" for a key of the scene (0 none, 1 left, 2 up,
     * 3 right, 4 down) at a step not reported yet, else "fail" (the reporter stops).
     */
    private void report(HttpExchange exchange) throws IOException {
        List<String> values = values(exchange.getRequestURI().getRawQuery());
        String body = "fail";
        try {
            int step = Integer.parseInt(values.get(1));
            int key = Integer.parseInt(values.get(2));
            synchronized (reported) {
                if (key >= 0 && key <= 4 && !reported.containsKey(step)) {
                    reported.put(step, key);
                    body = "ok";
                }
            }
        } catch (RuntimeException e) {
            // a malformed report: fail
        }
        synchronized (requests) {
            requests.add(new Request(exchange.getRequestURI().getPath(), values, exchange.getRequestHeaders(), 200));
        }
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The bot's answer to a line the player got. */
    private static String answer(String line, String user) {
        String text = line.trim();
        if (text.length() == 0) {
            return "";
        }
        if (text.indexOf('?') != -1) {
            return user + " is thinking about \"" + text + "\"|" + user + " will answer later";
        }
        return user + " got \"" + text + "\" (" + text.split("\\s+").length + " words)";
    }
}
