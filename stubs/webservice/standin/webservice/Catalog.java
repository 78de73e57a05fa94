// Stand-in for the app's own web service: the config documents the app downloads, built from the data files for
// the language and currency asked for, and the product and price look-ups the cart uses.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

final class Catalog {
    private Catalog() {
    }

    static String text(JsonNode i18n, String lang) {
        if (i18n == null || i18n.isNull()) {
            return null;
        }
        if (i18n.isTextual()) {
            return i18n.asText();
        }
        JsonNode value = i18n.get(lang);
        return value != null ? value.asText() : i18n.path("en").asText(null);
    }

    static void checkCurrency(Store store, String currency) {
        for (JsonNode known : store.service.get("currencies")) {
            if (known.asText().equals(currency)) {
                return;
            }
        }
        throw new Http.Fail(422, "unknown_currency", "Unknown currency " + currency);
    }

    /** The document name → its content for lang and currency. */
    static JsonNode document(Store store, String name, String lang, String currency) {
        switch (name) {
            case "catalog":
                ObjectNode catalog = Http.object().put("checksum", Integer.toHexString(store.catalog.hashCode()));
                catalog.set("items", localize(store.catalog.get("items").deepCopy(), lang));
                return catalog;
            case "products":
                return products(store, lang, currency);
            case "prices":
                return prices(store);
            case "countries":
                return store.countries;
            case "patterns":
                return store.patterns;
            case "promotions":
                return store.promotions;
            default:
                throw new Http.Fail(404, "unknown_config", "No config named " + name);
        }
    }

    /** Replaces every "*_i18n" object by its text in lang. */
    private static JsonNode localize(JsonNode node, String lang) {
        if (node.isArray()) {
            for (JsonNode item : node) {
                localize(item, lang);
            }
        } else if (node.isObject()) {
            ObjectNode object = (ObjectNode) node;
            Iterator<Map.Entry<String, JsonNode>> fields = object.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                if (field.getKey().endsWith("_i18n") && field.getValue().isObject()) {
                    field.setValue(Http.JSON.getNodeFactory().textNode(text(field.getValue(), lang)));
                } else {
                    localize(field.getValue(), lang);
                }
            }
        }
        return node;
    }

    private static JsonNode products(Store store, String lang, String currency) {
        ArrayNode items = Http.JSON.createArrayNode();
        for (JsonNode source : store.products.get("items")) {
            ObjectNode item = Http.object().put("sku", source.get("sku").asText());
            item.set("price_infos_i18n", source.path("price_infos_i18n").deepCopy());
            item.set("name_i18n", source.get("name_i18n"));
            item.set("description_i18n", source.path("description_i18n").deepCopy());
            for (String list : new String[]{"perfect_for", "slides", "technical_infos", "reviews", "shipping", "flyers"}) {
                item.set(list, source.has(list) ? source.get(list).deepCopy() : Http.JSON.createArrayNode());
            }
            item.set("deeplinks", source.has("deeplinks") ? source.get("deeplinks") : Http.JSON.createArrayNode().add(source.get("sku").asText()));
            item.set("default_pattern", source.has("pattern") ? Http.object().put("id", 1).put("code", source.get("pattern").asText()) : null);
            ArrayNode variants = item.putArray("variants");
            for (JsonNode variant : variants(source)) {
                variants.add(variant(store, source, variant));
            }
            item.putArray("product_skus").add(source.get("sku").asText());
            item.put("show_prices", source.path("price").path(currency).asDouble());
            item.set("delivery_description_i18n", source.path("delivery_description_i18n").deepCopy());
            items.add(item);
        }
        ObjectNode document = Http.object();
        document.set("items", localize(items, lang));
        return document;
    }

    /** The variants of a product; a product without any has one, of its own sku. */
    static JsonNode variants(JsonNode product) {
        if (product.has("variants")) {
            return product.get("variants");
        }
        ArrayNode one = Http.JSON.createArrayNode();
        one.addObject().put("sku", product.get("sku").asText()).set("name_i18n", product.get("name_i18n"));
        return one;
    }

    private static ObjectNode variant(Store store, JsonNode product, JsonNode source) {
        JsonNode selection = source.has("selection") ? source.get("selection") : product.get("selection");
        ObjectNode variant = Http.object().put("sku", source.get("sku").asText());
        variant.set("name_i18n", source.get("name_i18n"));
        variant.put("image_selection_type", selection.get(0).asText());
        variant.putObject("image_selection_definition")
                .put("range_min", selection.get(1).asInt())
                .put("range_max", selection.get(2).asInt())
                .put("step", selection.get(3).asInt());
        variant.put("alert_resolution", product.path("resolution").path(0).asInt(600));
        variant.put("optimal_resolution", product.path("resolution").path(1).asInt(1800));
        variant.putNull("cart_preview");
        variant.put("tracking_category", product.path("category").asText(null));
        variant.put("tracking_product", source.get("sku").asText());
        variant.putNull("tracking_facebook_catalog_id");
        variant.put("old_product_code", source.has("code") ? source.get("code").asText() : product.get("code").asText());
        variant.putNull("old_product_code_alt");
        ArrayNode options = variant.putArray("options");
        for (JsonNode id : product.path("options")) {
            options.add(store.products.get("options").get(id.asText()).deepCopy());
        }
        variant.set("upsells", product.has("upsells") ? product.get("upsells").deepCopy() : Http.JSON.createArrayNode());
        return variant;
    }

    private static ObjectNode prices(Store store) {
        ObjectNode prices = Http.object();
        for (JsonNode product : store.products.get("items")) {
            ObjectNode price = prices.putObject(product.get("sku").asText());
            price.set("base_price", product.get("price"));
            price.put("base_weight", product.path("weight").asDouble(100));
            ObjectNode extra = price.putObject("extra_prices");
            if (product.has("extra")) {
                ObjectNode page = extra.putObject("EXTRA_ITEM");
                page.set("price", product.get("extra"));
                page.put("extra_weight", 5.0);
                page.putObject("name_i18n").put("en", "Extra item").put("fr", "Élément supplémentaire");
            }
        }
        return prices;
    }

    /** The product whose sku (its product_skus[0]) the cart sends; null when unknown. */
    static JsonNode product(Store store, String sku) {
        for (JsonNode product : store.products.get("items")) {
            if (product.get("sku").asText().equals(sku)) {
                return product;
            }
        }
        return null;
    }

    static boolean hasVariant(JsonNode product, String variantSku) {
        for (JsonNode variant : variants(product)) {
            if (variant.get("sku").asText().equals(variantSku)) {
                return true;
            }
        }
        return false;
    }

    static String name(JsonNode product, String lang) {
        return text(product.get("name_i18n"), lang);
    }
}
