// Stand-in for the Cloud Storage JSON API that the sticker directory sync reads: serves the files of a folder on 127.0.0.1.
package com.google.cloud.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Object "name" of bucket "b" is the file root/b/name. GET /storage/v1/b/b/o/name?alt=media gives
 * its bytes; any other GET of it gives its metadata as JSON {"size":"...","md5Hash":"..."}. The
 * metadata is taken when the server starts, as the storage service takes it when an object is
 * uploaded: a file changed later is served with its old metadata. Point the app at it with the
 * system property ornament.storage.url set to {@link #url()}.
 */
public final class LocalStorageServer {
    private static final String PREFIX = "/storage/v1/b/";
    private final File root;
    private final Map<String, String> metadata = new HashMap<>();
    private final HttpServer server;

    public LocalStorageServer(File root, int port) throws IOException {
        this.root = root;
        upload(root);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    /** The address that stands for https://www.googleapis.com/storage/v1/b/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    private void upload(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                upload(child);
            }
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        try {
            String md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes));
            metadata.put(file.getCanonicalPath(), "{\"size\":\"" + bytes.length + "\",\"md5Hash\":\"" + md5 + "\"}");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        // The raw path keeps %2F inside the object name.
        String path = exchange.getRequestURI().getRawPath().substring(PREFIX.length());
        int split = path.indexOf("/o/");
        File file = split < 0 ? null : new File(new File(root, URLDecoder.decode(path.substring(0, split), "UTF-8")),
                URLDecoder.decode(path.substring(split + 3), "UTF-8"));
        String query = exchange.getRequestURI().getQuery();
        byte[] body;
        int status = 200;
        if (file == null || !file.isFile() || !metadata.containsKey(file.getCanonicalPath())) {
            status = 404;
            body = "{\"error\":{\"code\":404,\"message\":\"No such object\"}}".getBytes(StandardCharsets.UTF_8);
        } else if (query != null && query.contains("alt=media")) {
            body = Files.readAllBytes(file.toPath());
        } else {
            body = metadata.get(file.getCanonicalPath()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves a folder until the process ends: java ... LocalStorageServer FOLDER [PORT]. */
    public static void main(String[] args) throws IOException {
        LocalStorageServer server = new LocalStorageServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(server.url());
    }
}
