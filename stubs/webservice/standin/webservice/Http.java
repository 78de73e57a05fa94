// Stand-in for the app's own web service (and the HERE, S3-style and Zendesk services it reaches): request and
// answer helpers of the local server. Not the real service; it runs on localhost only.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final ObjectMapper JSON = new ObjectMapper();

    private Http() {
    }

    /** An error answer: the HTTP status, repeated in the body's code. */
    static final class Fail extends RuntimeException {
        final int status;
        final String key;
        final String error;

        Fail(int status, String error, String message) {
            this(status, error, message, null);
        }

        Fail(int status, String error, String message, String key) {
            super(message);
            this.status = status;
            this.error = error;
            this.key = key;
        }
    }

    /** A full answer, for what is not a 200 JSON document. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        static Reply json(int status, Object body) {
            try {
                return new Reply(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(body));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A plain picture of the size asked, of one colour, with a dot of another at its centre when one is given. */
        static Reply png(int width, int height, int colour, Integer dot) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D graphics = image.createGraphics();
            graphics.setColor(new java.awt.Color(colour));
            graphics.fillRect(0, 0, width, height);
            if (dot != null) {
                graphics.setColor(new java.awt.Color(dot));
                graphics.fillOval(width / 2 - 6, height / 2 - 6, 12, 12);
            }
            graphics.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Reply(200, "image/png", png.toByteArray());
        }
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One request: path parameters, query and form fields, body. */
    static final class Req {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query;
        final byte[] body;
        private Map<String, List<String>> form;

        Req(HttpExchange exchange, String path, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = decode(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String field(String name) {
            if (form == null) {
                form = decode(new String(body, StandardCharsets.UTF_8));
            }
            List<String> values = form.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String requiredField(String name) {
            String value = field(name);
            if (value == null || value.isEmpty()) {
                throw new Fail(400, "missing_field", "Missing field " + name);
            }
            return value;
        }

        JsonNode json() {
            try {
                JsonNode node = body.length == 0 ? null : JSON.readTree(body);
                if (node == null) {
                    throw new Fail(400, "invalid_body", "A JSON body is required");
                }
                return node;
            } catch (IOException e) {
                throw new Fail(400, "invalid_body", "The body is not JSON: " + e.getMessage());
            }
        }

        String bearer() {
            String value = header("Authorization");
            if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return null;
            }
            return value.substring(7).trim();
        }
    }

    static Map<String, List<String>> decode(String raw) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return values;
    }

    /** Routes "METHOD template" (template like v1/users/{userId}/cards; {name...} takes the rest, slashes too) to handlers. */
    static final class Router {
        private static final class Route {
            final String method;
            final Pattern pattern;
            final List<String> names;
            final Handler handler;

            Route(String method, Pattern pattern, List<String> names, Handler handler) {
                this.method = method;
                this.pattern = pattern;
                this.names = names;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        Router on(String method, String template, Handler handler) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)(\\.\\.\\.)?}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append(m.group(2) == null ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
            return this;
        }

        Object route(Req req) throws Exception {
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(req.path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(req.method)) {
                    continue;
                }
                for (int i = 0; i < route.names.size(); i++) {
                    req.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                return route.handler.handle(req);
            }
            if (pathKnown) {
                throw new Fail(405, "method_not_allowed", req.method + " is not allowed on " + req.path);
            }
            throw new Fail(404, "not_found", "No such path: " + req.path);
        }
    }

    /** The web service's error body, as ApiHelper parses it. */
    static Reply apiError(int status, String error, String message, String key) {
        ObjectNode body = JSON.createObjectNode();
        body.put("code", status);
        body.put("key", key);
        body.put("message", message);
        body.put("error", error);
        body.put("forceMessage", false);
        return Reply.json(status, body);
    }

    static void send(HttpExchange exchange, Reply reply) throws IOException {
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        boolean empty = reply.body == null || reply.body.length == 0 || reply.status == 204 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    static ObjectNode object() {
        return JSON.createObjectNode();
    }
}
