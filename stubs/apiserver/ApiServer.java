/*
 * Stands in for the app's API server (app/api/ApiService.java), which can't be had: a small HTTP
 * server on 127.0.0.1 that answers every ApiService call at its path, method, form fields, query
 * keys and Authorization header, from data.json beside this class and from what was posted.
 * What is posted (users, tokens, comments, contact messages) is kept in memory only.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Predicate;

public class ApiServer {
    private static final String[] LANGUAGES = {"en", "id"};
    private static final String PREFIX = "/api/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonArray> comments = new HashMap<>();
    private final List<Map<String, String>> contacts = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long lastUserId;
    private long lastCommentId;

    /** Thrown inside a request to answer with this status and a JSON {"message": ...}. */
    private static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IOException("data.json not found beside apiserver.ApiServer");
            }
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject().deepCopy());
            lastUserId = Math.max(lastUserId, user.getAsJsonObject().get("id").getAsLong());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("comments").entrySet()) {
            comments.put(entry.getKey(), entry.getValue().getAsJsonArray().deepCopy());
            for (JsonElement comment : entry.getValue().getAsJsonArray()) {
                lastCommentId = Math.max(lastCommentId, comment.getAsJsonObject().get("id").getAsLong());
            }
        }
        // Articles name their category by category_id; the app reads its title under "category"
        // and the date under both published_at and created_at.
        for (String language : LANGUAGES) {
            JsonObject set = data.getAsJsonObject(language);
            for (JsonElement element : set.getAsJsonArray("articles")) {
                JsonObject article = element.getAsJsonObject();
                if (article.has("category_id")) {
                    long categoryId = article.get("category_id").getAsLong();
                    article.add("category", byId(set.getAsJsonArray("categories"), categoryId).get("title"));
                }
                article.add("created_at", article.get("published_at"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the given port, or at a free one when port is 0. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL for Retrofit, ending in "/", e.g. "http://127.0.0.1:8080/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /** The contact/add messages received so far, each with name, email, subject and message. */
    public synchronized List<Map<String, String>> contacts() {
        return new ArrayList<>(contacts);
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            String path = exchange.getRequestURI().getRawPath();
            Scanner form = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            body = route(exchange.getRequestMethod(), path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "/",
                    parse(exchange.getRequestURI().getRawQuery()), parse(form.hasNext() ? form.next() : ""),
                    exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (ApiError e) {
            status = e.status;
            body = message(e.getMessage());
        } catch (NumberFormatException e) {
            status = 400;
            body = message("Not a number: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = message("Server error: " + e);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonElement route(String method, String path, Map<String, String> query,
                                           Map<String, String> form, String authorization) {
        JsonObject set = data.getAsJsonObject(language(query));
        // A numeric path segment becomes "{id}": "article/101/comment" routes as
        // "article/{id}/comment" with id 101.
        String route = method + " " + path.replaceAll("(^|/)\\d{1,9}(?=/|$)", "$1{id}");
        long id = -1;
        for (String segment : path.split("/")) {
            id = id < 0 && segment.matches("\\d{1,9}") ? Long.parseLong(segment) : id;
        }
        switch (route) {
            case "GET onboarding": return set.get("onboarding");
            case "POST auth/login": return login(form);
            case "POST auth/register": return register(form);
            case "POST auth/social/google": return google(form);
            case "GET category": user(authorization); return wrap("data", set.get("categories"));
            case "GET article": return homeFeed(set.getAsJsonArray("articles"));
            case "GET article/all": return search(set.getAsJsonArray("articles"), query);
            case "GET article/category/{id}": return categoryArticles(id);
            case "GET article/detail/{id}": return find("articles", id);
            case "GET article/{id}/comment": return commentsOf("articles", id);
            case "POST article/{id}/comment": return addComment("articles", id, authorization, form);
            case "GET video": return wrap("data", set.get("videos"));
            case "GET video/{id}/comment": return commentsOf("videos", id);
            case "POST video/{id}/comment": return addComment("videos", id, authorization, form);
            case "GET download": return set.get("downloads");
            case "GET pages": return set.get("pages");
            case "POST contact/add": return contact(form);
            default: throw new ApiError(404, "Not found.");
        }
    }

    private JsonElement login(Map<String, String> form) {
        JsonObject user = findUser("email", text(form, "email"));
        if (user == null || !user.has("password") || !text(user, "password").equals(text(form, "password"))) {
            throw new ApiError(401, "These credentials do not match our records.");
        }
        return signIn(user);
    }

    private JsonElement register(Map<String, String> form) {
        for (String field : new String[]{"name", "email", "username", "password"}) {
            required(form, field);
        }
        for (String field : new String[]{"email", "username"}) {
            if (findUser(field, form.get(field)) != null) {
                throw new ApiError(422, "The " + field + " has already been taken.");
            }
        }
        JsonObject user = newUser(form.get("name"), form.get("email"), form.get("username"));
        user.addProperty("password", form.get("password"));
        return signIn(user);
    }

    /** Finds the user by id_identifier, else the one with that email, else creates one. */
    private JsonElement google(Map<String, String> form) {
        String googleId = required(form, "id_identifier");
        JsonObject user = findUser("google_id", googleId);
        user = user != null ? user : findUser("email", text(form, "email"));
        if (user == null) {
            String email = required(form, "email");
            String base = email.replaceAll("@.*$", "").replaceAll("[^A-Za-z0-9_.]", "");
            String username = base;
            for (int n = 2; findUser("username", username) != null; n++) {
                username = base + n;
            }
            user = newUser(text(form, "name").trim().isEmpty() ? username : form.get("name"), email, username);
        }
        user.addProperty("google_id", googleId);
        return signIn(user);
    }

    private JsonObject newUser(String name, String email, String username) {
        JsonObject user = new JsonObject();
        user.addProperty("id", ++lastUserId);
        String[] fields = {"name", name, "username", username, "email", email, "active", "1", "banned", "0",
                "subscribed", "0", "ban_message", "", "description", "", "picture", ""};
        for (int i = 0; i < fields.length; i += 2) {
            user.addProperty(fields[i], fields[i + 1]);
        }
        users.add(user);
        return user;
    }

    private JsonObject findUser(String key, String value) {
        for (JsonObject user : users) {
            if (user.has(key) && user.get(key).getAsString().equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    /** Answers the user (without password or Google id) with a new random token under auth. */
    private JsonElement signIn(JsonObject user) {
        String token = String.format("%040x", new BigInteger(160, random));
        tokens.put(token, user);
        user.addProperty("last_login", now());
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.remove("google_id");
        answer.add("auth", wrap("token", GSON.toJsonTree(token)));
        return answer;
    }

    /** The user whose token comes as "Bearer <token>", the way SessionManager stores it. */
    private JsonObject user(String authorization) {
        JsonObject user = authorization != null && authorization.startsWith("Bearer ")
                ? tokens.get(authorization.substring("Bearer ".length())) : null;
        if (user == null) {
            throw new ApiError(401, "Unauthenticated.");
        }
        return user;
    }

    /**
     * Regular articles come newest first in data.json. Rows of type "ad" form ad_banner, rows of
     * type "banner" (title "banner", link in content) end late_articles_third, "featured": true
     * marks featured_article, and popular_article orders by read_count.
     */
    private JsonElement homeFeed(JsonArray articles) {
        List<JsonObject> regular = filter(articles, a -> !a.has("type"));
        List<JsonObject> third = new ArrayList<>(regular.subList(Math.min(3, regular.size()), regular.size()));
        third.addAll(filter(articles, a -> text(a, "type").equals("banner")));
        List<JsonObject> popular = new ArrayList<>(regular);
        popular.sort((a, b) -> Long.compare(b.get("read_count").getAsLong(), a.get("read_count").getAsLong()));
        JsonObject feed = new JsonObject();
        feed.add("slider", GSON.toJsonTree(regular.subList(0, Math.min(3, regular.size()))));
        feed.add("late_articles", GSON.toJsonTree(regular.subList(0, Math.min(5, regular.size()))));
        feed.add("late_articles_third", GSON.toJsonTree(third));
        feed.add("popular_article", GSON.toJsonTree(popular));
        feed.add("featured_article", GSON.toJsonTree(filter(articles, a -> text(a, "featured").equals("true"))));
        feed.add("ad_banner", GSON.toJsonTree(filter(articles, a -> text(a, "type").equals("ad"))));
        return feed;
    }

    /** Titles containing the search text (any case), up to limit, with the total of all matches. */
    private JsonElement search(JsonArray articles, Map<String, String> query) {
        String search = text(query, "search").toLowerCase(Locale.ROOT);
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        List<JsonObject> matches = filter(articles,
                a -> !a.has("type") && a.get("title").getAsString().toLowerCase(Locale.ROOT).contains(search));
        return page(matches.subList(0, Math.min(limit, matches.size())), matches.size());
    }

    /** The category is looked up in every language; its articles come from its own language. */
    private JsonElement categoryArticles(long categoryId) {
        for (String language : LANGUAGES) {
            JsonObject set = data.getAsJsonObject(language);
            if (byId(set.getAsJsonArray("categories"), categoryId) != null) {
                List<JsonObject> matches = filter(set.getAsJsonArray("articles"),
                        a -> !a.has("type") && a.get("category_id").getAsLong() == categoryId);
                return page(matches, matches.size());
            }
        }
        throw new ApiError(404, "Category not found.");
    }

    private static JsonElement page(List<JsonObject> items, int total) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", total);
        pagination.addProperty("count", items.size());
        JsonObject answer = wrap("data", GSON.toJsonTree(items));
        answer.add("meta", wrap("pagination", pagination));
        return answer;
    }

    private static List<JsonObject> filter(JsonArray items, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : items) {
            if (test.test(element.getAsJsonObject())) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /** The article or video with this id in any language, since detail and comment calls carry none. */
    private JsonObject find(String kind, long id) {
        for (String language : LANGUAGES) {
            JsonObject item = byId(data.getAsJsonObject(language).getAsJsonArray(kind), id);
            if (item != null) {
                return item;
            }
        }
        throw new ApiError(404, (kind.equals("videos") ? "Video" : "Article") + " not found.");
    }

    /** Comments are kept under "article/ID" or "video/ID", as in data.json. */
    private JsonArray commentsOf(String kind, long id) {
        find(kind, id);
        String key = kind.replaceAll("s$", "") + "/" + id;
        if (!comments.containsKey(key)) {
            comments.put(key, new JsonArray());
        }
        return comments.get(key);
    }

    private JsonElement addComment(String kind, long id, String authorization, Map<String, String> form) {
        JsonArray list = commentsOf(kind, id);
        JsonObject user = user(authorization);
        String text = required(form, "comment");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", ++lastCommentId);
        comment.add("name", user.get("name"));
        comment.addProperty("comment", text);
        comment.addProperty("date", now());
        list.add(comment);
        return comment;
    }

    private JsonElement contact(Map<String, String> form) {
        Map<String, String> contact = new LinkedHashMap<>();
        for (String field : new String[]{"name", "email", "subject", "message"}) {
            contact.put(field, required(form, field));
        }
        contacts.add(contact);
        return message("ok");
    }

    private static String language(Map<String, String> query) {
        return "id".equals(query.get("language")) ? "id" : "en";
    }

    private static JsonObject byId(JsonArray items, long id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsLong() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String required(Map<String, String> form, String field) {
        if (text(form, field).trim().isEmpty()) {
            throw new ApiError(422, "The " + field + " field is required.");
        }
        return form.get(field);
    }

    private static String text(Map<String, String> map, String key) {
        return map.containsKey(key) ? map.get(key) : "";
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject message(String text) {
        return wrap("message", GSON.toJsonTree(text));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Decodes application/x-www-form-urlencoded text: a query string or a form body. */
    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        try {
            for (String pair : encoded == null || encoded.isEmpty() ? new String[0] : encoded.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new ApiError(400, "Malformed form or query.");
        }
        return map;
    }
}
