// Stand-in for the app's own server (app-server.example / api.example), run on this machine with the
// JDK's HTTP server. It answers the calls of RiajuApi and the FCM token POST with the JSON/text the app
// parses, and serves the voice/alarm files (.ogg paths) as placeholder sounds and the ad images as
// placeholder PNGs. Each request is printed and kept in `received`.
// Start: java -cp <build dir>/classes standin.AppServer 18080, then run the app with -Dgesu.server=http://127.0.0.1:18080
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Runs a small HTTP server on the loopback address that prints each request and records it as
 * "METHOD path body" in received, then answers by method and path. It sends fixed JSON for the
 * ad-preference, ad and other-ad GETs and a success JSON for installation and chapter POSTs. For
 * push-token POSTs it replies in plain text after reading push_token[token] from the URL-encoded
 * form. It sends tone bytes for .ogg GETs, one-colour 160x160 PNGs for /images/ GETs, a small HTML
 * page for /links/, and 404 otherwise. Ad URLs are built from the request's Host header, so they
 * point back at this server.
 */
public class AppServer {
    /** "METHOD path body" of each request, in arrival order. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", AppServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(method + " " + path + " " + body);
        System.out.println(method + " " + path + " " + body);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String ok = "{\"code\":200,\"result\":\"success\"}";
        if (method.equals("GET") && path.equals("/api/ad_preferences/android.json")) {
            send(ex, 200, "application/json", ("{\"result\":\"success\",\"code\":200,\"data\":[{\"app_launched\":30},"
                    + "{\"talk_list_backed\":20},{\"tabbar_taped\":10},{\"profile_opened\":25},"
                    + "{\"preference_closed\":50},{\"call_end\":40}]}").getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && (path.equals("/api/app_data/ad/2/2") || path.equals("/api/app_data/timeline_ad"))) {
            String name = path.endsWith("timeline_ad") ? "timeline" : "riaju";
            send(ex, 200, "application/json", ("{\"result\":\"success\",\"code\":200,\"data\":{\"ad_data\":{"
                    + "\"title\":\"Stand-in ad\",\"body\":\"An ad from the stand-in server\",\"image_url\":\"" + base
                    + "/images/" + name + ".png\",\"link_url\":\"" + base + "/links/" + name + ".html\",\"name\":\"Stand-in\"}}}")
                    .getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && path.equals("/api/app_data/other_ad/2/2")) {
            StringBuilder items = new StringBuilder();
            for (int i = 1; i <= 3; i++) {
                items.append(i > 1 ? "," : "").append("{\"image_url\":\"").append(base).append("/images/other").append(i)
                        .append(".png\",\"link_url\":\"").append(base).append("/links/other").append(i).append(".html\"}");
            }
            send(ex, 200, "application/json", ("{\"result\":\"success\",\"code\":200,\"data\":{\"ad_data\":[" + items + "]}}")
                    .getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("POST") && (path.equals("/api/installation") || path.startsWith("/api/chapters/"))) {
            send(ex, 200, "application/json", ok.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("POST") && path.equals("/api/push_tokens")) {
            String token = formValue(body, "push_token[token]");
            String text = token == null || token.isEmpty() ? "error: no push_token[token]" : "success: registered " + token;
            send(ex, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && path.endsWith(".ogg")) {
            send(ex, 200, "audio/ogg", sound(path));
        } else if (method.equals("GET") && path.startsWith("/images/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", png(path));
        } else if (method.equals("GET") && path.startsWith("/links/")) {
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", ("not found: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String formValue(String form, String key) {
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(key)) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** A placeholder sound for the requested file: one second of a tone whose pitch follows the path, as 8 kHz 8-bit mono WAV bytes. */
    private static byte[] sound(String path) {
        int rate = 8000;
        double hz = 300 + Math.floorMod(path.hashCode(), 600);
        ByteBuffer wav = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate);
        for (int i = 0; i < rate; i++) {
            wav.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return wav.array();
    }

    /** A placeholder image: a 160x160 PNG of one solid colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(Math.floorMod(path.hashCode(), 360) / 360f, 0.6f, 0.8f);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 160; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
