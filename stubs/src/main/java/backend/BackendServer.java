// Stand-in for the app's backend server and SMS gateway (http://api.example/ and the other hosts the app names).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: the job-board API and pages at http://api.example/, the web
 * pages of http://quavalio.example/, the tracking hosts (http://job.jobsite.example/,
 * http://jz.jobsite.example/, http://ad.toutiao.com/) and the SMS gateway (codes go to its log).
 * A small in-memory HTTP server. The app reaches it unchanged through the JVM's proxy settings
 * (http.proxyHost=127.0.0.1, http.proxyPort=port), so requests arrive in absolute form and are
 * answered by the URI's host and path. The data and every API path live in {@link JobStore}.
 */
public class BackendServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<String> log = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final JobStore store = new JobStore(this::log);
    private final HttpServer server;
    private final ExecutorService executor;
    private boolean proxySet;

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in on 127.0.0.1:" + backend.port());
        System.out.println("Proxy settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + backend.port());
    }

    /**
     * Starts the server on 127.0.0.1; port 0 takes any free port.
     */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (proxySet) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            proxySet = false;
        }
    }

    /**
     * A copy of the log lines: requests, captcha and SMS codes, tracking hits, device registrations.
     */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /**
     * Points this JVM's plain-HTTP traffic at the server (cleared again by stop()).
     */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        proxySet = true;
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[backend] " + line);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            }
            host = host.toLowerCase(Locale.ROOT);
            String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            log(method + " http://" + host + "/" + path);

            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> params = form(uri.getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Part file = null;
            if (type.startsWith("multipart/form-data")) {
                for (Part part : multipart(body, type)) {
                    if (part.fileName != null) {
                        file = part;
                    } else {
                        params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                    }
                }
            } else {
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }

            if (host.equals("job.jobsite.example") || host.equals("jz.jobsite.example") || host.equals("ad.toutiao.com")) {
                log("tracking hit: " + uri);
                JsonObject ok = new JsonObject();
                ok.addProperty("code", 1001);
                ok.addProperty("msg", "ok");
                send(ex, 200, JSON, gson.toJson(ok).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (host.equals("api.example")) {
                if (path.startsWith("img/") && path.endsWith(".png")) {
                    send(ex, 200, "image/png", image(path.substring(4, path.length() - 4)));
                    return;
                }
                byte[] upload = path.startsWith("upload/") ? store.file(path.substring(7)) : null;
                if (upload != null) {
                    send(ex, 200, imageType(upload), upload);
                    return;
                }
                if (path.equals("download/adapp.apk")) {
                    send(ex, 200, "application/vnd.android.package-archive", apk());
                    return;
                }
                if (path.equals("api/member/verifycode") && method.equals("GET")) {
                    String code = store.newCaptcha(params.getOrDefault("identification", ""));
                    send(ex, 200, "image/png", captcha(code));
                    return;
                }
                JsonObject reply = file != null
                        ? store.upload(path, params, file.fileName, file.data)
                        : store.api(path, params);
                if (reply != null) {
                    send(ex, 200, JSON, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            String page = store.page(host, path, params);
            if (page != null) {
                send(ex, 200, HTML, page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error: " + e);
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
    }

    /**
     * Parses "a=1&b=2" (query string or url-encoded body).
     */
    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static class Part {
        String name;
        String fileName;
        byte[] data;
    }

    /**
     * Splits a multipart/form-data body into its parts.
     */
    private static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundary.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            int next = indexOf(body, delimiter, start);
            int dataStart = indexOf(body, headEnd, start);
            if (next < 0 || dataStart < 0 || dataStart > next) {
                break;
            }
            String head = new String(body, start, dataStart - start, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(head);
            Matcher fileName = FILE_NAME.matcher(head);
            Part part = new Part();
            part.name = name.find() ? name.group(1) : "";
            part.fileName = fileName.find() ? fileName.group(1) : null;
            dataStart += headEnd.length;
            int dataEnd = next >= 2 && body[next - 2] == '\r' ? next - 2 : next;
            part.data = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String imageType(byte[] data) {
        if (data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (data.length > 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            return "image/gif";
        }
        return "image/png";
    }

    /**
     * A solid-colour PNG; the colour follows the name, so each logo or thumb looks the same every time.
     */
    private byte[] image(String name) {
        synchronized (images) {
            byte[] png = images.get(name);
            if (png == null) {
                float hue = (name.hashCode() & 0xffff) / 65536f;
                BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(Color.getHSBColor(hue, 0.45f, 0.9f));
                g.fillRect(0, 0, 160, 160);
                g.dispose();
                png = encode(img);
                images.put(name, png);
            }
            return png;
        }
    }

    /**
     * The captcha picture: the code's characters on a light background with a few noise lines.
     */
    private static byte[] captcha(String code) {
        Random random = new Random();
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xEEF3F8));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(random.nextInt(0xffffff)).brighter());
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(0x808080)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 27, 32 + random.nextInt(6) - 3);
        }
        g.dispose();
        return encode(img);
    }

    private static byte[] encode(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The advertised app's download: a tiny zip shaped like an .apk.
     */
    private static byte[] apk() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write("<manifest package=\"com.example.adapp\"/>".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
