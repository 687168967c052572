/*
 * Stand-in for the app's content hosts and its three AI services (background remover, headshot
 * generator, cloth segmentation), for tests and local runs. It is a loopback HTTP proxy: start()
 * points the JVM's proxy settings at it, so the addresses written in the app's code reach it
 * unchanged. Plain requests and CONNECT tunnels (TLS ended here, with a keytool-made certificate
 * for the https host names) are answered from stubs/content/<host>/<path>; the upload endpoints
 * compute their image from the uploaded one. No request is forwarded anywhere else.
 */
package com.example.stubserver;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Starts a proxy on a free loopback port and points the JVM's proxy and trust-store properties at
 * it; start must run before the app's first request, and stop clears those properties again. Each
 * connection gets its own daemon thread, which reads the request line, headers and body. A CONNECT
 * request switches that socket to TLS. respond then maps host plus path through MIRRORS to a file
 * under root, or builds a PNG from the image posted to an upload path.
 */
public class ContentServer {

    /** Every https host the app's code names; the certificate lists them all. */
    static final String[] HTTPS_HOSTS = {"json-bucket.example", "bgremoveydapps.s3.us-west-1.amazonaws.com",
            "jsonfilesall.s3.ap-south-1.amazonaws.com", "frames-data-mirror.example", "api.example",
            "files.example", "config.example", "headshot-api.example"};

    /** Fallback hosts serve the files of the primary ones: {requested host+path prefix, served prefix}. */
    static final String[][] MIRRORS = {
            {"json-bucket.example/Android/AppPublisher/DressColorChanger/", "data-host.example/Data/Android/AppPublisher/ChangeDressAndClotheColor/"},
            {"json-bucket.example/IOS/AppPublisher/", "data-host.example/Data/Shared/IOS/AppPublisher/"},
            {"frames-data-mirror.example/Android/Photo+Frames+Unlimited/", "frames-data.example/Data/Android/PhotoFramesUnlimited/"},
            {"files.example/AIModel/IP_Key/", "api.example/Data1/JsonFilesAll/AIModel/IP_Key/"},
            {"config.example/AIModel/IP_Key/", "api.example/Data1/JsonFilesAll/AIModel/IP_Key/"}};

    /** Path prefixes of the upload endpoints, on whichever host the caller's link names. */
    static final String BACKGROUND_REMOVER = "/background_remover_p3m/";
    static final String HEADSHOT = "/stable_diffusion_headshot/";
    static final String CLOTH_SEGMENTATION = "/dress_segmentation_auto/";

    static final String PASSWORD = "changeit";
    static final String[] PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword"};

    private final ServerSocket serverSocket;
    private final File root;
    private final SSLContext ssl;

    private ContentServer(File root, SSLContext ssl) throws IOException {
        this.root = root;
        this.ssl = ssl;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "content-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Serves stubs/content (relative to the working directory, the project folder). */
    public static ContentServer start() throws Exception {
        return start(new File("stubs/content"));
    }

    /**
     * Binds 127.0.0.1 on a free port and sets http(s).proxyHost/Port to it and
     * javax.net.ssl.trustStore/Password to the certificate's store; stop() clears them.
     */
    public static ContentServer start(File root) throws Exception {
        System.setProperty("java.awt.headless", "true");
        File keyStoreFile = keyStore();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        // The first provider's TLS: inside Robolectric that is Conscrypt, and the JDK's own TLS
        // classes fail to initialise next to it.
        SSLContext serverSsl = SSLContext.getInstance("TLS");
        serverSsl.init(kmf.getKeyManagers(), null, null);
        ContentServer server = new ContentServer(root, serverSsl);

        String port = String.valueOf(server.getPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", keyStoreFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        // HttpURLConnection keeps the default socket factory of its first use; give it this trust store too.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext clientSsl = SSLContext.getInstance("TLS");
        clientSsl.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(clientSsl.getSocketFactory());
        return server;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (String property : PROPERTIES) {
            System.clearProperty(property);
        }
    }

    /**
     * The key pair and certificate (SAN = every https host), made once by keytool in target/ (or
     * the temp folder); the same file serves as key store and trust store.
     */
    static File keyStore() throws IOException, InterruptedException {
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : HTTPS_HOSTS) {
            san.append(san.length() > 4 ? ",dns:" : "dns:").append(host);
        }
        File dir = new File("target").isDirectory() ? new File("target") : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, "stubserver-" + Integer.toHexString(san.toString().hashCode()) + ".p12");
        if (!file.isFile()) {
            File part = new File(dir, file.getName() + "." + ProcessHandle.current().pid());
            Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-keystore", part.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD,
                    "-keypass", PASSWORD, "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=" + HTTPS_HOSTS[0], "-ext", san.toString())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (process.waitFor() != 0 || !part.renameTo(file)) {
                throw new IOException("keytool could not make " + file);
            }
        }
        return file;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> serve(socket), "content-server-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** Answers requests on one connection until the client closes it; CONNECT turns it into TLS. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String tunnelHost = null;
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                String[] request = line.split(" ");
                Map<String, String> headers = readHeaders(in);
                if (request[0].equals("CONNECT")) {
                    tunnelHost = request[1].substring(0, request[1].lastIndexOf(':'));
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    SSLSocket tls = (SSLSocket) ssl.getSocketFactory().createSocket(s, tunnelHost, s.getPort(), true);
                    tls.setUseClientMode(false);
                    in = new BufferedInputStream(tls.getInputStream());
                    out = tls.getOutputStream();
                    continue;
                }
                String host = tunnelHost;
                String path = request[1];
                if (path.startsWith("http://")) {
                    int slash = path.indexOf('/', 7);
                    host = path.substring(7, slash < 0 ? path.length() : slash);
                    path = slash < 0 ? "/" : path.substring(slash);
                }
                if (host == null) {
                    host = headers.getOrDefault("host", "");
                }
                host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
                byte[] body = readBody(in, headers);
                respond(out, request[0], host, decode(path.replaceFirst("\\?.*", "")), headers, body);
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private void respond(OutputStream out, String method, String host, String path, Map<String, String> headers,
                         byte[] body) throws IOException {
        // Only POST requests reach the upload code. Any other method, HEAD included, is answered
        // from the files with the whole body, although HTTP says a response to HEAD carries no
        // body.
        if (method.equals("POST") && (path.startsWith(BACKGROUND_REMOVER) || path.startsWith(HEADSHOT)
                || path.startsWith(CLOTH_SEGMENTATION))) {
            BufferedImage result = upload(path, headers.getOrDefault("content-type", ""), body);
            if (result == null) {
                send(out, 400, "text/plain", "no image in the upload".getBytes(StandardCharsets.UTF_8));
            } else {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(result, "png", png);
                send(out, 200, "image/png", png.toByteArray());
            }
            return;
        }
        String key = host + path;
        for (String[] mirror : MIRRORS) {
            if (key.startsWith(mirror[0])) {
                key = mirror[1] + key.substring(mirror[0].length());
            }
        }
        File file = new File(root, key);
        if (!file.isFile()) {
            send(out, 404, "text/plain", ("not served: " + host + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".json") ? "application/json; charset=utf-8" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(out, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(OutputStream out, int status, String type, byte[] content) throws IOException {
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Bad Request")
                + "\r\nContent-Type: " + type + "\r\nContent-Length: " + content.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(content);
        out.flush();
    }

    /** The image an AI endpoint returns for an upload, or null when the upload holds no image. */
    static BufferedImage upload(String path, String contentType, byte[] body) throws IOException {
        byte[] image = body;
        List<String> texts = new ArrayList<>();
        int boundary = contentType.indexOf("boundary=");
        if (boundary >= 0) {
            image = null;
            for (byte[][] part : multipart(body, contentType.substring(boundary + 9).replace("\"", ""))) {
                String partHeaders = new String(part[0], StandardCharsets.ISO_8859_1).toLowerCase(Locale.ROOT);
                if (image == null && (partHeaders.contains("filename=") || partHeaders.contains("content-type: image"))) {
                    image = part[1];
                } else {
                    texts.add(new String(part[1], StandardCharsets.UTF_8));
                }
            }
        }
        BufferedImage source = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
        if (source == null) {
            return null;
        }
        if (path.startsWith(HEADSHOT)) {
            return headshot(source, texts);
        }
        if (path.startsWith(CLOTH_SEGMENTATION)) {
            return clothes(cutOut(source));
        }
        return cutOut(source);
    }

    /**
     * Background removal: the region joined to the image's edge whose colour is near the edge's
     * mean colour becomes transparent; the rest keeps its pixels.
     */
    static BufferedImage cutOut(BufferedImage source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = source.getRGB(0, 0, w, h, null, 0, w);
        long r = 0, g = 0, b = 0, n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += px[i] >> 16 & 0xFF;
                g += px[i] >> 8 & 0xFF;
                b += px[i] & 0xFF;
                n++;
            }
        }
        int background = (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        boolean[] seen = new boolean[px.length];
        int[] stack = new int[px.length];
        int top = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near(px[i], background)) {
                seen[i] = true;
                stack[top++] = i;
            }
        }
        while (top > 0) {
            int i = stack[--top];
            px[i] &= 0x00FFFFFF;
            int x = i % w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, i - w, i + w};
            for (int j : next) {
                if (j >= 0 && j < px.length && !seen[j] && near(px[j], background)) {
                    seen[j] = true;
                    stack[top++] = j;
                }
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    private static boolean near(int pixel, int colour) {
        return Math.abs((pixel >> 16 & 0xFF) - (colour >> 16 & 0xFF)) + Math.abs((pixel >> 8 & 0xFF) - (colour >> 8 & 0xFF))
                + Math.abs((pixel & 0xFF) - (colour & 0xFF)) < 90;
    }

    /** Cloth segmentation: the cut-out person without the top third of its height (the head). */
    static BufferedImage clothes(BufferedImage person) {
        int w = person.getWidth();
        int h = person.getHeight();
        int first = h, last = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if ((person.getRGB(x, y) >>> 24) != 0) {
                    first = Math.min(first, y);
                    last = y;
                }
            }
        }
        for (int y = 0; y < first + (last - first + 1) / 3 && y < h; y++) {
            for (int x = 0; x < w; x++) {
                person.setRGB(x, y, 0);
            }
        }
        return person;
    }

    /**
     * Headshot: the person cut out of the uploaded (plain-backed) photo, on the backdrop colour the
     * "Bg<N>" part chooses, at the size of the upload.
     */
    static BufferedImage headshot(BufferedImage source, List<String> texts) {
        int[] backdrops = {0xFFD9DEE4, 0xFFB8D4EE, 0xFFEADCC8, 0xFF4A5563};
        int backdrop = backdrops[0];
        for (String text : texts) {
            if (text.matches("Bg\\d+")) {
                backdrop = backdrops[Integer.parseInt(text.substring(2)) % backdrops.length];
            }
        }
        BufferedImage person = cutOut(source);
        BufferedImage out = new BufferedImage(person.getWidth(), person.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int pixel = person.getRGB(x, y);
                out.setRGB(x, y, (pixel >>> 24) == 0 ? backdrop : pixel | 0xFF000000);
            }
        }
        return out;
    }

    /** Parts of a multipart body, each as {header bytes, content bytes}. */
    static List<byte[][]> multipart(byte[] body, String boundary) {
        List<byte[][]> parts = new ArrayList<>();
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(all, delimiter, 0);
        while (at >= 0 && at + delimiter.length + 2 <= all.length && all[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2;
            int next = indexOf(all, delimiter, start);
            int split = indexOf(all, blankLine, start);
            if (next < 0 || split < 0 || split > next) {
                break;
            }
            parts.add(new byte[][]{Arrays.copyOfRange(all, start, split),
                    Arrays.copyOfRange(all, split + 4, next)});
            at = next;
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

    /** %XX escapes decoded as UTF-8; '+' stays itself, as in a URL path. */
    static String decode(String path) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            if (c == '%' && i + 2 < path.length()) {
                bytes.write(Integer.parseInt(path.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                bytes.write(c);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                return line.length() == 0 ? null : line.toString();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            int size;
            while ((size = Integer.parseInt(readLine(in).replaceFirst(";.*", "").trim(), 16)) > 0) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            readHeaders(in);
        } else if (headers.containsKey("content-length")) {
            body.write(in.readNBytes(Integer.parseInt(headers.get("content-length"))));
        }
        return body.toByteArray();
    }
}
