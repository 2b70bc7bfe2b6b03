package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backends: not the real services; one small loopback HTTP server that answers every
 * configurable backend of the app by path prefix, from in-memory state seeded by stubs/standin/data
 * (see StandInState). Prefixes (the base URLs a configuration sets, relative to url()):
 * /graphql (GraphQL), /auth/token (OAuth), /contentful/ (Contentful CDA + sync), /belbero (Belbero REST RPC),
 * /magic, /feed and /php/tools/remotion (magic PHP, feed, photobook rendering), /shop (shop API),
 * /datatrans/ (merchant payment proxy), /gamification (gamification v1/v2 and MyMoments), /screver (surveys),
 * /formbuilder (form builder), /api3 (LunchGate), /_standin/configuration (the debug configuration).
 * Braze, Firebase, Facebook and Google sign-in are not served.
 * Run: java -cp <classes>:<gson jar> standin.StandInServer [port]  (port 0 or none: a free port); prints url().
 */
public final class StandInServer {
    private final StandInState state;
    private HttpServer server;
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
        server.start();
        return this;
    }

    private List<Backend> backends() {
        return List.of(new GraphQlBackend(state), new AuthBackend(state), new ContentfulBackend(state),
                new BelberoBackend(state), new MagicBackend(state), new ShopBackend(state), new WebShopBackend(state), new DatatransBackend(state),
                new GamificationBackend(state), new SurveyBackend(state), new FormBuilderBackend(state),
                new LunchGateBackend(state), new AdminBackend(state));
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
