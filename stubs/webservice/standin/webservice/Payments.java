// Stand-in for the app's own web service and the payment processor behind it: payment prepare and finalize, saved
// cards. A processor payment (card, Google Pay, PayPal, bank methods) is never paid here unless a test sets the
// system property standin.webservice.payments to "paid"; a free order (credits or a gift card cover it) is placed.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Arrays;
import java.util.List;

final class Payments {
    private static final List<String> PROCESSOR_TYPES = Arrays.asList("cko-card-3ds", "cko-googlepay", "cko-paypal",
            "cko-ideal", "cko-giropay", "cko-sofort", "cko-bancontact");
    private static final String FREE_TYPE = "dalsadex";

    private Payments() {
    }

    static void register(Http.Router router, Store store) {
        router.on("GET", "v1/payments/ideal/issuers", req -> {
            store.user(req);
            return store.service.get("ideal_issuers");
        }).on("POST", "v1/checkout/{orderId}/payment/prepare", req -> prepare(store, req))
                .on("POST", "v1/checkout/{orderId}/payment/finalize", req -> finalize(store, req));
    }

    private static ObjectNode result(String paymentId, String redirectUrl, boolean approved) {
        return Http.object().put("paymentId", paymentId).put("redirectUrl", redirectUrl).put("approved", approved);
    }

    private static String pageUrl(Store.Payment payment) {
        return "http://localhost:" + WebServiceStandIn.PORT + "/pay/" + payment.id;
    }

    private static Object prepare(Store store, Http.Req req) {
        Store.Order order = Shop.order(store, req);
        JsonNode data = req.json();
        String type = data.path("type").asText();
        ObjectNode summary = Shop.summary(store, order);
        if (!summary.get("is_order_ok").asBoolean()) {
            throw new Http.Fail(412, "order.incomplete", "The order needs its products, address and shipping method first");
        }
        double due = summary.get("prices").get("applied_price").asDouble();
        if (FREE_TYPE.equals(type)) {
            if (due > 0 || !"dalsadex::FREE".equals(data.path("paymentId").asText())) {
                throw new Http.Fail(402, "payment.not_free", "The order still costs " + due);
            }
            place(store, order, summary);
            return result("dalsadex::FREE", null, true);
        }
        if (!PROCESSOR_TYPES.contains(type)) {
            throw new Http.Fail(422, "payment.type", "Unknown payment type " + type);
        }
        Store.Payment payment = new Store.Payment();
        payment.id = store.newId("pay");
        payment.orderId = order.id;
        payment.type = type;
        if ("cko-card-3ds".equals(type)) {
            JsonNode card = null;
            for (ObjectNode saved : order.owner.cards) {
                if (saved.get("card_id").asText().equals(data.path("cardId").asText())) {
                    card = saved;
                }
            }
            if (card == null || !"approved".equals(card.get("status").asText())) {
                throw new Http.Fail(422, "payment.card", "No usable saved card " + data.path("cardId").asText());
            }
            payment.cardId = card.get("card_id").asInt();
        } else if ("cko-ideal".equals(type) && !ApiRoutes.contains(store.service.get("ideal_issuers"), data.path("userBankName").asText())) {
            throw new Http.Fail(422, "payment.issuer", "Unknown iDEAL bank " + data.path("userBankName").asText());
        }
        store.payments.put(payment.id, payment);
        if ("cko-googlepay".equals(type)) {
            // The wallet token is charged at once.
            if (data.path("paymentToken").asText().isEmpty()) {
                throw new Http.Fail(422, "payment.token", "A Google Pay token is required");
            }
            return result(payment.id, null, charge(store, payment, order, summary));
        }
        return result(payment.id, pageUrl(payment), false);
    }

    private static Object finalize(Store store, Http.Req req) {
        Store.Order order = Shop.order(store, req);
        JsonNode data = req.json();
        if (FREE_TYPE.equals(data.path("type").asText())) {
            // A free order has nothing to finalize: it is placed as prepare places it.
            return prepare(store, req);
        }
        String id = data.path("paymentId").asText(data.path("ckoSessionId").asText());
        Store.Payment payment = store.payments.get(id);
        if (payment == null) {
            for (Store.Payment candidate : store.payments.values()) {
                if (candidate.orderId.equals(order.id) && "pending".equals(candidate.status)) {
                    payment = candidate;
                }
            }
        }
        if (payment == null || !payment.orderId.equals(order.id)) {
            throw new Http.Fail(404, "payment.not_found", "No payment " + id + " for this order");
        }
        if (!"pending".equals(payment.status)) {
            throw new Http.Fail(409, "payment.done", "Payment " + payment.id + " is already " + payment.status);
        }
        return result(payment.id, null, charge(store, payment, order, Shop.summary(store, order)));
    }

    /** The processor's answer: declined, unless a test set payments to paid. A paid order is placed. */
    private static boolean charge(Store store, Store.Payment payment, Store.Order order, ObjectNode summary) {
        if (!Store.paymentsPaid()) {
            payment.status = "declined";
            return false;
        }
        payment.status = "paid";
        place(store, order, summary);
        return true;
    }

    /** Places the order: a number, the products as placed, credits and gift card spent, gift cards sent. */
    static void place(Store store, Store.Order order, ObjectNode summary) {
        Store.Account account = order.owner;
        order.number = store.nextOrderNumber++;
        order.status = "paid";
        order.createdAt = Store.date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        order.placedPrices = (ObjectNode) summary.get("prices").deepCopy();
        Store.Cart cart = store.carts.get(order.cartId);
        ArrayNode placed = Http.JSON.createArrayNode();
        for (ObjectNode line : Shop.lines(store, cart, "en")) {
            ObjectNode product = placed.addObject().put("uuid", line.get("uuid").asText()).put("name_i18n", line.get("name_i18n").asText())
                    .put("sku", line.get("sku").asText()).put("variant_sku", line.get("variant_sku").asText());
            for (String key : new String[]{"sub_quantity", "extra_quantity", "quantity", "unit_price", "original_price", "extra_price", "coupons_price"}) {
                product.set(key, line.get(key));
            }
            product.put("applied_price", (int) Math.round(line.get("applied_price").asDouble()));
            product.putObject("thumbs").put("small", store.service.get("default_thumb").asText());
            product.putNull("preview");
            product.put("reorder", true);
            product.putArray("options");
            if ("giftcard".equals(line.get("sku").asText())) {
                String code = store.newId("GC").substring(0, 12).toUpperCase();
                store.giftCards.put(code, line.get("unit_price").asDouble());
                store.send(order.giftCardEmail, "Your gift card", Http.object().put("code", code).put("amount", line.get("unit_price").asDouble()));
            }
        }
        order.placedProducts = placed;
        for (JsonNode advantage : summary.get("advantages")) {
            double spent = advantage.get("discount").asDouble();
            if ("giftcard".equals(advantage.get("kind").asText())) {
                double left = Store.round(store.giftCards.remove(order.giftCard) - spent);
                if (left > 0) {
                    store.giftCards.put(order.giftCard, left);
                }
            } else if ("credits".equals(advantage.get("kind").asText())) {
                for (ObjectNode credit : account.credits) {
                    double take = Math.min(spent, credit.get("amount").asDouble());
                    credit.put("amount", Store.round(credit.get("amount").asDouble() - take));
                    spent -= take;
                }
            }
        }
        account.placed.add(order);
        if (account.firstOrderDate == null) {
            account.firstOrderDate = order.createdAt.substring(0, 10);
        }
        account.clientType = "client";
    }

    /* SAVED CARDS */

    /** Keeps the tokenized card as pending and sends the user to the verification page. */
    static Object saveCard(Store store, Store.Account account, Http.Req req) {
        JsonNode data = req.json().path("data");
        String token = data.path("token").asText();
        if (token.isEmpty()) {
            throw new Http.Fail(422, "card.token", "A card token is required");
        }
        // The token names the card: tok_<scheme>_<last four digits>_<expiry month>_<expiry year>_<random>.
        String[] fields = token.split("_");
        if (fields.length < 6 || !fields[2].matches("\\d{4}") || !fields[3].matches("\\d{1,2}") || !fields[4].matches("\\d{4}")) {
            throw new Http.Fail(422, "card.token", "Not a card token " + token);
        }
        ObjectNode card = Http.object().put("card_id", store.nextCardId++).put("last4", fields[2]).put("type", fields[1])
                .put("expiry_month", Integer.parseInt(fields[3])).put("expiry_year", Integer.parseInt(fields[4])).put("status", "pending")
                .put("datecreation", Store.date(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
        Store.Payment payment = new Store.Payment();
        payment.id = store.newId("pay");
        payment.orderId = "";
        payment.type = "card-verification";
        payment.card = card;
        store.payments.put(payment.id, payment);
        account.cards.add(card);
        return result(payment.id, pageUrl(payment), false);
    }

    /** Ends a card verification: the card is approved only where payments are paid, else declined. */
    static Object confirmCard(Store store, Store.Account account, Http.Req req) {
        String session = req.json().path("ckoSessionId").asText();
        Store.Payment payment = store.payments.get(session);
        if (payment == null) {
            for (Store.Payment candidate : store.payments.values()) {
                if (candidate.card != null && "pending".equals(candidate.status) && account.cards.contains(candidate.card)) {
                    payment = candidate;
                }
            }
        }
        if (payment == null || payment.card == null || !account.cards.contains(payment.card)) {
            throw new Http.Fail(404, "card.not_found", "No card verification " + session);
        }
        boolean approved = Store.paymentsPaid();
        payment.status = approved ? "paid" : "declined";
        payment.card.put("status", approved ? "approved" : "declined");
        return result(payment.id, null, approved);
    }

    /**
     * The processor page a redirectUrl opens. It ends at once, as once the person has paid or given up: on the success
     * page of service.json's checkout_callbacks with the payment as cko-session-id where payments are paid, else on
     * its fail page.
     */
    static Object page(Store store, Http.Req req) {
        Store.Payment payment = store.payments.get(req.param("paymentId"));
        if (payment == null) {
            throw new Http.Fail(404, "not_found", "No payment " + req.param("paymentId"));
        }
        JsonNode callbacks = store.service.get("checkout_callbacks");
        String end = Store.paymentsPaid() ? callbacks.get("success").asText() + "?cko-session-id=" + payment.id
                : callbacks.get("fail").asText();
        return new Http.Reply(302, null, null).header("Location", end);
    }
}
