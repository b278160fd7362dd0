package stubserver;

import com.belrora.chinese.ChineseUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend and for the book web sites it reads, which can't be reached
 * from this machine. It serves, computed from the made-up books in stubs/server/data/books.json:
 * the backend's app.json (the config in data/config.json, Base64-encoded as the client expects),
 * get_ip.txt, the nz beacons (recorded), order/query and order/save; the book sites' store lists,
 * rankings, genre pages, search results, genre query (JSON), book pages, chapter lists and chapter
 * text, in the shapes com.norbevik.utils.SourcesConfig's rules parse; the reader's font files
 * (copies of fonts this machine has, in stubs/server/fonts) and the policy page.
 *
 * The app reaches it through the system property novel.server (app.config.ServerAddress): an
 * address https://host/path?query becomes {server}/host/path?query, so the first path segment here
 * names the host the app meant.
 *
 * Start it from the project root as README.md ("Stand-in server") says.
 */
public final class StubServer {
    private static final String BACKEND = "api.novelapp.example";
    private static final int PAGE_SIZE = 10;
    /** Book store lists by number, as the "书城" explore group of SourcesConfig names them. */
    private static final Map<Integer, String> STORE_LISTS = new LinkedHashMap<>();

    static {
        String[] titles = {"推荐男频", "推荐女频", "推荐默认", "女频", "男频", "新用户男频书籍", "新用户女频书籍",
                "书城男频完本", "书城女频完本", "男频热度榜", "男频封神榜单", "女频热度榜", "女频封神榜单", "男频留存榜",
                "女频留存榜", "男频字数榜", "女频字数榜", "男频风云榜", "女频风云榜", "IP专区", "二次元", "男频本周热读",
                "女频本周热读", "男频热门", "女频热门", "男频精选", "女频精选"};
        for (int i = 0; i < titles.length; i++) STORE_LISTS.put(i + 1, titles[i]);
    }

    private final Path home;
    private final HttpServer http;
    private final List<JsonObject> books = new ArrayList<>();
    private final List<String> beacons = Collections.synchronizedList(new ArrayList<>());
    private final List<String> orders = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Long> vipUntil = new ConcurrentHashMap<>();
    private volatile String regionCode = "1";
    private final Map<String, Object> configOverrides = new ConcurrentHashMap<>();

    private StubServer(Path home, int port) throws IOException {
        this.home = home;
        JsonObject data = JsonParser.parseString(read("data/books.json")).getAsJsonObject();
        data.getAsJsonArray("books").forEach(b -> books.add(b.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at the port given, 0 for a free one; data from stubs/server. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Paths.get("stubs", "server"), port);
        server.http.start();
        return server;
    }

    /** The address to give the app's novel.server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Beacons received on nz, each as "key=decoded text", in arrival order. */
    public List<String> beacons() {
        return new ArrayList<>(beacons);
    }

    /** Bodies posted to order/save, in arrival order. */
    public List<String> orders() {
        return new ArrayList<>(orders);
    }

    /** For a test's own call only: makes order/query answer that this mail is VIP until then. */
    public void setVip(String mail, long vipTimeMillis) {
        vipUntil.put(mail, vipTimeMillis);
    }

    /** For a test's own call only: the code get_ip.txt answers ("0" = region not supported). */
    public void setRegionCode(String code) {
        regionCode = code;
    }

    /**
     * For a test's own call only: app.json serves this value (a string, or a list/map for "r")
     * for the config field instead of data/config.json's; null serves the file's value again.
     */
    public void setConfig(String field, Object value) {
        if (value == null) configOverrides.remove(field);
        else configOverrides.put(field, value);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server on " + server.url() + " (run the app with -Dnovel.server=" + server.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            int slash = path.indexOf('/', 1);
            String host = slash < 0 ? path.substring(1) : path.substring(1, slash);
            String rest = slash < 0 ? "/" : path.substring(slash);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (host.equals(BACKEND)) {
                backend(exchange, rest, query);
            } else if (rest.startsWith("/ttf/")) {
                Path font = home.resolve("fonts").resolve(Paths.get(rest).getFileName().toString());
                if (Files.isRegularFile(font)) send(exchange, 200, "font/ttf", Files.readAllBytes(font));
                else send(exchange, 404, "text/plain", "no such font");
            } else if (rest.endsWith("privacypolice.html") || rest.endsWith("UserAgreement.html")) {
                send(exchange, 200, "text/html; charset=utf-8", read("data/policy.html"));
            } else {
                bookSite(exchange, rest, query);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    // ---- The app's backend ----

    private void backend(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        switch (path) {
            case "/app.json": {
                JsonObject json = JsonParser.parseString(read("data/config.json")).getAsJsonObject();
                configOverrides.forEach((field, value) -> json.add(field, new Gson().toJsonTree(value)));
                String config = json.toString();
                send(exchange, 200, "text/plain", Base64.getEncoder().encodeToString(config.getBytes(StandardCharsets.UTF_8)));
                return;
            }
            case "/get_ip.txt":
                send(exchange, 200, "application/json", "{\"code\":\"" + regionCode + "\"}");
                return;
            case "/nz":
                query.forEach((key, value) -> beacons.add(key + "=" + decodeBase64(value)));
                send(exchange, 200, "text/plain", "ok");
                return;
            case "/order/query": {
                String mail = query.getOrDefault("mail", "");
                Long vipTime = vipUntil.get(mail);
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                if (vipTime == null) {
                    answer.addProperty("message", "no order");
                    answer.add("data", null);
                } else {
                    answer.addProperty("message", "ok");
                    JsonObject order = new JsonObject();
                    order.addProperty("memail", mail);
                    order.addProperty("vip", vipTime > System.currentTimeMillis() ? "1" : "0");
                    order.addProperty("vipTime", vipTime);
                    answer.add("data", order);
                }
                send(exchange, 200, "application/json", new Gson().toJson(answer));
                return;
            }
            case "/order/save":
                orders.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(exchange, 200, "application/json", "{\"code\":200}");
                return;
            default:
                send(exchange, 404, "text/plain", "unknown backend path " + path);
        }
    }

    // ---- The book sites ----

    private void bookSite(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String[] parts = path.substring(1).replace(".html", "").split("/");
        if (parts[0].equals("bookstore") && parts.length == 2) {
            send(exchange, 200, "text/html; charset=utf-8", explorePage(storeList(Integer.parseInt(parts[1]))));
        } else if (parts[0].equals("genre") && parts.length == 2 && parts[1].equals("query")) {
            send(exchange, 200, "application/json", genreQuery(query));
        } else if (parts[0].equals("genre") && parts.length == 2) {
            int genre = Integer.parseInt(parts[1]);
            List<JsonObject> found = filter(b -> b.get("genre").getAsInt() == genre);
            send(exchange, 200, "text/html; charset=utf-8", explorePage(page(found, query.get("page"))));
        } else if (parts[0].equals("booksearch")) {
            String keyword = query.getOrDefault("keyword", "");
            List<JsonObject> found = keyword.isEmpty() ? new ArrayList<>()
                    : filter(b -> str(b, "name").contains(keyword) || str(b, "author").contains(keyword));
            send(exchange, 200, "text/html; charset=utf-8", searchPage(found));
        } else if (parts[0].equals("book") && parts.length >= 2 && book(parts[1]) != null) {
            JsonObject book = book(parts[1]);
            if (parts.length == 2) {
                send(exchange, 200, "text/html; charset=utf-8", bookPage(book));
            } else if (parts[2].equals("list")) {
                send(exchange, 200, "text/html; charset=utf-8", chapterListPage(book));
            } else {
                int chapter = Integer.parseInt(parts[2]);
                if (chapter < 1 || chapter > book.get("chapters").getAsInt()) send(exchange, 404, "text/plain", "no chapter");
                else send(exchange, 200, "text/html; charset=utf-8", chapterPage(book, chapter));
            }
        } else {
            send(exchange, 404, "text/plain", "unknown page " + path);
        }
    }

    /** The books of a store list, chosen and ordered from the data set by what the list's title names. */
    private List<JsonObject> storeList(int number) {
        String title = STORE_LISTS.get(number);
        if (title == null) return new ArrayList<>();
        Predicate<JsonObject> gender = b -> !title.contains("男频") && !title.contains("女频")
                || title.contains("男频") == str(b, "gender").equals("male");
        Predicate<JsonObject> kind = b -> true;
        String order = "score";
        if (title.contains("完本")) kind = b -> str(b, "status").equals("完結");
        if (title.equals("IP专区")) kind = b -> b.get("ip").getAsBoolean();
        if (title.equals("二次元")) kind = b -> str(b, "category").contains("次元");
        if (title.contains("热度") || title.contains("热门") || title.contains("新用户")) order = "heat";
        if (title.contains("留存")) order = "keep";
        if (title.contains("字数")) order = "words";
        if (title.contains("风云") || title.contains("本周热读")) order = "rise";
        String key = order;
        return filter(gender.and(kind)).stream()
                .sorted(Comparator.comparingDouble((JsonObject b) -> b.get(key).getAsDouble()).reversed())
                .collect(Collectors.toList());
    }

    private String genreQuery(Map<String, String> query) {
        String genre = query.getOrDefault("genre", "");
        String subGenre = query.getOrDefault("subGenre", "");
        String attribute = query.getOrDefault("attribute", "");
        String wordRange = query.getOrDefault("wordRange", "");
        // The simplified site is asked in simplified script: values match the data in either script.
        List<JsonObject> found = filter(b -> (genre.isEmpty() || sameText(genre, str(b, "category")) || genre.equals(str(b, "genre")))
                && (subGenre.isEmpty() || sameText(subGenre, str(b, "subGenre")))
                && (attribute.isEmpty() || sameText(attribute, str(b, "status")))
                && inRange(b.get("words").getAsLong(), wordRange));
        JsonArray data = new JsonArray();
        for (JsonObject b : found) {
            JsonObject item = new JsonObject();
            item.addProperty("url", "book/" + b.get("id").getAsInt() + ".html");
            item.addProperty("author", str(b, "author"));
            item.addProperty("name", str(b, "name"));
            item.addProperty("lastName", chapterTitle(b, b.get("chapters").getAsInt()));
            item.addProperty("attribute", str(b, "status"));
            item.addProperty("genre", str(b, "category"));
            item.addProperty("subGenre", str(b, "subGenre"));
            item.addProperty("images", "cover/" + b.get("id").getAsInt() + ".png");
            item.addProperty("desc", str(b, "desc"));
            item.addProperty("wordCount", String.valueOf(b.get("words").getAsLong()));
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer.toString();
    }

    /** A word range is "min-max" in words; either end may be empty. */
    private static boolean inRange(long words, String range) {
        if (range.isEmpty() || !range.contains("-")) return true;
        String[] ends = range.split("-", -1);
        return (ends[0].isEmpty() || words >= Long.parseLong(ends[0].trim()))
                && (ends[1].isEmpty() || words <= Long.parseLong(ends[1].trim()));
    }

    /** Rows read by the explore rules: span[1] category, span[2]/a name and link, span[3]/a last chapter, span[4] author, span[6] status, span[7] desc. */
    private String explorePage(List<JsonObject> list) {
        StringBuilder html = new StringBuilder("<html><body><div id=\"selectList\">");
        for (JsonObject b : list) html.append("<div>").append(row(b)).append("</div>");
        return html.append("</div></body></html>").toString();
    }

    private String searchPage(List<JsonObject> list) {
        StringBuilder html = new StringBuilder("<html><body><div class=\"box\"><ul>");
        for (JsonObject b : list) html.append("<div>").append(row(b)).append("</div>");
        return html.append("</ul></div></body></html>").toString();
    }

    private String row(JsonObject b) {
        int id = b.get("id").getAsInt();
        int last = b.get("chapters").getAsInt();
        return "<img src=\"/cover/" + id + ".png\">"
                + "<span>" + esc(str(b, "category")) + "</span>"
                + "<span><a href=\"/book/" + id + ".html\">" + esc(str(b, "name")) + "</a></span>"
                + "<span><a href=\"/book/" + id + "/" + last + ".html\">" + esc(chapterTitle(b, last)) + "</a></span>"
                + "<span>" + esc(str(b, "author")) + "</span>"
                + "<span>" + b.get("words").getAsLong() + "</span>"
                + "<span>" + esc(str(b, "status")) + "</span>"
                + "<span>" + esc(str(b, "desc")) + "</span>";
    }

    /**
     * A book page read by both rule sets: the first two sources' detail rule (div "cen div_border",
     * chapter list linked from div "bot div_border") and the fourth source's (div#Blog1 title,
     * the post-body paragraphs, and the chapter entries "post-outer" on the page itself, which its
     * "og:novel:chapterAll" meta names as the chapter list for a later chapter fetch).
     */
    private String bookPage(JsonObject b) {
        int id = b.get("id").getAsInt();
        int last = b.get("chapters").getAsInt();
        StringBuilder html = new StringBuilder("<html><head><meta property=\"og:novel:chapterAll\" content=\"/book/")
                .append(id).append(".html\"></head><body>");
        html.append("<div class=\"cen div_border\"><div></div>")
                .append("<div><img src=\"/cover/").append(id).append(".png\"></div>")
                .append("<div><h1>").append(esc(str(b, "name"))).append("</h1>")
                .append("<p><span>作者：</span><span>").append(esc(str(b, "author"))).append("</span></p>")
                .append("<p><span>狀態：</span><span>").append(esc(str(b, "status"))).append("</span></p>")
                .append("<p><span>2026-12-01 08:00:00</span></p>")
                .append("<p><span>").append(esc(chapterTitle(b, last))).append("</span></p>")
                .append("<p><span>").append(esc(str(b, "category"))).append("</span></p>")
                .append("<p><span>").append(esc(str(b, "subGenre"))).append("</span></p>")
                .append("<p><span>").append(b.get("words").getAsLong()).append("</span></p></div>")
                .append("<div>").append(esc(str(b, "desc"))).append("</div></div>")
                .append("<div class=\"bot div_border\"><h2><a href=\"/book/").append(id).append("/list.html\">目錄</a></h2></div>");
        html.append("<div id=\"Blog1\"><div><div><div>").append(esc(str(b, "name"))).append("</div></div></div></div>")
                .append("<div id=\"post-body-6764835164301607096\"><p>作者：").append(esc(str(b, "author")))
                .append("</p><p>").append(esc(str(b, "desc"))).append("</p></div>");
        for (int i = 1; i <= last; i++) {
            html.append("<div class=\"post-outer\"><div><h3><a href=\"/book/").append(id).append('/').append(i)
                    .append(".html\">").append(esc(chapterTitle(b, i))).append("</a></h3></div></div>");
        }
        return html.append("</body></html>").toString();
    }

    private String chapterListPage(JsonObject b) {
        int id = b.get("id").getAsInt();
        StringBuilder html = new StringBuilder("<html><body>");
        for (int i = 1; i <= b.get("chapters").getAsInt(); i++) {
            html.append("<div class=\"cha_name\"><a href=\"/book/").append(id).append('/').append(i)
                    .append(".html\">").append(esc(chapterTitle(b, i))).append("</a></div>");
        }
        return html.append("</body></html>").toString();
    }

    /** Chapter text, read by both content rules, made from the book's own paragraphs. */
    private String chapterPage(JsonObject b, int chapter) {
        JsonArray text = b.getAsJsonArray("text");
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < text.size() * 3; i++) {
            body.append("<p>").append(esc(text.get((i + chapter) % text.size()).getAsString())).append("</p>");
        }
        return "<html><body><h1>" + esc(chapterTitle(b, chapter)) + "</h1>"
                + "<div class=\"cen_text\">" + body + "</div>"
                + "<div class=\"post-body entry-content\">" + body + "</div></body></html>";
    }

    private static String chapterTitle(JsonObject b, int chapter) {
        return "第" + chapter + "章 " + str(b, "name") + "（" + chapter + "）";
    }

    // ---- Helpers ----

    private List<JsonObject> filter(Predicate<JsonObject> test) {
        return books.stream().filter(test).collect(Collectors.toList());
    }

    private JsonObject book(String id) {
        return books.stream().filter(b -> b.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /**
     * Page numbers start at 1; a number past the last page answers the last page, as the sites do
     * (the app asks for page 9999 to get a genre's last books: the detail page's same-category
     * books, the 18+ feed).
     */
    private static List<JsonObject> page(List<JsonObject> list, String page) {
        int number = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        if (number < 1 || list.isEmpty()) return new ArrayList<>();
        int from = Math.min(number - 1, (list.size() - 1) / PAGE_SIZE) * PAGE_SIZE;
        return list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    /** The data set is in traditional script. */
    private static boolean sameText(String asked, String data) {
        return ChineseUtils.toTraditional(asked).equals(data);
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String decodeBase64(String value) {
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(home.resolve(file)), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
