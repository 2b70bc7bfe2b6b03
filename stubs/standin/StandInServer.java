package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backends: not the real services; one small loopback HTTP server that answers every
 * configurable backend of the app by path prefix, from in-memory state seeded by stubs/standin/data
 * (see StandInState). Prefixes (the base URLs a configuration sets, relative to url()):
 * /graphql (GraphQL), /auth/token (OAuth), /contentful/ (Contentful CDA + sync), /belbero (Belbero REST RPC),
 * /magic, /feed and /php/tools/remotion (magic PHP, feed, photobook rendering), /shop (shop API),
 * /datatrans/ (merchant payment proxy), /gamification (gamification v1/v2 and MyMoments), /screver (surveys),
 * /formbuilder (form builder), /api3 (LunchGate), /share (the shared web pages), /share-image (a ski day's share picture),
 * /_standin/configuration (the debug configuration), /media/{name}
 * (the files the seed links: a placeholder PNG of one colour computed from the name, a small MP4 for a .mp4, a one-page PDF for a .pdf), also
 * over https on a second loopback port ("{{https}}" in an answer), as the webcam pictures the app loads
 * over https only; its certificate (for IP 127.0.0.1) is made once per JVM, and trustStore() holds it for a device.
 * Braze, Firebase, Facebook and Google sign-in are not served.
 * Run: java -cp <classes>:<gson jar> standin.StandInServer [port]  (port 0 or none: a free port); prints url().
 */
public final class StandInServer {
    private final StandInState state;
    private HttpServer server;
    private static HttpsServer secure;
    /** The stand-in's key (self-signed certificate for IP 127.0.0.1) and the trust store holding its certificate. */
    private static KeyStore keyStore;
    private static File trustStore;
    private static final Pattern SIZE = Pattern.compile("(?:^|&)size=([1-9]\\d{0,3})x([1-9]\\d{0,3})");
    /** Uploaded pictures (user/uploadPhoto), by their name, which is made from their content. */
    static final java.util.Map<String, byte[]> UPLOADS = new java.util.concurrent.ConcurrentHashMap<>();
    private static final Pattern SHARE = Pattern.compile("(?:^|&)slc=([^&]+)(?:.*&scale=([1-4]))?");
    public static final String STORE_PASSWORD = "standin";
    private ExecutorService executor;

    public StandInServer() {
        this(new StandInState(StandInState.defaultDir()));
    }

    public StandInServer(StandInState state) {
        this.state = state;
    }

    /**
     * Starts on 127.0.0.1 at port (0 = a free port). Requests are answered one at a time (see Backend.handle); each
     * connection is read on a thread of its own, so one that never sends a request line (the TLS hello of an https
     * URL the app makes of a stand-in http one) holds up no other.
     */
    public StandInServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        state.baseUrl(url());
        for (Backend b : backends()) {
            for (String prefix : b.prefixes) {
                server.createContext(prefix, b);
            }
        }
        server.createContext("/media", StandInServer::media);
        server.createContext("/share-image", StandInServer::shareImage);
        server.start();
        startSecure();
        state.secureUrl("https://127.0.0.1:" + secure.getAddress().getPort());
        return this;
    }

    /**
     * The https side, one per JVM: its /media answers depend on the name alone, and its URL stays the same for every
     * server of the JVM, as the app's content database (a process-wide singleton) keeps the links it synced first.
     */
    private static synchronized void startSecure() throws IOException {
        if (secure == null) {
            secure = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            secure.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            secure.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-https");
                t.setDaemon(true);
                return t;
            }));
            secure.createContext("/media", StandInServer::media);
            secure.start();
        }
    }

    /** The https side's TLS: the key made by the JDK's keytool (once per JVM, see trustStore()). */
    private static SSLContext sslContext() throws IOException {
        try {
            trustStore();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, STORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** A PKCS12 trust store (password STORE_PASSWORD) holding the certificate of the https side, as a device installs one. */
    public static synchronized File trustStore() throws IOException {
        if (trustStore == null) {
            Path dir = Files.createTempDirectory("standin-tls");
            dir.toFile().deleteOnExit();
            File key = dir.resolve("key.p12").toFile();
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", key.getPath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            try {
                if (p.waitFor() != 0) {
                    throw new IOException("keytool: " + out);
                }
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (FileInputStream in = new FileInputStream(key)) {
                    ks.load(in, STORE_PASSWORD.toCharArray());
                }
                KeyStore trusted = KeyStore.getInstance("PKCS12");
                trusted.load(null, null);
                trusted.setCertificateEntry("standin", ks.getCertificate("standin"));
                File file = dir.resolve("trust.p12").toFile();
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    trusted.store(stream, STORE_PASSWORD.toCharArray());
                }
                key.deleteOnExit();
                file.deleteOnExit();
                keyStore = ks;
                trustStore = file;
            } catch (GeneralSecurityException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        return trustStore;
    }

    private List<Backend> backends() {
        return List.of(new GraphQlBackend(state), new AuthBackend(state), new ContentfulBackend(state),
                new BelberoBackend(state), new MagicBackend(state), new ShopBackend(state), new WebShopBackend(state), new DatatransBackend(state),
                new GamificationBackend(state), new SurveyBackend(state), new FormBuilderBackend(state),
                new LunchGateBackend(state), new ShareBackend(state), new AdminBackend(state));
    }

    /**
     * GET /media/{name}: a .mp4 gets the ftyp box of an MP4 file, a .pdf a one-page PDF showing its name, as an
     * attachment, any other name a 64x48 PNG of one light colour from its name (?size=WxH: of that size, as a webcam's
     * full-size picture); an uploaded picture is served as uploaded.
     */
    private static void media(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^/media/?", "");
        boolean video = name.endsWith(".mp4");
        boolean pdf = name.endsWith(".pdf");
        Matcher size = SIZE.matcher(String.valueOf(ex.getRequestURI().getQuery()));
        boolean sized = size.find();
        byte[] body = UPLOADS.containsKey(name) ? UPLOADS.get(name) : video ? new byte[] {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'm', 'p', '4', '1'}
                : pdf ? pdf(name) : png(sized ? Integer.parseInt(size.group(1)) : 64, sized ? Integer.parseInt(size.group(2)) : 48, name.hashCode() & 0x7F7F7F | 0x808080);
        ex.getResponseHeaders().set("Content-Type", video ? "video/mp4" : pdf ? "application/pdf" : "image/png");
        if (pdf) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name.replaceAll("[\"\\\\]", "") + "\"");
        }
        ex.sendResponseHeaders(name.isEmpty() ? 404 : 200, name.isEmpty() ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(name.isEmpty() ? new byte[0] : body);
        }
    }

    /**
     * GET /share-image?slc={code}&...&scale={n}: a ski day's share picture, a PNG of 160x120 pixels times its scale (1 when
     * none) in one colour from the day's code; without a code a 404.
     */
    private static void shareImage(HttpExchange ex) throws IOException {
        Matcher share = SHARE.matcher(String.valueOf(ex.getRequestURI().getRawQuery()));
        boolean found = share.find();
        int scale = found && share.group(2) != null ? Integer.parseInt(share.group(2)) : 1;
        byte[] body = found ? png(160 * scale, 120 * scale, share.group(1).hashCode() & 0x7F7F7F | 0x808080) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A PDF of one A4 page that shows the text (its objects, their offsets in the xref table, the trailer). */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 760 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** A PNG of width x height pixels, all of the colour rgb. */
    static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public StandInState state() {
        return state;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 0));
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    /** /_standin/configuration: the app configuration pointing every base URL at this server. */
    static final class AdminBackend extends Backend {
        AdminBackend(StandInState state) {
            super(state, "admin", "/_standin", "/");
            route("GET", "configuration", c -> {
                JsonObject config = state.configuration();
                if (config == null) {
                    throw error(404, "No app configuration file (-Dstandin.appConfig)");
                }
                return config;
            });
        }

        @Override
        protected Reply error(int status, String message) {
            return Reply.json(status, Json.obj("error", message));
        }
    }
}
