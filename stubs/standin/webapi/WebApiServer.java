/*
 * Stand-in for the two web services the app calls, which cannot be reached from here: the Discogs
 * API (database/search, artists/{id}, artists/{id}/releases, releases/{id}) and YouTube's search
 * (search). One small HTTP server on 127.0.0.1 computes each answer from catalogue.json beside this
 * file: artist names are searched case-insensitively, lists are paged, releases are sorted by year
 * in the order asked, and an unknown id gets a 404. Tokens and keys are taken as given.
 * Start it from code with start(port), or on its own: java standin.webapi.WebApiServer [port].
 */
package standin.webapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes requests by path alone to builders over the parsed catalogue; YouTube's search answers
 * 400 when the required part parameter is absent, while this stub ignores part and never returns a
 * snippet.
 */
public final class WebApiServer {

    private static final String DISCOGS = "/discogs/";
    private static final String YOUTUBE = "/youtube/";

    private final HttpServer server;
    private final JsonObject catalogue;

    private WebApiServer(HttpServer server) {
        this.server = server;
        try (InputStreamReader reader = new InputStreamReader(
                WebApiServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("The web API stand-in's catalogue cannot be read", e);
        }
    }

    /** Starts on 127.0.0.1 at the port, or at a free one for 0. */
    public static WebApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final WebApiServer server = new WebApiServer(http);
        http.createContext("/", exchange -> server.handle(exchange));
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        WebApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Discogs API at " + server.discogsUrl() + ", YouTube search at " + server.youTubeUrl());
    }

    public String discogsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + DISCOGS;
    }

    public String youTubeUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + YOUTUBE;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement answer;
        if (path.equals(YOUTUBE + "search")) {
            answer = videos(query);
        } else if (path.equals(DISCOGS + "database/search")) {
            answer = searchArtists(query);
        } else if (path.matches(DISCOGS + "artists/\\d+")) {
            answer = artist(Long.parseLong(path.substring(path.lastIndexOf('/') + 1)));
        } else if (path.matches(DISCOGS + "artists/\\d+/releases")) {
            answer = artistReleases(Long.parseLong(path.split("/")[3]), query);
        } else if (path.matches(DISCOGS + "releases/\\d+")) {
            answer = release(Long.parseLong(path.substring(path.lastIndexOf('/') + 1)));
        } else {
            answer = null;
        }
        final byte[] body;
        if (answer == null) {
            JsonObject message = new JsonObject();
            message.addProperty("message", "The requested resource was not found.");
            body = message.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(404, body.length);
        } else {
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement videos(Map<String, String> query) {
        final String[] words = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).split("\\s+");
        final JsonArray items = new JsonArray();
        // maxResults is taken without a bound, where YouTube accepts only 0 to 50.
        final int max = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        for (JsonElement element : catalogue.getAsJsonArray("videos")) {
            final String title = element.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all = all && title.contains(word);
            }
            if (all && items.size() < max) {
                JsonObject id = new JsonObject();
                id.addProperty("kind", "youtube#video");
                id.addProperty("videoId", element.getAsJsonObject().get("videoId").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("kind", "youtube#searchResult");
                item.add("id", id);
                items.add(item);
            }
        }
        // The response has no etag, pageInfo or page tokens, which YouTube's search responses
        // carry, so a client cannot page past the first results.
        JsonObject result = new JsonObject();
        result.addProperty("kind", "youtube#searchListResponse");
        result.addProperty("regionCode", "US");
        result.add("items", items);
        return result;
    }

    private JsonElement searchArtists(Map<String, String> query) {
        final String name = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        final List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("artists")) {
            JsonObject artist = element.getAsJsonObject();
            if (artist.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                JsonObject result = new JsonObject();
                result.addProperty("id", artist.get("id").getAsLong());
                result.addProperty("type", "artist");
                result.addProperty("title", artist.get("name").getAsString());
                result.addProperty("resource_url", discogsUrl() + "artists/" + artist.get("id").getAsLong());
                result.addProperty("uri", artistUri(artist));
                found.add(result);
            }
        }
        // Whole-name matches first, as a search engine ranks them.
        found.sort(Comparator.comparing(result -> !result.get("title").getAsString().equalsIgnoreCase(name)));
        return page(found, query, "results");
    }

    private JsonElement artist(long id) {
        JsonObject artist = find(catalogue.getAsJsonArray("artists"), id);
        if (artist == null) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("name", artist.get("name").getAsString());
        result.addProperty("profile", artist.get("profile").getAsString());
        result.addProperty("resource_url", discogsUrl() + "artists/" + id);
        result.addProperty("uri", artistUri(artist));
        result.add("images", images(artist));
        return result;
    }

    private JsonElement artistReleases(long id, Map<String, String> query) {
        final JsonObject artist = find(catalogue.getAsJsonArray("artists"), id);
        if (artist == null) {
            return null;
        }
        final List<JsonObject> releases = new ArrayList<>();
        for (JsonElement element : artist.getAsJsonArray("releases")) {
            JsonObject entry = copy(element.getAsJsonObject());
            entry.addProperty("artist", artist.get("name").getAsString());
            // thumb is always empty, where Discogs gives an image URL for releases that have one.
            entry.addProperty("thumb", "");
            entry.addProperty("resource_url", discogsUrl() + "releases/" + entry.get("id").getAsLong());
            releases.add(entry);
        }
        if ("year".equals(query.get("sort"))) {
            Comparator<JsonObject> byYear = Comparator.comparingInt(entry -> entry.get("year").getAsInt());
            releases.sort("desc".equals(query.get("sort_order")) ? byYear.reversed() : byYear);
        }
        return page(releases, query, "releases");
    }

    private JsonElement release(long id) {
        JsonObject release = find(catalogue.getAsJsonArray("releases"), id);
        if (release == null) {
            return null;
        }
        JsonObject result = copy(release);
        result.remove("image");
        result.addProperty("resource_url", discogsUrl() + "releases/" + id);
        result.addProperty("uri", "https://www.discogs.com/release/" + id);
        result.add("images", images(release));
        return result;
    }

    private JsonObject page(List<JsonObject> all, Map<String, String> query, String key) {
        // per_page has no upper bound here, while Discogs caps it at 100.
        final int perPage = Math.max(1, Integer.parseInt(query.getOrDefault("per_page", "50")));
        final int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        final JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(all.get(i));
        }
        // Discogs also returns a urls object with the next and last page links; a client that
        // follows those links stops after one page here.
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("items", all.size());
        pagination.addProperty("pages", (all.size() + perPage - 1) / perPage);
        JsonObject result = new JsonObject();
        result.add("pagination", pagination);
        result.add(key, items);
        return result;
    }

    private static JsonArray images(JsonObject holder) {
        JsonArray images = new JsonArray();
        if (holder.has("image")) {
            JsonObject image = new JsonObject();
            image.addProperty("uri", holder.get("image").getAsString());
            images.add(image);
        }
        return images;
    }

    private static String artistUri(JsonObject artist) {
        return "https://www.discogs.com/artist/" + artist.get("id").getAsLong() + "-"
                + artist.get("name").getAsString().replace(' ', '-');
    }

    private static JsonObject copy(JsonObject object) {
        return new JsonParser().parse(object.toString()).getAsJsonObject();
    }

    private static JsonObject find(JsonArray items, long id) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
