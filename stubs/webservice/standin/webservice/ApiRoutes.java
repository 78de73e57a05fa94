// Stand-in for the app's own web service: the paths of webservice_url (PublicAPIProvider, and the account part of
// ProtectedAPIProvider); the shop part is in Shop.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ApiRoutes {
    private ApiRoutes() {
    }

    static Http.Router router(Store store) {
        Http.Router router = new Http.Router()
                .on("GET", "v1/users/exists", req -> exists(store, req))
                .on("GET", "v1/warmzones", req -> warmZones(store, req))
                .on("POST", "v1/lalagame", req -> lalaGame(store, req))
                .on("GET", "v1/config/update", req -> store.update)
                .on("GET", "v1/config/{name}", req -> config(store, req))
                .on("GET", "v1/relays", req -> Places.relays(store, req))
                .on("GET", "v1/products/{sku}/shipping", req -> Shop.productShipping(store, req))
                .on("POST", "v1/support/ticket", req -> supportTicket(store, req))
                .on("PUT", "v1/user/profile", req -> profile(store, req))
                .on("GET", "v1/user/gdpr", req -> gdpr(store.user(req)))
                .on("PUT", "v1/user/gdpr", req -> updateGdpr(store, req))
                .on("GET", "v1/user/loyalty", req -> loyalty(store, store.user(req)))
                .on("POST", "v1/user/credits", req -> redeem(store, req))
                .on("GET", "v1/user/delete-reasons", req -> {
                    store.user(req);
                    return store.service.get("delete_reasons");
                })
                .on("POST", "v1/user/delete", req -> deleteAccount(store, req))
                .on("GET", "v1/user/addresses", req -> addresses(store.user(req)))
                .on("PUT", "v1/user/addresses", req -> saveAddresses(store, req))
                .on("GET", "v1/users/{userId}/cards", req -> cards(owner(store, req)))
                .on("POST", "v1/users/{userId}/cards", req -> Payments.saveCard(store, owner(store, req), req))
                .on("POST", "v1/users/{userId}/cards/confirm", req -> Payments.confirmCard(store, owner(store, req), req))
                .on("DELETE", "v1/users/{userId}/cards/{cardId}", req -> deleteCard(owner(store, req), req));
        Shop.register(router, store);
        Payments.register(router, store);
        return router;
    }

    static Http.Router payPages(Store store) {
        return new Http.Router().on("GET", "{paymentId}", req -> Payments.page(store, req));
    }

    static String lang(Http.Req req) {
        String lang = req.header("x-dalsadex-lang");
        return lang == null || lang.isEmpty() ? "en" : lang.toLowerCase(Locale.ROOT);
    }

    private static Object exists(Store store, Http.Req req) {
        if (store.account(req.query("email")) == null) {
            throw new Http.Fail(404, "not_found", "No account for this e-mail");
        }
        return Http.object().put("pwbAccountExist", true);
    }

    /** Enabled zones of the platform, language and currency, running today, for the client type; by priority. */
    private static Object warmZones(Store store, Http.Req req) {
        String today = Store.date(System.currentTimeMillis(), "yyyy-MM-dd");
        List<JsonNode> zones = new ArrayList<>();
        for (JsonNode zone : store.warmZones) {
            boolean forClient = !zone.has("client_types") || contains(zone.get("client_types"), req.query("client_type"));
            if (zone.get("enable").asBoolean() && forClient
                    && zone.get("platform").asText().equals(req.query("platform"))
                    && zone.get("lang").asText().equals(req.query("lang"))
                    && zone.get("currency").asText().equals(req.query("currency"))
                    && zone.get("start").asText().compareTo(today) <= 0 && zone.get("end").asText().compareTo(today) >= 0) {
                zones.add(zone);
            }
        }
        zones.sort(Comparator.comparingInt(z -> z.get("priority").asInt()));
        return zones;
    }

    static boolean contains(JsonNode list, String value) {
        for (JsonNode item : list) {
            if (item.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A game code is played once; a winning one is a coupon of the checkout, one without a gift is refused. */
    private static Object lalaGame(Store store, Http.Req req) {
        String code = req.requiredField("coupon_code").trim().toUpperCase(Locale.ROOT);
        JsonNode game = store.service.get("lala_game").get(code);
        if (game == null) {
            throw new Http.Fail(404, "lalagame.not_found", "Unknown game code " + code);
        }
        if (store.usedGameCodes.contains(code)) {
            throw new Http.Fail(409, "lalagame.used", "This game code was already played");
        }
        store.usedGameCodes.add(code);
        String lang = req.field("lang") == null ? "en" : req.field("lang");
        if (!game.get("contains_gift").asBoolean()) {
            throw new Http.Fail(422, "lalagame.lost", Catalog.text(game.get("gift_message"), lang));
        }
        return Http.object().put("contains_gift", game.get("contains_gift").asBoolean())
                .put("gift_message", Catalog.text(game.get("gift_message"), lang));
    }

    private static Object config(Store store, Http.Req req) {
        String lang = req.query("lang") == null ? "en" : req.query("lang");
        String currency = req.query("currency") == null ? store.service.get("currency").asText() : req.query("currency");
        Catalog.checkCurrency(store, currency);
        JsonNode document = Catalog.document(store, req.param("name"), lang, currency);
        return Http.Reply.json(200, document).header("X-Config-Version", store.service.get("config_versions").path(req.param("name")).asText("1"));
    }

    private static Object supportTicket(Store store, Http.Req req) {
        JsonNode body = req.json();
        for (String field : new String[]{"email", "subject", "message"}) {
            if (body.path(field).asText().isEmpty()) {
                throw new Http.Fail(422, "missing_field", "Missing " + field);
            }
        }
        ObjectNode ticket = body.deepCopy();
        ticket.put("id", store.nextTicketId++).put("via", "web service").put("status", "new");
        store.tickets.add(ticket);
        return null;
    }

    private static Object profile(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        account.firstName = req.requiredField("first_name");
        account.lastName = req.requiredField("last_name");
        String birthday = req.field("birthday");
        if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Http.Fail(422, "invalid_birthday", "birthday must be yyyy-MM-dd");
        }
        String gender = req.field("gender");
        if (gender != null && !gender.equals("f") && !gender.equals("m")) {
            throw new Http.Fail(422, "invalid_gender", "gender must be f or m");
        }
        account.birthday = birthday;
        account.gender = gender;
        if (req.field("facebook_id") != null) {
            account.facebookId = req.field("facebook_id");
        }
        if (req.field("google_id") != null) {
            account.googleId = req.field("google_id");
        }
        return Http.object().put("id", String.valueOf(account.userId))
                .put("first_order_date", account.firstOrderDate)
                .put("client_type", account.clientType);
    }

    private static ObjectNode gdpr(Store.Account account) {
        ObjectNode gdpr = Http.object();
        account.gdpr.forEach(gdpr::put);
        return gdpr;
    }

    private static Object updateGdpr(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        JsonNode body = req.json();
        for (String key : account.gdpr.keySet()) {
            if (body.hasNonNull(key)) {
                account.gdpr.put(key, body.get(key).asBoolean());
            }
        }
        return gdpr(account);
    }

    static double credits(Store.Account account) {
        double total = 0;
        for (ObjectNode credit : account.credits) {
            total += credit.get("amount").asDouble();
        }
        return Store.round(total);
    }

    /** Statuses in order, each validated once the steps of the one before are all done. */
    static ObjectNode loyalty(Store store, Store.Account account) {
        ObjectNode config = Http.object().put("user_id", account.userId);
        ArrayNode statuses = config.putArray("loyalty_status");
        boolean validate = true;
        for (JsonNode rule : store.service.get("loyalty").get("statuses")) {
            ObjectNode status = statuses.addObject().put("type", rule.get("type").asText()).put("validate", validate);
            status.putNull("expiry_date");
            ObjectNode steps = status.putObject("steps");
            boolean allDone = true;
            for (JsonNode step : rule.get("steps")) {
                boolean done = stepDone(account, step.asText());
                steps.put(step.asText(), done);
                allDone &= done;
            }
            validate = validate && allDone;
        }
        ArrayNode credits = config.putArray("credits");
        account.credits.stream().filter(c -> c.get("amount").asDouble() > 0).forEach(credits::add);
        JsonNode referral = store.service.get("loyalty").get("referral");
        config.putObject("referral")
                .put("sponsored_discount", referral.get("sponsored_discount").asDouble())
                .put("sponsor_credit", referral.get("sponsor_credit").asDouble())
                .put("sponsored_max", referral.get("sponsored_max").asInt())
                .put("sponsor_code", account.sponsorCode);
        return config;
    }

    private static boolean stepDone(Store.Account account, String step) {
        switch (step) {
            case "email_valid":
                return true;
            case "address_valid":
                return !account.addresses.isEmpty();
            case "order_validate":
                return !account.placed.isEmpty();
            case "third_order_validate":
                return account.placed.size() >= 3;
            default:
                return false;
        }
    }

    /** A gift card or credit code becomes credits, once. */
    private static Object redeem(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        String code = req.requiredField("code").trim().toUpperCase(Locale.ROOT);
        Double amount = store.giftCards.remove(code);
        if (amount == null) {
            throw new Http.Fail(404, "giftcard.not_found", "Unknown or already used code " + code, "giftcard.not_found");
        }
        ObjectNode credit = Http.object().put("type", "giftcard").put("amount", amount)
                .put("expiry_date", Store.date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000, "yyyy-MM-dd"));
        account.credits.add(credit);
        return loyalty(store, account);
    }

    private static Object deleteAccount(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        JsonNode body = req.json();
        int reasonId = body.path("reasonId").asInt(-1);
        boolean known = false;
        for (JsonNode reason : store.service.get("delete_reasons")) {
            known |= reason.get("reason_id").asInt() == reasonId;
        }
        if (!known) {
            throw new Http.Fail(422, "invalid_reason", "Unknown reasonId " + reasonId);
        }
        store.accounts.remove(account.email.toLowerCase(Locale.ROOT));
        store.revokeTokens(account);
        store.deletedAccounts.add(Http.object().put("user_id", account.userId).put("reason_id", reasonId)
                .put("comments", body.path("comments").asText("")));
        return null;
    }

    private static Object addresses(Store.Account account) {
        return account.addresses;
    }

    private static Object saveAddresses(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        JsonNode body = req.json();
        if (!body.isArray()) {
            throw new Http.Fail(422, "invalid_body", "A list of addresses is required");
        }
        List<ObjectNode> addresses = new ArrayList<>();
        int selected = 0;
        for (JsonNode address : body) {
            ObjectNode saved = Shop.checkAddress(store, address);
            // The app leaves out empty details and phone; the service answers every field.
            saved.put("details", address.path("details").asText(""));
            saved.put("phone", address.path("phone").asText(""));
            addresses.add(saved);
            selected += address.path("isSelected").asBoolean() ? 1 : 0;
        }
        if (selected > 1) {
            throw new Http.Fail(422, "invalid_selection", "At most one address may be selected");
        }
        account.addresses = addresses;
        return addresses;
    }

    /** The account in the path, which must be the signed-in one. */
    private static Store.Account owner(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        if (!String.valueOf(account.userId).equals(req.param("userId"))) {
            throw new Http.Fail(403, "forbidden", "These cards belong to another user");
        }
        return account;
    }

    private static Object cards(Store.Account account) {
        return account.cards;
    }

    private static Object deleteCard(Store.Account account, Http.Req req) {
        boolean removed = account.cards.removeIf(card -> card.get("card_id").asText().equals(req.param("cardId")));
        if (!removed) {
            throw new Http.Fail(404, "not_found", "No card " + req.param("cardId"));
        }
        return null;
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
