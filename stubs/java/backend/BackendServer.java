// Stand-in for the app's backend (not the real one): a small HTTP server on 127.0.0.1 written from the
// app's Retrofit services and beans. State lives in memory; the catalogue comes from stubs/catalog.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Shop shop;
    private final String url;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        shop = new Shop(Catalog.load(url), url);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base URL, e.g. "http://127.0.0.1:8765/". */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Test-only: the last validation code issued for a phone number or e-mail address, or null. */
    public String lastCode(String phoneOrAccount) {
        return shop.lastCode(phoneOrAccount);
    }

    /**
     * Test-only: records that the payment with this out_trade_no was made, as a payment provider's
     * notice would. Nothing in the app calls it; until it is called every order stays unpaid.
     */
    public boolean confirmPayment(String outTradeNo) {
        return shop.confirmPayment(outTradeNo);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("backend stand-in listening on " + s.url());
    }

    /** One request: query string, form or JSON body fields, multipart parts. */
    static class Req {
        String path;
        final Map<String, String> q = new HashMap<>(), f = new HashMap<>();
        JsonObject body;
        final List<Part> parts = new ArrayList<>();

        /** A form or body field, else the query parameter of that name. */
        String p(String k) {
            String v = f.get(k);
            return v != null ? v : q.get(k);
        }
    }

    static class Part {
        String name, filename, type;
        byte[] data;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/upload/") || path.startsWith("/apk/")) {
                byte[] data = path.startsWith("/apk/") ? shop.apk(path.substring(5)) : shop.upload(path.substring(8));
                send(ex, data == null ? 404 : 200, path.startsWith("/apk/") ? "application/vnd.android.package-archive" : "image/jpeg",
                        data == null ? new byte[0] : data);
                return;
            }
            if (path.startsWith("/web/")) {
                send(ex, 200, "text/html; charset=utf-8", shop.page(path.substring(5)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            r.path = path.replaceAll("^/+", "");
            parseForm(ex.getRequestURI().getRawQuery(), r.q);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/json")) {
                JsonElement e = new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
                if (e != null && e.isJsonObject()) {
                    r.body = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : r.body.entrySet())
                        if (en.getValue().isJsonPrimitive()) r.f.put(en.getKey(), en.getValue().getAsString());
                }
            } else if (type.startsWith("multipart/")) {
                parseMultipart(in, type, r);
            } else {
                parseForm(new String(in, StandardCharsets.UTF_8), r.f);
            }
            Object answer = shop.call(r);
            String json = gson.toJson(answer);
            System.out.println("[backend] " + ex.getRequestMethod() + " /" + r.path + " -> " + json.substring(0, Math.min(json.length(), 120)));
            send(ex, answer == null ? 404 : 200, "application/json; charset=utf-8",
                    (answer == null ? "{\"error_code\":404,\"error_msg\":\"接口不存在\"}" : json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    "{\"error_code\":500,\"error_msg\":\"服务器内部错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] in, String type, Req r) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(in, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < in.length && in[start] == '-' && in[start + 1] == '-') break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(in, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            p.filename = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            p.type = head.toLowerCase().contains("content-type:")
                    ? head.replaceAll("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1") : "application/octet-stream";
            int end = next - 2; // the CRLF before the boundary
            p.data = java.util.Arrays.copyOfRange(in, headEnd + 4, Math.max(headEnd + 4, end));
            if (p.filename == null) r.f.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            else r.parts.add(p);
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private final Map<String, byte[]> pngs = new HashMap<>();

    /** A small one-colour PNG, its colour taken from the path, for every catalogue picture. */
    private synchronized byte[] png(String path) throws IOException {
        byte[] cached = pngs.get(path);
        if (cached != null) return cached;
        int w = 64, h = 48, c = path.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(0x60 | (c >> 16 & 0x9f));
                raw.write(0x60 | (c >> 8 & 0x9f));
                raw.write(0x60 | (c & 0x9f));
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        pngs.put(path, out.toByteArray());
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }
}
