// Stand-in for the survey server: on 127.0.0.1 it serves the survey of a JSON file and keeps the answers posted to it.
package com.google.android.libraries.hats20;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GET of the prompt path answers 200 with the survey file, or 204 (no survey) when the file is
 * missing or the request names no advertising id. A POST (the survey's answers) is kept in
 * {@link #answers}. Point the app at it with the system property hats.server set to {@link #url()}.
 */
public final class LocalSurveyServer {
    private static final String PATH = "/insights/consumersurveys/gk/prompt";
    private final File survey;
    private final HttpServer server;
    /** The query of each survey request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The body of each answer posted, in order. */
    public final List<String> answers = Collections.synchronizedList(new ArrayList<>());

    public LocalSurveyServer(File survey, int port) throws IOException {
        this.survey = survey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = new byte[0];
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            answers.add(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } else {
            requests.add(query == null ? "" : query);
            if (query == null || !query.matches("(.*&)?adid=[^&]+(&.*)?") || !survey.isFile()) {
                status = 204;
            } else {
                body = Files.readAllBytes(survey.toPath());
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, status == 204 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
