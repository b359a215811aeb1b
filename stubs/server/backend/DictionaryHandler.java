// Stand-in for the online dictionary that TranslationActivity (http) and the chat (https) ask (GET /openapi.do, reached through a proxy).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Looks the query up in the shipped words, English to Chinese or Chinese to English, and answers in the dictionary's
 * own format (errorCode, query, translation, basic.explains); an unknown text is echoed as its own translation, as the
 * dictionary does, and a text over 200 characters is refused with errorCode 20.
 */
final class DictionaryHandler {
    private DictionaryHandler() {
    }

    static void register(Router r) {
        r.get("/openapi.do", c -> {
            String q = c.str("q");
            JsonObject answer = Call.obj("errorCode", q.length() > 200 ? 20 : 0, "query", q);
            JsonArray translation = new JsonArray();
            translation.add(q);
            for (JsonElement e : c.state.array("words")) {
                String en = e.getAsJsonObject().get("sourceText").getAsString();
                String zh = e.getAsJsonObject().get("translate").getAsString();
                if (en.equalsIgnoreCase(q) || zh.contains(q)) {
                    translation.set(0, new JsonPrimitive(en.equalsIgnoreCase(q) ? zh : en));
                    JsonArray explains = new JsonArray();
                    explains.add(translation.get(0));
                    answer.add("basic", Call.obj("explains", explains));
                    break;
                }
            }
            answer.add("translation", translation);
            return new Router.Bytes("application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /**
     * The dictionary's proxy: a plain proxied request goes on to this server as it is; a CONNECT (the chat's https
     * address) is answered, then TLS with a certificate for the dictionary's host, made at start with the JDK's keytool
     * and kept in {@link #trustStore} (PKCS12, password {@link #PASSWORD}), and the requests inside go on to this server.
     */
    static final class Proxy {
        static final String HOST = "fanyi.youdao.com";
        static final String PASSWORD = "dictionary";
        final ServerSocket socket;
        final File trustStore;
        private final int serverPort;
        private final SSLContext tls;

        Proxy(int serverPort) throws IOException {
            this.serverPort = serverPort;
            File dir = Files.createTempDirectory("dictionary").toFile();
            trustStore = new File(dir, "dictionary.p12");
            try {
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", HOST,
                        "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST,
                        "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                        .redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(trustStore)) {
                    keys.load(in, PASSWORD.toCharArray());
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, PASSWORD.toCharArray());
                tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
            } catch (InterruptedException | java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
            socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(this::accept, "dictionary proxy");
            accept.setDaemon(true);
            accept.start();
        }

        private void accept() {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread t = new Thread(() -> serve(client), "dictionary proxy connection");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }

        private void serve(Socket client) {
            try (Socket c = client; Socket server = new Socket("127.0.0.1", serverPort)) {
                byte[] head = head(c.getInputStream());
                InputStream in = c.getInputStream();
                OutputStream out = c.getOutputStream();
                if (new String(head, StandardCharsets.ISO_8859_1).startsWith("CONNECT ")) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket inside = (SSLSocket) tls.getSocketFactory().createSocket(c, "127.0.0.1", c.getPort(), false);
                    inside.setUseClientMode(false);
                    in = inside.getInputStream();
                    out = inside.getOutputStream();
                } else {
                    server.getOutputStream().write(head);
                }
                InputStream answers = server.getInputStream();
                OutputStream back = out;
                Thread down = new Thread(() -> copy(answers, back), "dictionary proxy answers");
                down.setDaemon(true);
                down.start();
                copy(in, server.getOutputStream());
                down.join();
            } catch (IOException | InterruptedException ignored) {
                // the app closed the connection
            }
        }

        /** The request line and headers, up to the blank line. */
        private static byte[] head(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) >= 0) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                    break;
                }
            }
            return head.toByteArray();
        }

        private static void copy(InputStream from, OutputStream to) {
            byte[] buffer = new byte[8192];
            try {
                for (int n; (n = from.read(buffer)) >= 0; ) {
                    to.write(buffer, 0, n);
                    to.flush();
                }
                to.close();
            } catch (IOException ignored) {
                // one side closed
            }
        }
    }
}
