// Stand-in for the app's own web service: carts with their coupons and promotions, order ids, the checkout summary
// (address, shipping method or relay point, coupon, gift card, credits), placed orders and their products' thumbnails,
// reorder, change of a placed order's address, and the check of an order's uploaded files.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Shop {
    static final int PAGE_SIZE = 10;

    private Shop() {
    }

    static void register(Http.Router router, Store store) {
        router.on("POST", "v1/carts", req -> createCart(store, req))
                .on("PUT", "v1/carts/{cartId}", req -> refreshCart(store, req))
                .on("POST", "v1/carts/{cartId}/coupons/{couponCode}", req -> cartCoupon(store, req, true))
                .on("DELETE", "v1/carts/{cartId}/coupons/{couponCode}", req -> cartCoupon(store, req, false))
                .on("POST", "v1/orders", req -> createOrder(store, store.user(req)))
                .on("GET", "v1/orders", req -> placedOrders(store, req))
                .on("GET", "v1/orders/{orderId}/thumbs/{uuid}", req -> thumb(store, req))
                .on("POST", "v1/orders/reorder", req -> reorder(store, req))
                .on("PUT", "v1/orders/{orderNumber}/address", req -> changePlacedAddress(store, req))
                .on("POST", "v1/orders/{orderId}/verify", req -> verifyUpload(store, req))
                .on("PUT", "v1/checkout/{orderId}/cart", req -> bindCart(store, req))
                .on("GET", "v1/checkout/{orderId}", req -> summary(store, order(store, req)))
                .on("PUT", "v1/checkout/{orderId}/address", req -> {
                    Store.Order order = order(store, req);
                    order.address = checkAddress(store, req.json());
                    return summary(store, order);
                })
                .on("PUT", "v1/checkout/{orderId}/shipping", req -> shippingMethod(store, req))
                .on("PUT", "v1/checkout/{orderId}/giftcard-email", req -> {
                    Store.Order order = order(store, req);
                    String email = req.requiredField("email");
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        throw new Http.Fail(422, "invalid_email", "A valid e-mail is required");
                    }
                    order.giftCardEmail = email;
                    return summary(store, order);
                })
                .on("POST", "v1/checkout/{orderId}/coupon", req -> {
                    Store.Order order = order(store, req);
                    String code = req.requiredField("coupon_code").trim().toUpperCase(Locale.ROOT);
                    coupon(store, code, subtotal(store, order));
                    order.coupon = code;
                    return summary(store, order);
                })
                .on("DELETE", "v1/checkout/{orderId}/coupon", req -> {
                    Store.Order order = order(store, req);
                    order.coupon = null;
                    return summary(store, order);
                })
                .on("POST", "v1/checkout/{orderId}/giftcard", req -> {
                    Store.Order order = order(store, req);
                    String code = req.requiredField("code").trim().toUpperCase(Locale.ROOT);
                    if (!store.giftCards.containsKey(code)) {
                        throw new Http.Fail(404, "giftcard.not_found", "Unknown or already used gift card " + code, "giftcard.not_found");
                    }
                    order.giftCard = code;
                    return summary(store, order);
                })
                .on("DELETE", "v1/checkout/{orderId}/giftcard", req -> {
                    Store.Order order = order(store, req);
                    order.giftCard = null;
                    return summary(store, order);
                })
                .on("POST", "v1/checkout/{orderId}/credits", req -> {
                    Store.Order order = order(store, req);
                    if (ApiRoutes.credits(order.owner) <= 0) {
                        throw new Http.Fail(409, "credits.empty", "No credits to use", "credits.empty");
                    }
                    order.useCredits = true;
                    return summary(store, order);
                })
                .on("DELETE", "v1/checkout/{orderId}/credits", req -> {
                    Store.Order order = order(store, req);
                    order.useCredits = false;
                    return summary(store, order);
                });
    }

    static String currency(Store store) {
        return store.service.get("currency").asText();
    }

    /* CARTS */

    private static Store.Cart cart(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        Store.Cart cart;
        try {
            cart = store.carts.get(Long.parseLong(req.param("cartId")));
        } catch (NumberFormatException e) {
            cart = null;
        }
        if (cart == null || cart.owner != account) {
            throw new Http.Fail(404, "cart.not_found", "No cart " + req.param("cartId"));
        }
        return cart;
    }

    private static ArrayNode checkProducts(Store store, JsonNode body) {
        JsonNode products = body.path("products");
        if (!products.isArray()) {
            throw new Http.Fail(422, "invalid_body", "products is required");
        }
        for (JsonNode product : products) {
            JsonNode config = Catalog.product(store, product.path("sku").asText());
            if (config == null || !Catalog.hasVariant(config, product.path("variantSku").asText())) {
                throw new Http.Fail(422, "cart.unknown_product", "Unknown product " + product.path("sku").asText() + "/" + product.path("variantSku").asText());
            }
            if (product.path("quantity").asInt() < 1 || product.path("uuid").asText().isEmpty()) {
                throw new Http.Fail(422, "cart.invalid_product", "Each product needs a uuid and a quantity of 1 or more");
            }
            if ("giftcard".equals(product.get("sku").asText()) && product.path("giftcardPrice").asInt() <= 0) {
                throw new Http.Fail(422, "cart.invalid_product", "A gift card needs its giftcardPrice");
            }
            JsonNode upsell = product.path("upsell");
            JsonNode target = upsell.isObject() ? Catalog.product(store, upsell.path("targetSku").asText()) : null;
            if (upsell.isObject() && (target == null || !Catalog.hasVariant(target, upsell.path("targetVariantSku").asText()))) {
                throw new Http.Fail(422, "cart.unknown_product", "Unknown upsell " + upsell.path("targetSku").asText() + "/" + upsell.path("targetVariantSku").asText());
            }
        }
        return (ArrayNode) products.deepCopy();
    }

    private static Object createCart(Store store, Http.Req req) {
        Store.Cart cart = new Store.Cart();
        cart.owner = store.user(req);
        cart.products = checkProducts(store, req.json());
        cart.id = store.nextCartId++;
        store.carts.put(cart.id, cart);
        return Http.object().put("cart_id", cart.id);
    }

    private static Object refreshCart(Store store, Http.Req req) {
        Store.Cart cart = cart(store, req);
        cart.products = checkProducts(store, req.json());
        return refreshed(store, cart, ApiRoutes.lang(req));
    }

    /** Adds or removes a cart promotion: a product promotion's coupon, or a shop coupon. */
    private static Object cartCoupon(Store store, Http.Req req, boolean add) {
        Store.Cart cart = cart(store, req);
        String code = req.param("couponCode").trim().toUpperCase(Locale.ROOT);
        if (add) {
            if (!cart.coupons.contains(code)) {
                if (promotion(store, code) == null) {
                    coupon(store, code, lines(store, cart, null).stream().mapToDouble(l -> l.get("original_price").asDouble()).sum());
                }
                cart.coupons.add(code);
            }
        } else if (!cart.coupons.remove(code)) {
            throw new Http.Fail(404, "coupon.not_applied", "Coupon " + code + " is not on this cart", "coupon.not_applied");
        }
        return refreshed(store, cart, ApiRoutes.lang(req));
    }

    private static ObjectNode refreshed(Store store, Store.Cart cart, String lang) {
        List<ObjectNode> lines = lines(store, cart, lang);
        double original = 0;
        double coupons = 0;
        ObjectNode result = Http.object().put("cart_id", cart.id).put("user_id", cart.owner.userId)
                .put("order_id", cart.orderId).put("status", "open").put("currency", currency(store));
        ArrayNode products = Http.JSON.createArrayNode();
        for (ObjectNode line : lines) {
            original += line.get("original_price").asDouble();
            coupons += line.get("coupons_price").asDouble();
            products.add(line);
        }
        double shopCoupon = 0;
        ArrayNode couponList = Http.JSON.createArrayNode();
        for (String code : cart.coupons) {
            boolean isPromotion = promotion(store, code) != null;
            couponList.addObject().put("coupon_code", code).put("type", isPromotion ? "promotion" : "coupon");
            if (!isPromotion) {
                shopCoupon += discount(coupon(store, code, original), original - coupons);
            }
        }
        coupons += shopCoupon;
        result.put("original_price", Store.round(original)).put("shipping_price", 0)
                .put("coupons_price", Store.round(coupons)).put("applied_price", Store.round(Math.max(0, original - coupons)))
                .put("pot_price", 0);
        result.set("products", products);
        result.set("coupons", couponList);
        return result;
    }

    /** The cart's products priced in the service currency, with their product promotions; an upsold one at its upsell's price. */
    static List<ObjectNode> lines(Store store, Store.Cart cart, String lang) {
        String currency = currency(store);
        List<ObjectNode> lines = new ArrayList<>();
        for (JsonNode item : cart.products) {
            // An upsold product names its original, and is priced as the upsell's target.
            JsonNode upsell = item.path("upsell");
            JsonNode product = Catalog.product(store, (upsell.isObject() ? upsell.get("targetSku") : item.get("sku")).asText());
            double unit = "giftcard".equals(item.get("sku").asText()) ? item.path("giftcardPrice").asDouble() : product.get("price").get(currency).asDouble();
            int quantity = item.path("quantity").asInt(1);
            int subQuantity = item.path("subQuantity").asInt(1);
            JsonNode selection = product.get("selection");
            int extraQuantity = product.has("extra") ? Math.max(0, subQuantity - selection.get(1).asInt()) : 0;
            double extra = extraQuantity * product.path("extra").path(currency).asDouble();
            double original = Store.round((unit + extra) * quantity);
            double couponsPrice = 0;
            ArrayNode eligible = Http.JSON.createArrayNode();
            JsonNode title = null;
            for (JsonNode config : store.promotions) {
                if (!config.get("sku").asText().equals(item.get("sku").asText())) {
                    continue;
                }
                for (JsonNode promo : config.get("promotions")) {
                    String code = promo.get("coupon_code").asText();
                    title = promo.path("title");
                    eligible.addObject().put("couponCode", code).set("messageI18n", promo.path("message"));
                    if (cart.coupons.contains(code) && quantity >= promo.get("min_quantity").asInt() && quantity <= promo.get("max_quantity").asInt()) {
                        couponsPrice = Store.round(original * promo.get("percentage_discount").asDouble() / 100.0);
                    }
                }
            }
            ObjectNode line = Http.object().put("uuid", item.get("uuid").asText()).put("sku", product.get("sku").asText())
                    .put("variant_sku", item.path("upsell").path("targetVariantSku").asText(item.path("variantSku").asText())).put("sub_quantity", subQuantity)
                    .put("extra_quantity", extraQuantity).put("quantity", quantity)
                    .put("unique_items_quantity", item.path("uniqueItemsQuantity").asInt(1))
                    .put("unit_price", unit).put("original_price", original).put("extra_price", (int) Math.round(extra * quantity))
                    .put("coupons_price", couponsPrice).put("applied_price", Store.round(original - couponsPrice));
            line.putNull("option_id");
            line.putNull("choice_id");
            line.putNull("from");
            if (eligible.size() > 0) {
                line.putObject("promo").set("eligible_coupons", eligible);
                ((ObjectNode) line.get("promo")).set("promo_title", title);
            } else {
                line.putNull("promo");
            }
            if (lang != null) {
                line.put("name_i18n", Catalog.name(product, lang));
            }
            lines.add(line);
        }
        return lines;
    }

    private static JsonNode promotion(Store store, String code) {
        for (JsonNode config : store.promotions) {
            for (JsonNode promo : config.get("promotions")) {
                if (promo.get("coupon_code").asText().equals(code)) {
                    return promo;
                }
            }
        }
        return null;
    }

    /** A shop coupon valid for this total; errors carry the coupon.* keys the app turns into messages. */
    static JsonNode coupon(Store store, String code, double total) {
        JsonNode coupon = store.service.get("coupons").get(code);
        if (coupon == null) {
            if (promotion(store, code) != null) {
                throw new Http.Fail(409, "coupon.product_only", "Coupon " + code + " applies to products in the cart", "coupon.product_only");
            }
            throw new Http.Fail(404, "coupon.not_found", "Unknown coupon " + code, "coupon.not_found");
        }
        if (coupon.get("expires").asText().compareTo(Store.date(System.currentTimeMillis(), "yyyy-MM-dd")) < 0) {
            throw new Http.Fail(410, "coupon.expired", "Coupon " + code + " has expired", "coupon.expired");
        }
        if (total < coupon.path("min_total").asDouble()) {
            throw new Http.Fail(409, "coupon.min_amount", "Coupon " + code + " needs an order of " + coupon.get("min_total").asDouble(), "coupon.min_amount");
        }
        return coupon;
    }

    private static double discount(JsonNode coupon, double total) {
        double value = coupon.has("percent") ? total * coupon.get("percent").asDouble() / 100.0 : coupon.path("amount").asDouble();
        return Store.round(Math.min(total, value));
    }

    /* ORDERS */

    static ObjectNode createOrder(Store store, Store.Account account) {
        Store.Order order = new Store.Order();
        order.id = store.newId("ord");
        order.owner = account;
        order.currency = currency(store);
        store.orders.put(order.id, order);
        return Http.object().put("order_id", order.id);
    }

    /** An order of the signed-in user that is not placed yet. */
    static Store.Order order(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        Store.Order order = store.orders.get(req.param("orderId"));
        if (order == null || order.owner != account) {
            throw new Http.Fail(404, "order.not_found", "No order " + req.param("orderId"));
        }
        if (order.number != 0) {
            throw new Http.Fail(409, "order.placed", "Order " + order.id + " is already placed");
        }
        return order;
    }

    private static Object bindCart(Store store, Http.Req req) {
        Store.Order order = order(store, req);
        long cartId;
        try {
            cartId = Long.parseLong(req.requiredField("cart_id"));
        } catch (NumberFormatException e) {
            throw new Http.Fail(422, "invalid_cart", "cart_id must be a number");
        }
        Store.Cart cart = store.carts.get(cartId);
        if (cart == null || cart.owner != order.owner) {
            throw new Http.Fail(404, "cart.not_found", "No cart " + cartId);
        }
        if (cart.products.size() == 0) {
            throw new Http.Fail(409, "cart.empty", "The cart is empty");
        }
        order.cartId = cartId;
        cart.orderId = order.id;
        return summary(store, order);
    }

    static ObjectNode checkAddress(Store store, JsonNode address) {
        for (String field : new String[]{"firstName", "lastName", "streetName", "zipCode", "city", "country"}) {
            if (address.path(field).asText().trim().isEmpty()) {
                throw new Http.Fail(422, "address.missing_" + field, "The address needs its " + field);
            }
        }
        String country = address.get("country").asText();
        boolean known = false;
        for (JsonNode config : store.countries) {
            known |= config.get("code").asText().equals(country) && config.get("enable").asBoolean();
        }
        if (!known) {
            throw new Http.Fail(422, "address.country", "No shipping to " + country);
        }
        return (ObjectNode) address.deepCopy();
    }

    static List<JsonNode> shippingMethods(Store store, String country) {
        List<JsonNode> methods = new ArrayList<>();
        for (JsonNode method : store.service.get("shipping_methods")) {
            if (ApiRoutes.contains(method.get("countries"), country)) {
                methods.add(method);
            }
        }
        return methods;
    }

    private static JsonNode chosenMethod(Store store, Store.Order order) {
        if (order.address == null || order.shippingMethodId == null) {
            return null;
        }
        for (JsonNode method : shippingMethods(store, order.address.get("country").asText())) {
            if (method.get("id").asInt() == order.shippingMethodId) {
                return method;
            }
        }
        return null;
    }

    private static Object shippingMethod(Store store, Http.Req req) {
        Store.Order order = order(store, req);
        if (order.address == null) {
            throw new Http.Fail(409, "order.no_address", "Set the address first");
        }
        int id = Integer.parseInt(req.requiredField("shipping_method_id"));
        order.shippingMethodId = id;
        JsonNode method = chosenMethod(store, order);
        if (method == null) {
            order.shippingMethodId = null;
            throw new Http.Fail(422, "shipping.unavailable", "Shipping method " + id + " does not ship to this address");
        }
        String point = req.field("delivery_point");
        if (method.get("relay").asBoolean()) {
            if (point == null || Places.relay(store, point) == null) {
                throw new Http.Fail(422, "shipping.relay_required", "A known relay point is required for " + method.get("code").asText());
            }
            order.deliveryPoint = point;
        } else {
            order.deliveryPoint = null;
        }
        return summary(store, order);
    }

    static double subtotal(Store store, Store.Order order) {
        Store.Cart cart = order.cartId == null ? null : store.carts.get(order.cartId);
        return cart == null ? 0 : lines(store, cart, null).stream().mapToDouble(l -> l.get("applied_price").asDouble()).sum();
    }

    /** The checkout summary (MyCartInfo), computed from the order, its cart and the user's credits. */
    static ObjectNode summary(Store store, Store.Order order) {
        String currency = currency(store);
        Store.Cart cart = order.cartId == null ? null : store.carts.get(order.cartId);
        List<ObjectNode> lines = cart == null ? new ArrayList<>() : lines(store, cart, null);
        ObjectNode info = Http.object();
        ObjectNode address = order.address == null ? Http.object() : order.address;
        info.putObject("user_infos").put("user_first_name", address.path("firstName").asText(""))
                .put("user_last_name", address.path("lastName").asText("")).put("phone", address.path("phone").asText(null));
        String street = (address.path("streetName").asText("") + " " + address.path("details").asText("")).trim();
        info.putObject("shipping_address").put("street", street).put("postal_code", address.path("zipCode").asText(""))
                .put("town", address.path("city").asText("")).put("state", address.path("state").asText(null))
                .put("country", address.path("country").asText(""));
        JsonNode method = chosenMethod(store, order);
        info.put("shipping_method_chosen", method == null ? null : method.get("id").asInt());
        ArrayNode methods = info.putArray("shipping_methods");
        if (order.address != null) {
            for (JsonNode m : shippingMethods(store, address.get("country").asText())) {
                methods.add(shippingMethod(m, currency));
            }
        }
        info.put("delivery_point", order.deliveryPoint);
        ArrayNode products = info.putArray("products");
        double original = 0;
        double coupons = 0;
        for (ObjectNode line : lines) {
            original += line.get("original_price").asDouble();
            coupons += line.get("coupons_price").asDouble();
            ObjectNode product = Http.object().put("uuid", line.get("uuid").asText());
            product.putNull("from_id");
            product.putNull("child_id");
            for (String key : new String[]{"sku", "variant_sku", "sub_quantity", "extra_quantity", "quantity", "unit_price",
                    "original_price", "extra_price", "coupons_price", "applied_price", "option_id", "choice_id", "from"}) {
                product.set(key, line.get(key));
            }
            products.add(product);
        }
        ArrayNode advantages = Http.JSON.createArrayNode();
        double due = original - coupons;
        if (order.coupon != null) {
            double value = discount(coupon(store, order.coupon, due), due);
            coupons += value;
            due -= value;
            advantages.addObject().put("kind", "coupon").put("provider", "dalsadex").put("label", order.coupon)
                    .put("type", store.service.get("coupons").get(order.coupon).has("percent") ? "percent" : "amount")
                    .put("discount", value).put("price", Store.round(due));
        }
        double shipping = method == null ? 0 : method.get("cost").get(currency).asDouble();
        due += shipping;
        double giftCard = 0;
        if (order.giftCard != null && store.giftCards.containsKey(order.giftCard)) {
            giftCard = Store.round(Math.min(due, store.giftCards.get(order.giftCard)));
            due -= giftCard;
            advantages.addObject().put("kind", "giftcard").put("provider", "dalsadex").put("label", order.giftCard)
                    .put("type", "amount").put("discount", giftCard).put("price", Store.round(due));
        }
        double pot = 0;
        if (order.useCredits) {
            pot = Store.round(Math.min(due, ApiRoutes.credits(order.owner)));
            due -= pot;
            advantages.addObject().put("kind", "credits").put("provider", "dalsadex").put("label", "credits")
                    .put("type", "amount").put("discount", pot).put("price", Store.round(due));
        }
        info.put("coupon_code", order.coupon == null ? "" : order.coupon);
        info.put("total_credits", ApiRoutes.credits(order.owner));
        info.put("currency", currency);
        info.putObject("prices").put("original_price", Store.round(original)).put("shipping_price", shipping)
                .put("original_shipping_price", shipping).put("discounted_shipping_price", shipping)
                .put("coupons_price", Store.round(coupons)).put("applied_price", Store.round(Math.max(0, due)))
                .put("pot_price", Store.round(pot + giftCard)).put("processing_price", 0.0);
        info.set("advantages", advantages);
        boolean relayOk = method == null || !method.get("relay").asBoolean() || order.deliveryPoint != null;
        boolean giftCardOk = lines.stream().noneMatch(l -> "giftcard".equals(l.get("sku").asText())) || order.giftCardEmail != null;
        info.put("is_order_ok", !lines.isEmpty() && method != null && relayOk && giftCardOk);
        return info;
    }

    static ObjectNode shippingMethod(JsonNode method, String currency) {
        ObjectNode shipping = Http.object();
        for (String key : new String[]{"id", "name", "code", "logo", "label", "carrier", "tracking", "phone_required", "express", "relay", "supplier", "delivery_date_tag"}) {
            shipping.set(key, method.get(key));
        }
        double cost = method.get("cost").get(currency).asDouble();
        shipping.put("shipping_cost", cost).put("original_processing_cost", 0.0).put("processing_cost", 0.0).put("original_shipping_cost", cost);
        return shipping;
    }

    static Object productShipping(Store store, Http.Req req) {
        if (Catalog.product(store, req.param("sku")) == null) {
            throw new Http.Fail(404, "not_found", "Unknown product " + req.param("sku"));
        }
        ArrayNode costs = Http.JSON.createArrayNode();
        for (JsonNode method : shippingMethods(store, req.query("country"))) {
            String type = method.get("relay").asBoolean() ? "relay" : method.get("express").asBoolean() ? "express" : "standard";
            ObjectNode cost = costs.addObject().put("type", type).put("name_i18n", method.get("name").asText());
            cost.set("prices", method.get("cost"));
        }
        return costs;
    }

    /* PLACED ORDERS */

    private static Object placedOrders(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        int offset = req.query("offset") == null ? 0 : Integer.parseInt(req.query("offset"));
        List<Store.Order> placed = new ArrayList<>(account.placed);
        java.util.Collections.reverse(placed);
        ObjectNode orders = Http.object();
        ArrayNode items = orders.putArray("items");
        for (int i = Math.max(0, offset); i < Math.min(placed.size(), offset + PAGE_SIZE); i++) {
            items.add(ordersItem(store, placed.get(i)));
        }
        orders.putObject("metadatas").put("page_size", PAGE_SIZE).put("current_page", offset / PAGE_SIZE + 1)
                .put("total_count", placed.size()).put("total_pages", (placed.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return orders;
    }

    /** Only the relay point of an order may change, until it ships: there is no home-address editor. */
    private static boolean editable(Store store, Store.Order order) {
        for (JsonNode m : store.service.get("shipping_methods")) {
            if (order.shippingMethodId != null && m.get("id").asInt() == order.shippingMethodId && m.get("relay").asBoolean()) {
                return "paid".equals(order.status) || "pending".equals(order.status);
            }
        }
        return false;
    }

    /** A placed order in the OrdersItem shape. Its products may be reordered for 30 days. */
    static ObjectNode ordersItem(Store store, Store.Order order) {
        ObjectNode item = Http.object();
        ObjectNode info = item.putObject("order").put("order_id", order.number).put("order_temp_id", order.id);
        ObjectNode address = order.address;
        info.putObject("user_infos").put("user_first_name", address.path("firstName").asText(""))
                .put("user_last_name", address.path("lastName").asText("")).put("phone", address.path("phone").asText(null));
        info.putObject("shipping_address")
                .put("street", (address.path("streetName").asText("") + " " + address.path("details").asText("")).trim())
                .put("postal_code", address.path("zipCode").asText("")).put("town", address.path("city").asText(""))
                .put("state", address.path("state").asText(null)).put("country", address.path("country").asText(""));
        JsonNode method = null;
        for (JsonNode m : store.service.get("shipping_methods")) {
            if (order.shippingMethodId != null && m.get("id").asInt() == order.shippingMethodId) {
                method = m;
            }
        }
        info.put("relay", method != null && method.get("relay").asBoolean())
                .put("is_phone_required", method != null && method.get("phone_required").asBoolean())
                .put("shipping_method_chose", order.shippingMethodId == null ? 0 : order.shippingMethodId)
                .put("datecreation", order.createdAt).put("status", order.status)
                .put("applied_price", String.format(Locale.ENGLISH, "%.2f", order.placedPrices.get("applied_price").asDouble()))
                .put("currency", order.currency).put("number_of_shipments", 1)
                .put("tracking", "shipped".equals(order.status) ? "https://tracking.invalid/" + order.number : null);
        String limit = order.createdAt.substring(0, 10);
        try {
            java.time.LocalDate date = java.time.LocalDate.parse(limit).plusDays(30);
            limit = date.toString();
        } catch (RuntimeException ignored) {
        }
        boolean reorder = limit.compareTo(Store.date(System.currentTimeMillis(), "yyyy-MM-dd")) >= 0;
        ArrayNode products = item.putArray("products");
        for (JsonNode placed : order.placedProducts) {
            ObjectNode product = placed.deepCopy();
            product.put("reorder", reorder && !"giftcard".equals(product.get("sku").asText()));
            product.putObject("thumbs").put("small", "http://localhost:" + WebServiceStandIn.PORT + "/api/v1/orders/" + order.id + "/thumbs/" + product.get("uuid").asText());
            products.add(product);
        }
        item.put("reorder", reorder).put("reorder_limit", limit).put("edit_address", editable(store, order))
                .put("default_thumb", store.service.get("default_thumb").asText());
        return item;
    }

    /** A placed product's thumbnail: a photo uploaded for the order (the product's own first), else a plain picture. */
    private static Object thumb(Store store, Http.Req req) throws java.io.IOException {
        Store.Order order = store.orders.get(req.param("orderId"));
        String photo = null;
        for (String key : store.objects.keySet()) {
            if (order != null && key.endsWith("/" + order.id + "/order.json")) {
                String bucket = key.substring(0, key.indexOf('/'));
                for (JsonNode product : Http.JSON.readTree(store.objects.get(key)).path("products")) {
                    String name = bucket + "/" + product.path("files").path(0).path("uri").asText();
                    if (store.objects.containsKey(name) && (photo == null || product.path("uuid").asText().equals(req.param("uuid")))) {
                        photo = name;
                    }
                }
            }
        }
        if (photo != null) {
            return new Http.Reply(200, store.objectInfo.get(photo).get("content_type").asText(), store.objects.get(photo));
        }
        return Http.Reply.png(300, 300, 0x90A4AE, null);
    }

    private static Object changePlacedAddress(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        Store.Order order = null;
        for (Store.Order placed : account.placed) {
            if (String.valueOf(placed.number).equals(req.param("orderNumber"))) {
                order = placed;
            }
        }
        if (order == null) {
            throw new Http.Fail(404, "order.not_found", "No order " + req.param("orderNumber"));
        }
        if (!editable(store, order)) {
            throw new Http.Fail(409, "order.not_editable", "Order " + order.number + " can no longer be changed");
        }
        ObjectNode address = checkAddress(store, req.json());
        String point = req.query("delivery_point");
        JsonNode method = null;
        for (JsonNode m : shippingMethods(store, address.get("country").asText())) {
            if (order.shippingMethodId != null && m.get("id").asInt() == order.shippingMethodId) {
                method = m;
            }
        }
        if (method == null) {
            throw new Http.Fail(422, "shipping.unavailable", "The order's shipping method does not ship to this address");
        }
        if (method.get("relay").asBoolean() != (point != null)) {
            throw new Http.Fail(422, "shipping.relay_required", method.get("relay").asBoolean() ? "A relay point is required" : "This order is not shipped to a relay point");
        }
        if (point != null && Places.relay(store, point) == null) {
            throw new Http.Fail(404, "relay.not_found", "Unknown relay point " + point);
        }
        order.address = address;
        order.deliveryPoint = point;
        return ordersItem(store, order);
    }

    /** A new cart and order holding copies of placed products, each keeping its original uuid. */
    private static Object reorder(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        JsonNode items = req.json().path("items");
        if (!items.isArray() || items.size() == 0) {
            throw new Http.Fail(422, "reorder.empty", "Nothing to reorder");
        }
        Store.Cart cart = new Store.Cart();
        cart.owner = account;
        ArrayNode mapping = Http.JSON.createArrayNode();
        for (JsonNode item : items) {
            JsonNode placed = null;
            for (Store.Order order : account.placed) {
                for (JsonNode product : ordersItem(store, order).get("products")) {
                    if (product.get("uuid").asText().equals(item.path("uuid").asText()) && product.get("reorder").asBoolean()) {
                        placed = product;
                    }
                }
            }
            if (placed == null) {
                throw new Http.Fail(404, "reorder.not_found", "Product " + item.path("uuid").asText() + " can't be reordered");
            }
            String uuid = java.util.UUID.randomUUID().toString();
            cart.products.addObject().put("uuid", uuid).put("sku", placed.get("sku").asText())
                    .put("variantSku", placed.get("variant_sku").asText()).put("quantity", Math.max(1, item.path("quantity").asInt(1)))
                    .put("subQuantity", Math.max(1, placed.get("sub_quantity").asInt())).put("uniqueItemsQuantity", 1);
            mapping.addObject().put("uuid", uuid).put("original_uuid", placed.get("uuid").asText());
        }
        cart.id = store.nextCartId++;
        store.carts.put(cart.id, cart);
        String orderId = createOrder(store, account).get("order_id").asText();
        store.orders.get(orderId).cartId = cart.id;
        cart.orderId = orderId;
        ObjectNode result = Http.object().put("order_id", orderId).put("cart_id", cart.id);
        result.set("products", mapping);
        return result;
    }

    /** 2xx once order.json and every file it names are in the object store; 404 or 400 otherwise. */
    private static Object verifyUpload(Store store, Http.Req req) {
        Store.Account account = store.user(req);
        Store.Order order = store.orders.get(req.param("orderId"));
        if (order == null || order.owner != account) {
            throw new Http.Fail(404, "order.not_found", "No order " + req.param("orderId"));
        }
        String orderJson = null;
        for (String key : store.objects.keySet()) {
            if (key.endsWith("/" + order.id + "/order.json")) {
                orderJson = key;
            }
        }
        if (orderJson == null) {
            throw new Http.Fail(404, "upload.missing", "order.json of " + order.id + " is not uploaded");
        }
        String bucket = orderJson.substring(0, orderJson.indexOf('/'));
        JsonNode content;
        try {
            content = Http.JSON.readTree(store.objects.get(orderJson));
        } catch (java.io.IOException e) {
            throw new Http.Fail(400, "upload.broken", "order.json of " + order.id + " is not JSON");
        }
        List<String> missing = new ArrayList<>();
        int files = 0;
        for (JsonNode product : content.path("products")) {
            for (JsonNode file : product.path("files")) {
                files++;
                if (!store.objects.containsKey(bucket + "/" + file.path("uri").asText())) {
                    missing.add(file.path("uri").asText());
                }
            }
        }
        if (content.path("products").size() == 0 || !missing.isEmpty()) {
            throw new Http.Fail(400, "upload.broken", content.path("products").size() == 0 ? "order.json lists no product" : "Missing files: " + missing);
        }
        order.uploadVerified = true;
        return Http.object().put("order_id", order.id).put("files", files);
    }
}
