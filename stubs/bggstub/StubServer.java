/*
 * STAND-IN, not the real services: a small HTTP server on this machine that answers the paths of the two
 * outside services that the app and Main.kt call, the board-game XML API (xmlapi2/...) and the JSON API of
 * images, geek items and recommendations (api/...), in the shapes that it.ixdetor.kbgg's domain classes read.
 * Every answer is computed from the data file stubs/data.xml; "{base}" in it becomes this server's address, and
 * every img/ path answers with one plain placeholder image.
 *
 * Start it from the project root:  java stubs/bggstub/StubServer.java [port, default 8080] [data file]
 * Tests start it in-process with StubServer.start(0, "stubs/data.xml") on a free port of 127.0.0.1.
 */
package bggstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StubServer {
    /** Every link kind of a geek item; the app's Links class needs each one, empty or not. */
    private static final String[] LINK_KINDS = {"boardgamedesigner", "boardgameartist", "boardgamepublisher",
            "boardgamehonor", "boardgamecategory", "boardgamemechanic", "boardgameexpansion", "boardgameversion",
            "expandsboardgame", "boardgameintegration", "contains", "containedin", "reimplementation", "reimplements",
            "boardgamefamily", "videogamebg", "boardgamesubdomain", "boardgameaccessory", "commerceweblink"};
    private static final String TERMS = "https://boardgamegeek.com/xmlapi/termsofuse";

    private final Element data;
    private final byte[] placeholder;

    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/data.xml");
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) and returns it; its port is getAddress().getPort(). */
    public static HttpServer start(int port, String dataFile) throws Exception {
        StubServer stub = new StubServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private StubServer(String dataFile) throws Exception {
        data = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dataFile)).getDocumentElement();
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0x8D6E63);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        placeholder = png.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        String type = "text/xml; charset=utf-8";
        try {
            switch (path) {
                case "/xmlapi2/search": body = search(query); break;
                case "/xmlapi2/thing": body = thing(query); break;
                case "/xmlapi2/hot": body = hot(); break;
                case "/xmlapi2/forum": body = forum(query.get("id")); break;
                case "/xmlapi2/thread": body = thread(query); break;
                case "/api/images": body = json(images(query.get("objectid"))); type = "application/json"; break;
                case "/api/geekitems": body = json(geekItem(query)); type = "application/json"; break;
                case "/api/geekitem/recs": body = json(recommendations(query.get("objectid"))); type = "application/json"; break;
                default: body = null;
            }
        } catch (Exception e) {
            // a malformed query (such as a non-numeric id) has no answer
            body = null;
        }
        byte[] bytes;
        // Every /img/ path gets the same 64×64 plain PNG, and image and avatar URLs in the answers
        // point back at this server, whereas the real services serve each picture from their own
        // hosts.
        if (path.startsWith("/img/")) {
            bytes = placeholder;
            type = "image/png";
        } else if (body == null) {
            bytes = null;
        } else {
            bytes = body.replace("{base}", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/")
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    // ---- XML API -------------------------------------------------------------------------------------------

    /** Games whose names hold the query (case-insensitive), of the types asked for (all when none). */
    private String search(Map<String, String> query) throws Exception {
        // The real search also takes exact=1 for whole-name matches; here exact is ignored and
        // every search is a substring match.
        String text = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        List<String> types = query.containsKey("type") ? Arrays.asList(query.get("type").split(",")) : null;
        Document out = newDocument();
        Element items = root(out, "items");
        for (Element game : children(child(data, "items"), "item")) {
            boolean named = false;
            for (Element name : children(game, "name")) {
                named |= name.getAttribute("value").toLowerCase(Locale.ROOT).contains(text);
            }
            if (!named || (types != null && !types.contains(game.getAttribute("type")))) continue;
            Element item = add(items, "item", "type", game.getAttribute("type"), "id", game.getAttribute("id"));
            for (Element name : children(game, "name")) item.appendChild(out.importNode(name, true));
            item.appendChild(out.importNode(child(game, "yearpublished"), true));
        }
        items.setAttribute("total", String.valueOf(children(items, "item").size()));
        return write(out);
    }

    /** Each game asked for (comma-separated ids; unknown ones are left out); statistics, videos and listings only when asked. */
    private String thing(Map<String, String> query) throws Exception {
        // Only stats, videos and marketplace are read; other options of the real thing call, such
        // as versions and comments, are ignored.
        Document out = newDocument();
        Element items = root(out, "items");
        for (String id : query.getOrDefault("id", "").split(",")) {
            Element game = game(id);
            if (game == null) continue;
            Element item = (Element) items.appendChild(out.importNode(game, true));
            if (!"1".equals(query.get("stats"))) remove(item, "statistics");
            if (!"1".equals(query.get("videos"))) remove(item, "videos");
            if (!"1".equals(query.get("marketplace"))) remove(item, "marketplacelistings");
        }
        return write(out);
    }

    /** The hot list, in the data's order, with the thumbnail (where the game has one) as a value attribute. */
    private String hot() throws Exception {
        // The real hot call takes a type, boardgame by default; here every parameter is ignored
        // and the same list comes back.
        Document out = newDocument();
        Element items = root(out, "items");
        int rank = 1;
        for (String id : child(data, "hot").getTextContent().trim().split("\\s+")) {
            Element game = game(id);
            Element item = add(items, "item", "id", id, "rank", String.valueOf(rank++));
            Element thumbnail = child(game, "thumbnail");
            if (thumbnail != null) add(item, "thumbnail", "value", thumbnail.getTextContent());
            add(item, "name", "value", primaryName(game));
            add(item, "yearpublished", "value", child(game, "yearpublished").getAttribute("value"));
        }
        return write(out);
    }

    /**
     * The real forum call pages its threads and takes a page number; here page is ignored and
     * every thread comes in one answer, so asking for a later page returns the same threads again.
     */
    private String forum(String id) throws Exception {
        Element forum = find(data, "forum", id);
        if (forum == null) return null;
        Document out = newDocument();
        Element root = root(out, "forum");
        root.setAttribute("id", id);
        root.setAttribute("title", forum.getAttribute("title"));
        Element threads = add(root, "threads");
        for (String threadId : forum.getTextContent().trim().split("\\s+")) {
            Element thread = find(data, "thread", threadId);
            add(threads, "thread", "id", threadId, "subject", thread.getAttribute("subject"),
                    "author", thread.getAttribute("author"),
                    "numarticles", numarticles(thread),
                    "postdate", thread.getAttribute("postdate"), "lastpostdate", thread.getAttribute("lastpostdate"));
        }
        root.setAttribute("numthreads", String.valueOf(children(threads, "thread").size()));
        return write(out);
    }

    /**
     * At most count articles whose ids are minarticleid or more, with the thread's total numarticles (the data's
     * numarticles where given, which counts deleted articles too).
     */
    private String thread(Map<String, String> query) throws Exception {
        Element thread = find(data, "thread", query.get("id"));
        if (thread == null) return null;
        int min = Integer.parseInt(query.getOrDefault("minarticleid", "0"));
        int count = Integer.parseInt(query.getOrDefault("count", String.valueOf(Integer.MAX_VALUE)));
        Document out = newDocument();
        Element root = root(out, "thread");
        List<Element> all = children(thread, "article");
        root.setAttribute("id", thread.getAttribute("id"));
        root.setAttribute("numarticles", numarticles(thread));
        root.setAttribute("link", "https://boardgamegeek.com/thread/" + thread.getAttribute("id"));
        add(root, "subject").setTextContent(thread.getAttribute("subject"));
        Element articles = add(root, "articles");
        for (Element article : all) {
            if (Integer.parseInt(article.getAttribute("id")) < min || count-- <= 0) continue;
            articles.appendChild(out.importNode(article, true));
        }
        return write(out);
    }

    // ---- JSON API ------------------------------------------------------------------------------------------

    private Map<String, Object> images(String objectid) {
        List<Object> list = new ArrayList<>();
        for (Element image : children(data, "image")) {
            if (!image.getAttribute("objectid").equals(objectid)) continue;
            String id = image.getAttribute("id");
            list.add(map("imageid", id, "imageurl", "{base}img/" + id + ".png", "caption", image.getAttribute("caption"),
                    "href", "/image/" + id, "extension", "png", "postdate", image.getAttribute("postdate"),
                    "user", map("userid", image.getAttribute("userid"), "username", image.getAttribute("username"),
                            "avatarfile", "{base}img/avatar" + image.getAttribute("userid") + ".png",
                            "country", null, "firstname", null, "lastname", null),
                    "imagepagehref", "{base}image/" + id));
        }
        return map("images", list);
    }

    /**
     * A thing with its links by kind, or a person with the games that name them as designer or artist.
     */
    private Map<String, Object> geekItem(Map<String, String> query) {
        String id = query.get("objectid");
        Map<String, Object> links = new LinkedHashMap<>();
        for (String kind : LINK_KINDS) links.put(kind, new ArrayList<>());
        Map<String, Object> item;
        if ("person".equals(query.get("objecttype"))) {
            Element person = find(data, "person", id);
            if (person == null) return null;
            for (Element game : children(child(data, "items"), "item")) {
                for (Element link : children(game, "link")) {
                    if (link.getAttribute("id").equals(id) && links.containsKey(link.getAttribute("type"))) {
                        linkList(links, link.getAttribute("type")).add(map("objectid", game.getAttribute("id"), "name", primaryName(game)));
                    }
                }
            }
            String image = person.getAttribute("image");
            item = map("objectid", id, "name", person.getAttribute("name"), "imageurl", image,
                    "description", person.getTextContent().trim(), "images", map("previewthumb", image));
        } else {
            Element game = game(id);
            if (game == null) return null;
            for (Element link : children(game, "link")) {
                if (links.containsKey(link.getAttribute("type"))) {
                    linkList(links, link.getAttribute("type")).add(map("objectid", link.getAttribute("id"), "name", link.getAttribute("value")));
                }
            }
            item = map("objectid", id, "name", primaryName(game), "imageurl", child(game, "image").getTextContent(),
                    "description", child(game, "description").getTextContent(),
                    "images", map("previewthumb", child(game, "thumbnail").getTextContent()));
        }
        item.put("links", links);
        return map("item", item);
    }

    /** The games that the data recommends with this one, each with its rank, rating and description. */
    private Map<String, Object> recommendations(String objectid) {
        List<Object> recs = new ArrayList<>();
        Element listed = find(data, "recommendations", objectid);
        if (listed != null) {
            for (String id : listed.getTextContent().trim().split("\\s+")) {
                Element game = game(id);
                Element ratings = child(child(game, "statistics"), "ratings");
                recs.add(map("item", map("id", id, "name", primaryName(game)),
                        "image", map("src", child(game, "thumbnail").getTextContent()),
                        "rank", children(child(ratings, "ranks"), "rank").get(0).getAttribute("value"),
                        "rating", child(ratings, "average").getAttribute("value"),
                        "description", child(game, "description").getTextContent()));
            }
        }
        return map("numrecs", recs.size(), "recs", recs);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> linkList(Map<String, Object> links, String kind) {
        return (List<Object>) links.get(kind);
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    private Element game(String id) {
        return find(child(data, "items"), "item", id);
    }

    private static String numarticles(Element thread) {
        return thread.hasAttribute("numarticles") ? thread.getAttribute("numarticles")
                : String.valueOf(children(thread, "article").size());
    }

    private static String primaryName(Element game) {
        for (Element name : children(game, "name")) {
            if ("primary".equals(name.getAttribute("type"))) return name.getAttribute("value");
        }
        return children(game, "name").get(0).getAttribute("value");
    }

    /** The first element with that tag name and id (or objectid) under parent, at any depth. */
    private static Element find(Element parent, String tag, String id) {
        NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            if (e.getAttribute("id").equals(id) || e.getAttribute("objectid").equals(id)) return e;
        }
        return null;
    }

    /** Direct children of parent with that tag name. */
    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) list.add((Element) n);
        }
        return list;
    }

    private static Element child(Element parent, String tag) {
        List<Element> list = children(parent, tag);
        return list.isEmpty() ? null : list.get(0);
    }

    private static void remove(Element parent, String tag) {
        for (Element e : children(parent, tag)) parent.removeChild(e);
    }

    private static Document newDocument() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }

    private static Element root(Document document, String tag) {
        Element root = document.createElement(tag);
        root.setAttribute("termsofuse", TERMS);
        document.appendChild(root);
        return root;
    }

    /** Appends an element with the given attribute names and values. */
    private static Element add(Element parent, String tag, String... attributes) {
        Element e = parent.getOwnerDocument().createElement(tag);
        for (int i = 0; i < attributes.length; i += 2) e.setAttribute(attributes[i], attributes[i + 1]);
        parent.appendChild(e);
        return e;
    }

    private static String write(Document document) throws Exception {
        StringWriter out = new StringWriter();
        javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(document), new StreamResult(out));
        return out.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** JSON text of maps, lists, strings, numbers and nulls; a null top value is no answer. */
    private static String json(Object value) {
        if (value == null) return null;
        StringBuilder out = new StringBuilder();
        appendJson(out, value);
        return out.toString();
    }

    private static void appendJson(StringBuilder out, Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Number) {
            out.append(value);
        } else if (value instanceof Map) {
            out.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(sep);
                appendJson(out, e.getKey());
                out.append(':');
                appendJson(out, e.getValue());
                sep = ",";
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            String sep = "";
            for (Object o : (List<?>) value) {
                out.append(sep);
                appendJson(out, o);
                sep = ",";
            }
            out.append(']');
        } else {
            out.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        }
    }
}
