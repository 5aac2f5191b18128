// Starts the stand-ins for the app's servers (LoginService: the sign-in service; ChatServer: the
// chat server and the room server's call paths; StaticMapServer: the static map server) on one
// loopback HttpServer and points the app at it through ServerRequest.SERVER_URL_PROPERTY, so the
// app's fixed addresses are never called.
// Paths: .../login.json, .../register.json, .../v1android/<request suffix>, .../photos/ (an
// upload is posted there; an uploaded photo is fetched at .../photos/<gaia id>/<photo id>), and
// .../maps/staticmap (the static map pictures).
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public final class StandInServers {
    private static HttpServer sServer;
    private static String sBaseUrl;
    private static ChatServer sChat;

    private StandInServers() {
    }

    /**
     * Starts both servers on a free port (once per class loader), sets the app's server setting to
     * them and returns their base URL.
     */
    public static synchronized String start() throws IOException {
        if (sServer == null) {
            final LoginService login = new LoginService();
            final ChatServer chat = new ChatServer(login);
            sChat = chat;
            sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            sServer.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    try {
                        serve(exchange, login, chat);
                    } catch (Exception e) {
                        reply(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
                    } finally {
                        exchange.close();
                    }
                }
            });
            sServer.setExecutor(Executors.newCachedThreadPool());
            sServer.start();
            sBaseUrl = "http://127.0.0.1:" + sServer.getAddress().getPort();
        }
        // ServerRequest.SERVER_URL_PROPERTY, named here so the servers start whatever of the app is built.
        System.setProperty("babel.server.url", sBaseUrl);
        return sBaseUrl;
    }

    /**
     * A call engine's ring of its hangout's invitees, handed to the chat stand-in's room server
     * part (ChatServer.ring); nothing while the servers are not started.
     */
    public static void ring(String accountName, String hangoutId, String conversationId, String[] userIds,
            boolean conversationMembers) {
        ChatServer chat;
        synchronized (StandInServers.class) {
            chat = sChat;
        }
        if (chat != null) {
            chat.ring(accountName, hangoutId, conversationId, userIds, conversationMembers);
        }
    }

    private static void serve(HttpExchange exchange, LoginService login, ChatServer chat) throws Exception {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        boolean register = path.endsWith("/register.json");
        if (register || path.endsWith("/login.json")) {
            String query = exchange.getRequestURI().getRawQuery();
            byte[] json = login.handle(register, "GET".equals(exchange.getRequestMethod()) ? (query == null ? "" : query) : null,
                    new String(body, "UTF-8")).toString().getBytes("UTF-8");
            reply(exchange, 200, "application/json; charset=UTF-8", json);
            return;
        }
        int photos = path.indexOf("/photos/");
        if (photos >= 0) {
            // An upload is posted by a signed-in user; an uploaded photo is fetched by anyone.
            String photo = path.substring(photos + "/photos/".length());
            if ("POST".equals(exchange.getRequestMethod())) {
                LoginService.Account caller = login.bySession(exchange.getRequestHeaders().getFirst("Authorization"));
                byte[] feed = caller == null ? null : chat.upload(caller,
                        exchange.getRequestHeaders().getFirst("Content-Type"), body, sBaseUrl + "/photos/");
                reply(exchange, feed == null ? 401 : 200, "application/atom+xml", feed == null ? new byte[0] : feed);
            } else {
                ChatServer.Upload upload = chat.photo(photo);
                reply(exchange, upload == null ? 404 : 200, upload == null ? "text/plain" : upload.contentType,
                        upload == null ? new byte[0] : upload.bytes);
            }
            return;
        }
        if (path.endsWith("/maps/staticmap")) {
            reply(exchange, 200, "image/png", StaticMapServer.picture(exchange.getRequestURI().getRawQuery()));
            return;
        }
        int api = path.indexOf("/v1android/");
        if (api < 0) {
            reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        LoginService.Account caller = login.bySession(exchange.getRequestHeaders().getFirst("Authorization"));
        if (caller == null) {
            reply(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        byte[] answer = chat.handle(path.substring(api + "/v1android/".length()), caller, body);
        if (answer == null) {
            reply(exchange, 404, "text/plain", new byte[0]);
        } else {
            reply(exchange, 200, "application/x-protobuf", answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
