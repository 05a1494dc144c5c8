/*
 * Stand-in for the game server: takes HttpApi's online-time reports, adds each to that device's
 * total, prints it and answers with the total. Run it with `java stubs/server/GameServer.java [port]`
 * (18080 by default, as R.string.game_server_url says), or start it in-process with start(port).
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameServer {

    /** Online milliseconds by device id. */
    public static final Map<String, Double> totals = new ConcurrentHashMap<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/game/reportOnline", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String oaid = form.get("oaid");
            double total = totals.merge(oaid, Double.parseDouble(form.get("onLineMsec")), Double::sum);
            System.out.println("online " + form.get("onLineMsec") + " ms from " + oaid + ", total " + total);
            byte[] answer = ("{\"oaid\":\"" + oaid + "\",\"total\":" + total + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("game server on http://localhost:" + port);
    }
}
