// Stand-in for the app's own web service: the state the local server keeps, in memory, seeded from
// stubs/webservice/data. Nothing is written back to the data files.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads the JSON data files into trees, seeds accounts from accounts.json with copied credits,
 * addresses, cards given card ids from a counter, and already placed orders, and holds the maps,
 * lists and counters that the route handlers read and change while the server's single lock is
 * held.
 */
final class Store {
    final JsonNode products;
    final JsonNode catalog;
    final JsonNode countries;
    final JsonNode patterns;
    final JsonNode promotions;
    final JsonNode update;
    final JsonNode warmZones;
    final JsonNode service;
    final JsonNode addresses;
    final JsonNode relays;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    /** Passwordless sign-in links sent by e-mail: code → (secret, e-mail). */
    final Map<String, String[]> magicLinks = new HashMap<>();
    final List<ObjectNode> outbox = new ArrayList<>();
    final List<ObjectNode> deletedAccounts = new ArrayList<>();
    final Map<Long, Cart> carts = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** Gift card and credit codes: code → amount in the service currency; used ones are removed. */
    final Map<String, Double> giftCards = new HashMap<>();
    final Map<String, Payment> payments = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, ObjectNode> objectInfo = new HashMap<>();
    final Map<String, ObjectNode> uploads = new LinkedHashMap<>();
    final List<ObjectNode> tickets = new ArrayList<>();
    final List<String> usedGameCodes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    int nextUserId = 1000;
    long nextCartId = 5000;
    int nextOrderNumber = 800000;
    int nextCardId = 300;
    int nextTicketId = 7000;

    static final class Account {
        int userId;
        String email;
        String firstName;
        String lastName;
        String birthday;
        String gender;
        String facebookId;
        String googleId;
        String clientType = "new";
        String firstOrderDate;
        String sponsorCode;
        final Map<String, Boolean> gdpr = new LinkedHashMap<>();
        final List<ObjectNode> credits = new ArrayList<>();
        List<ObjectNode> addresses = new ArrayList<>();
        final List<ObjectNode> cards = new ArrayList<>();
        /** Placed orders, oldest first. */
        final List<Order> placed = new ArrayList<>();
    }

    static final class Session {
        final Account account;
        final long expiresAt;

        Session(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    static final class Cart {
        long id;
        Account owner;
        ArrayNode products = Http.JSON.createArrayNode();
        final List<String> coupons = new ArrayList<>();
        String orderId;
    }

    static final class Order {
        String id;
        Account owner;
        Long cartId;
        ObjectNode address;
        Integer shippingMethodId;
        String deliveryPoint;
        String coupon;
        String giftCard;
        boolean useCredits;
        String giftCardEmail;
        boolean uploadVerified;
        /** Set once placed. */
        int number;
        String status = "open";
        String createdAt;
        ArrayNode placedProducts;
        ObjectNode placedPrices;
        String currency;
    }

    static final class Payment {
        String id;
        String orderId;
        String type;
        Integer cardId;
        String status = "pending";
        /** For a card being saved rather than an order being paid. */
        ObjectNode card;
    }

    Store(Path dir) throws IOException {
        products = read(dir, "products.json");
        catalog = read(dir, "catalog.json");
        countries = read(dir, "countries.json");
        patterns = read(dir, "patterns.json");
        promotions = read(dir, "promotions.json");
        update = read(dir, "update.json");
        warmZones = read(dir, "warmzones.json");
        service = read(dir, "service.json");
        addresses = read(dir, "addresses.json");
        relays = read(dir, "relays.json");
        service.get("gift_cards").fields().forEachRemaining(e -> giftCards.put(e.getKey(), e.getValue().asDouble()));
        for (JsonNode seed : read(dir, "accounts.json")) {
            seedAccount(seed);
        }
    }

    private static JsonNode read(Path dir, String name) throws IOException {
        return Http.JSON.readTree(dir.resolve(name).toFile());
    }

    private void seedAccount(JsonNode seed) {
        Account account = newAccount(seed.get("email").asText());
        account.firstName = seed.path("first_name").asText(null);
        account.lastName = seed.path("last_name").asText(null);
        for (JsonNode credit : seed.path("credits")) {
            account.credits.add((ObjectNode) credit.deepCopy());
        }
        for (JsonNode address : seed.path("addresses")) {
            account.addresses.add((ObjectNode) address.deepCopy());
        }
        for (JsonNode card : seed.path("cards")) {
            ObjectNode copy = card.deepCopy();
            copy.put("card_id", nextCardId++);
            account.cards.add(copy);
        }
        for (JsonNode placed : seed.path("orders")) {
            Order order = new Order();
            order.id = newId("ord");
            order.owner = account;
            order.number = nextOrderNumber++;
            order.status = placed.get("status").asText();
            order.createdAt = placed.has("datecreation") ? placed.get("datecreation").asText()
                    : date(System.currentTimeMillis() - placed.get("days_ago").asLong() * 24 * 3600 * 1000, "yyyy-MM-dd HH:mm:ss");
            order.address = (ObjectNode) placed.get("address").deepCopy();
            order.shippingMethodId = placed.get("shipping_method_id").asInt();
            order.currency = service.get("currency").asText();
            order.placedProducts = (ArrayNode) placed.get("products").deepCopy();
            order.placedPrices = (ObjectNode) placed.get("prices").deepCopy();
            orders.put(order.id, order);
            account.placed.add(order);
            if (account.firstOrderDate == null) {
                account.firstOrderDate = order.createdAt.substring(0, 10);
                account.clientType = "client";
            }
        }
    }

    Account newAccount(String email) {
        Account account = new Account();
        account.userId = nextUserId++;
        account.email = email;
        account.sponsorCode = "FRIEND" + account.userId;
        account.gdpr.put("crm_terms", true);
        account.gdpr.put("crm_analytics", true);
        account.gdpr.put("crm_optin_newsletter", false);
        account.gdpr.put("crm_optin_push", false);
        accounts.put(email.toLowerCase(Locale.ROOT), account);
        return account;
    }

    Account account(String email) {
        return email == null ? null : accounts.get(email.trim().toLowerCase(Locale.ROOT));
    }

    String newId(String prefix) {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder id = new StringBuilder(prefix).append('_');
        for (byte b : bytes) {
            id.append(String.format("%02x", b));
        }
        return id.toString();
    }

    /** A new token pair for the account, in the APIToken shape (expiry dates as epoch milliseconds). */
    ObjectNode issueToken(Account account) {
        long now = System.currentTimeMillis();
        long accessExpiry = now + service.get("access_token_seconds").asLong() * 1000;
        long refreshExpiry = now + service.get("refresh_token_seconds").asLong() * 1000;
        String access = newId("at");
        String refresh = newId("rt");
        accessTokens.put(access, new Session(account, accessExpiry));
        refreshTokens.put(refresh, new Session(account, refreshExpiry));
        return Http.object()
                .put("access_token", access)
                .put("refresh_token", refresh)
                .put("access_token_expiration", accessExpiry)
                .put("refresh_token_expiration", refreshExpiry);
    }

    /** The signed-in account of a protected call; a missing, unknown or expired token answers 401. */
    Account user(Http.Req req) {
        String token = req.bearer();
        Session session = token == null ? null : accessTokens.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis() || account(session.account.email) != session.account) {
            if (session != null) {
                accessTokens.remove(token);
            }
            throw new Http.Fail(401, "unauthorized", token == null ? "Authorization required" : "The access token is invalid or expired");
        }
        return session.account;
    }

    void revokeTokens(Account account) {
        accessTokens.values().removeIf(s -> s.account == account);
        refreshTokens.values().removeIf(s -> s.account == account);
    }

    void send(String email, String subject, ObjectNode content) {
        ObjectNode mail = Http.object().put("to", email).put("subject", subject).put("sent_at", System.currentTimeMillis());
        mail.set("content", content);
        outbox.add(mail);
    }

    /** What the stand-in sent by e-mail (sign-in links, gift cards), all or to one address. */
    ArrayNode outbox(String email) {
        ArrayNode list = Http.JSON.createArrayNode();
        for (ObjectNode mail : outbox) {
            if (email == null || mail.get("to").asText().equalsIgnoreCase(email)) {
                list.add(mail);
            }
        }
        return list;
    }

    static boolean paymentsPaid() {
        return "paid".equals(System.getProperty(WebServiceStandIn.PAYMENTS_PROPERTY));
    }

    static String date(long time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }
}
