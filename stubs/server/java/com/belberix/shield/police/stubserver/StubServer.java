/*
 * Stand-in for the app's backend: the HTTP JSON service behind HttpConfig.BASE_URL (path
 * jzz-fornt-forward-service/v3/app/), the pages the app opens under HttpConfig.BASE_URL_ROOT, and the
 * OSS-style upload host that upload/token names. The real service can't be had; this one follows
 * ../shared/api.md and runs inside the test JVM on 127.0.0.1 with free ports.
 */
package com.belberix.shield.police.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.imageio.ImageIO;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * The replacement backend. {@link #start()} serves the API over http on one port and the upload host over https
 * on another, both on 127.0.0.1. Replies use the envelope {@code {code, message, data}}; app errors come back with
 * HTTP 200 and the app's codes; every call but sign-in needs a known {@code Authorization} token (else code 401,
 * also with HTTP 200: the app maps only the body's code, a non-2xx status never reaches its code table).
 *
 * <p>TLS: the upload host's certificate (for 127.0.0.1) is made once per JVM and written, together with the JDK's
 * own CA certificates, to a temporary PKCS12 trust store that {@code javax.net.ssl.trustStore} then names. OkHttp
 * reads the default trust store when a client is built, so start the server before the app builds its client.
 */
public final class StubServer {
    static final String API = "/jzz-fornt-forward-service/v3/app/";
    private static final List<String> OPEN = Arrays.asList("POST auth/login", "POST auth/login_sms",
        "POST auth/get_sms", "POST auth/send/verify", "POST auth/verify/code", "GET tool/update_record/*");
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static HandshakeCertificates certificates;
    private static int apiPort;
    private static int ossPort;

    private final MockWebServer api = new MockWebServer();
    private final MockWebServer oss = new MockWebServer();
    private final Map<String, Req.Handler> routes = new HashMap<>();
    private Store store;
    private NewsApi news;
    private ReportApi report;

    private StubServer() {
    }

    /**
     * Starts the server on 127.0.0.1 and loads the seed data. The first start in a JVM takes free ports; later
     * starts take the same ports again when they are free, so the app's once-built Retrofit keeps reaching it.
     */
    public static synchronized StubServer start() {
        StubServer server = new StubServer();
        MOCK_LOG.setLevel(Level.WARNING);
        try {
            trustCertificate();
            server.oss.useHttps(certificates.sslSocketFactory(), false);
            Dispatcher dispatcher = new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return server.serve(request);
                }
            };
            server.api.setDispatcher(dispatcher);
            server.oss.setDispatcher(dispatcher);
            apiPort = listen(server.api, apiPort);
            ossPort = listen(server.oss, ossPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.store = new Store(server.rootUrl(), "127.0.0.1:" + server.oss.getPort());
        new AccountApi(server.store, server.routes);
        new WarningApi(server.store, server.routes);
        server.news = new NewsApi(server.store, server.routes);
        server.report = new ReportApi(server.store, server.routes);
        new ToolApi(server.store, server.routes);
        new StatisticsApi(server.store, server.routes);
        Store.log("started: " + server.baseUrl() + " (uploads: https://" + server.store.ossHost + ")");
        return server;
    }

    /** The value for HttpConfig.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + api.getPort() + API;
    }

    /** The value for HttpConfig.BASE_URL_ROOT. */
    public String rootUrl() {
        return "http://127.0.0.1:" + api.getPort() + "/";
    }

    /** The last SMS code made for the phone (also written to the log), or null. */
    public synchronized String lastSmsCode(String phone) {
        return store.lastSms(phone);
    }

    /** A data set as JSON text, e.g. "feedback", "reports", "uploads", "pushes", "scan_sessions", "users". */
    public synchronized String data(String set) {
        return Store.GSON.toJson(store.set(set));
    }

    /** Test-only: adds a record (JSON object text) to a data set, e.g. a newer "updates" record. */
    public synchronized void add(String set, String json) {
        store.set(set).add(JsonParser.parseString(json));
    }

    public void stop() {
        try {
            api.shutdown();
            oss.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Listens on the port when it is free, else on a free one; a chosen port lets the next start bind it again. */
    private static int listen(MockWebServer server, int port) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        for (int candidate : new int[] {port, 0}) {
            try (ServerSocket probe = new ServerSocket()) {
                probe.setReuseAddress(true);
                probe.bind(new InetSocketAddress(local, candidate));
                port = probe.getLocalPort();
                break;
            } catch (IOException e) {
                // taken: fall back to a free port
            }
        }
        server.start(local, port);
        return port;
    }

    private static synchronized void trustCertificate() throws IOException {
        if (certificates != null) {
            return;
        }
        HeldCertificate held = new HeldCertificate.Builder().commonName("127.0.0.1")
            .addSubjectAlternativeName("127.0.0.1").build();
        char[] password = "stubserver".toCharArray();
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            File jdk = new File(System.getProperty("java.home"), "lib/security/cacerts");
            try (InputStream in = jdk.isFile() ? new FileInputStream(jdk) : null) {
                trust.load(in, null);
            }
            trust.setCertificateEntry("stubserver", held.certificate());
            File file = File.createTempFile("stubserver-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trust.store(out, password);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        certificates = new HandshakeCertificates.Builder().heldCertificate(held).build();
    }

    private synchronized MockResponse serve(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if (path.startsWith(API)) {
                return call(request, url, path.substring(API.length()));
            }
            if (request.getMethod().equals("POST") && path.equals("/")) {
                return report.upload(request);
            }
            if (path.startsWith("/upload/")) {
                return report.file(path.substring(1));
            }
            if (path.startsWith("/img/")) {
                return image(path);
            }
            if (path.startsWith("/audio/")) {
                return audio();
            }
            if (path.startsWith("/client-android/")) {
                String html = news.page(path, url);
                if (html != null) {
                    return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
                }
            }
            return new MockResponse().setResponseCode(404);
        } catch (RuntimeException e) {
            Store.log("failed " + request.getRequestLine() + ": " + e);
            e.printStackTrace();
            return new MockResponse().setResponseCode(500);
        }
    }

    private MockResponse call(RecordedRequest request, HttpUrl url, String path) {
        String method = request.getMethod();
        Req r = new Req(url, request.getBody().readUtf8(), request.getHeader("Authorization"));
        String route = method + " " + path;
        Req.Handler handler = routes.get(route);
        if (handler == null && path.lastIndexOf('/') > 0) {
            route = method + " " + path.substring(0, path.lastIndexOf('/')) + "/*";
            handler = routes.get(route);
            r.id = path.substring(path.lastIndexOf('/') + 1);
        }
        if (handler == null) {
            return new MockResponse().setResponseCode(404);
        }
        r.user = store.userByToken(r.token);
        if (r.user == null && !OPEN.contains(route)) {
            return envelope(401, "登录已失效，请重新登录", null);
        }
        String referer = referer(path);
        if (referer != null && !referer.equals(request.getHeader("servicereferer"))) {
            return envelope(Req.BAD_REQUEST, "缺少 servicereferer: " + referer, null);
        }
        try {
            return envelope(200, "success", handler.handle(r));
        } catch (Req.Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    /** The gateway header the app sends with warning/*, report and poster/* calls. */
    private static String referer(String path) {
        if (path.startsWith("warning/") && !path.equals("warning/dissuasion_speechcraft")) {
            return "WarningService";
        }
        if (path.equals("report") || path.equals("report/warning_type")) {
            return "ReportService";
        }
        return path.startsWith("poster/") ? "PosterService" : null;
    }

    private static MockResponse envelope(int code, String message, JsonElement data) {
        JsonObject body = Store.o("code", code, "message", message, "data", data);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(Store.GSON.toJson(body));
    }

    /** Robot-call recordings: two seconds of a 440 Hz tone as an 8 kHz, 8-bit mono WAV. */
    private static MockResponse audio() {
        int rate = 8000;
        byte[] pcm = new byte[rate * 2];
        for (int k = 0; k < pcm.length; k++) {
            pcm[k] = (byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * k / rate));
        }
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
            .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new Buffer().write(wav.array()));
    }

    /** Avatars, covers, logos and QR pictures: a small PNG whose colour follows the name. */
    private static MockResponse image(String path) {
        BufferedImage picture = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                picture.setRGB(x, y, (x / 8 + y / 8) % 2 == 0 ? rgb : 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }
}
