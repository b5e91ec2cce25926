// Stand-in for the product search service that the shopping screen asks (an outside server): a small
// HTTP server on 127.0.0.1 that searches a catalogue file (stubs/shopping/catalog.tsv) by the words
// of a query. GET /search?q=...&limit=N answers {"queries": [categories], "products": [...]};
// GET /images/NAME and GET /products/ID serve a product's picture and page (its model URL names a
// file that no stand-in reads, as the renderer stand-in draws nothing). Run it on its own with
// `java productsearch.ProductSearchServer [folder] [port]`; the app finds it through the
// shopping.search.url setting.
package productsearch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ProductSearchServer implements AutoCloseable {
  /** One catalogue line. */
  private static final class Item {
    String id, title, category, description;
    double width, height, depth;
  }

  private final HttpServer server;
  private final File folder;
  private final List<Item> catalog = new ArrayList<>();

  private ProductSearchServer(File folder, int port) throws IOException {
    this.folder = folder;
    for (String line : Files.readAllLines(new File(folder, "catalog.tsv").toPath(), StandardCharsets.UTF_8)) {
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      String[] f = line.split("\t");
      Item item = new Item();
      item.id = f[0];
      item.title = f[1];
      item.category = f[2];
      item.width = Double.parseDouble(f[3]);
      item.height = Double.parseDouble(f[4]);
      item.depth = Double.parseDouble(f[5]);
      item.description = f[6];
      catalog.add(item);
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/search", this::search);
    server.createContext("/images/", this::image);
    server.createContext("/products/", this::page);
    server.start();
  }

  /** Serves the catalogue of the folder on the port (0: any free one). */
  public static ProductSearchServer start(File folder, int port) throws IOException {
    return new ProductSearchServer(folder, port);
  }

  /** The server's address, e.g. http://127.0.0.1:41234 . */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @Override
  public void close() {
    server.stop(0);
  }

  private void search(HttpExchange exchange) throws IOException {
    String query = "";
    int limit = Integer.MAX_VALUE;
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] kv = pair.split("=", 2);
      String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
      if (kv[0].equals("q")) {
        query = value;
      } else if (kv[0].equals("limit")) {
        limit = Integer.parseInt(value);
      }
    }
    String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
    Set<String> categories = new LinkedHashSet<>();
    StringBuilder products = new StringBuilder();
    int found = 0;
    for (Item item : catalog) {
      categories.add(item.category);
      String text = (item.title + " " + item.category + " " + item.description).toLowerCase(Locale.ROOT);
      boolean matches = true;
      for (String word : words) {
        matches &= text.contains(word);
      }
      if (matches && found < limit) {
        products.append(found++ > 0 ? "," : "").append(String.format(Locale.ROOT,
            "{\"title\":%s,\"description\":%s,\"image\":%s,\"details\":%s,\"model\":%s,"
                + "\"width\":%.2f,\"height\":%.2f,\"depth\":%.2f}",
            quote(item.title), quote(item.description), quote(url() + "/images/" + item.id + ".png"),
            quote(url() + "/products/" + item.id), quote(url() + "/models/" + item.id + ".glb"),
            item.width, item.height, item.depth));
      }
    }
    StringBuilder labels = new StringBuilder();
    for (String category : categories) {
      labels.append(labels.length() > 0 ? "," : "").append(quote(category));
    }
    send(exchange, 200, "application/json",
        ("{\"queries\":[" + labels + "],\"products\":[" + products + "]}").getBytes(StandardCharsets.UTF_8));
  }

  private void image(HttpExchange exchange) throws IOException {
    String name = new File(exchange.getRequestURI().getPath()).getName();
    File file = new File(new File(folder, "images"), name);
    if (!file.isFile()) {
      send(exchange, 404, "text/plain", new byte[0]);
      return;
    }
    send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
  }

  private void page(HttpExchange exchange) throws IOException {
    String id = new File(exchange.getRequestURI().getPath()).getName();
    for (Item item : catalog) {
      if (item.id.equals(id)) {
        String html = "<html><body><h1>" + item.title + "</h1><p>" + item.description + "</p></body></html>";
        send(exchange, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
        return;
      }
    }
    send(exchange, 404, "text/plain", new byte[0]);
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static String quote(String text) {
    return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  public static void main(String[] args) throws IOException {
    ProductSearchServer server = start(new File(args.length > 0 ? args[0] : "stubs/shopping"),
        args.length > 1 ? Integer.parseInt(args[1]) : 0);
    System.out.println("Product search stand-in at " + server.url());
  }
}
