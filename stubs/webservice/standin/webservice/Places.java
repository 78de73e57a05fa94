// Stand-in for the HERE geocoding and autocomplete services and for the Mondial Relay point search of the app's own
// web service: answers computed from the small address and relay lists of stubs/webservice/data.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class Places {
    private static final int LIMIT = 5;
    private static final int RELAY_LIMIT = 10;

    private Places() {
    }

    static List<String> words(String text) {
        String plain = Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        List<String> words = new ArrayList<>();
        for (String word : plain.split("[^a-z0-9]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static Set<String> addressWords(JsonNode address) {
        Set<String> words = new LinkedHashSet<>();
        for (String field : new String[]{"houseNumber", "street", "postalCode", "city", "district", "county", "state", "countryName", "countryCode"}) {
            words.addAll(words(address.path(field).asText()));
        }
        words.addAll(words(address.path("countryCode").asText().substring(0, 2)));
        return words;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static ObjectNode item(JsonNode address, boolean street, Integer distance) {
        ObjectNode addressNode = Http.object();
        for (String field : new String[]{"countryCode", "countryName", "stateCode", "state", "county", "city", "street", "district", "postalCode"}) {
            addressNode.put(field, address.path(field).asText(""));
        }
        addressNode.put("houseNumber", street ? "" : address.path("houseNumber").asText(""));
        String label = (street ? "" : address.path("houseNumber").asText("") + " ") + address.path("street").asText("") + ", "
                + address.path("postalCode").asText("") + " " + address.path("city").asText("") + ", " + address.path("countryName").asText("");
        addressNode.put("label", label.trim());
        ObjectNode item = Http.object().put("title", label.trim())
                .put("id", "here:af:" + (street ? "street:" : "address:") + address.path("id").asText())
                .put("resultType", street ? "street" : "houseNumber");
        item.set("address", addressNode);
        item.putObject("position").put("lat", address.get("lat").asDouble()).put("lng", address.get("lng").asDouble());
        item.putArray("access").addObject().put("lat", address.get("lat").asDouble()).put("lng", address.get("lng").asDouble());
        if (distance != null) {
            item.put("distance", distance);
        }
        return item;
    }

    private static ObjectNode results(List<ObjectNode> items) {
        ObjectNode results = Http.object();
        ArrayNode list = results.putArray("items");
        items.stream().limit(LIMIT).forEach(list::add);
        return results;
    }

    /**
     * Any non-empty apiKey is accepted in this stub, unlike HERE, which answers 401 to a key it
     * does not know.
     */
    private static void checkKey(Http.Req req) {
        if (req.query("apiKey") == null || req.query("apiKey").isEmpty()) {
            throw new Http.Fail(401, "Unauthorized", "apiKey is missing");
        }
    }

    /** The addresses matching most words of q; at least half of them must match. */
    static Object geocode(Store store, Http.Req req) {
        checkKey(req);
        List<String> query = words(req.query("q"));
        List<Object[]> scored = new ArrayList<>();
        for (JsonNode address : store.addresses) {
            Set<String> known = addressWords(address);
            long hits = query.stream().filter(known::contains).count();
            if (!query.isEmpty() && hits * 2 >= query.size()) {
                scored.add(new Object[]{hits, address});
            }
        }
        scored.sort(Comparator.comparingLong(o -> -(Long) o[0]));
        List<ObjectNode> items = new ArrayList<>();
        for (Object[] entry : scored) {
            items.add(item((JsonNode) entry[1], false, null));
        }
        return results(items);
    }

    /**
     * Every word of q must start a word of the address. Without a house number among them, the street is suggested
     * once rather than each of its numbers. in=countryCode:FRA,BEL limits the countries.
     */
    static Object autocomplete(Store store, Http.Req req) {
        checkKey(req);
        List<String> query = words(req.query("q"));
        String area = req.query("in");
        List<String> countries = area != null && area.startsWith("countryCode:") ? Arrays.asList(area.substring(12).split(",")) : null;
        List<ObjectNode> items = new ArrayList<>();
        Set<String> streets = new LinkedHashSet<>();
        for (JsonNode address : store.addresses) {
            if (query.isEmpty() || (countries != null && !countries.contains(address.get("countryCode").asText()))) {
                continue;
            }
            Set<String> known = addressWords(address);
            boolean all = query.stream().allMatch(w -> known.stream().anyMatch(k -> k.startsWith(w)));
            if (!all) {
                continue;
            }
            boolean numbered = query.contains(address.path("houseNumber").asText().toLowerCase(Locale.ROOT));
            if (numbered) {
                items.add(item(address, false, null));
            } else if (streets.add(address.get("street").asText() + "|" + address.get("city").asText())) {
                items.add(item(address, true, null));
            }
        }
        return results(items);
    }

    /** The addresses nearest to at=lat,lng, with their distance in metres. */
    static Object reverseGeocode(Store store, Http.Req req) {
        checkKey(req);
        String[] at = String.valueOf(req.query("at")).split(",");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(at[0]);
            lng = Double.parseDouble(at[1]);
        } catch (RuntimeException e) {
            throw new Http.Fail(400, "Bad Request", "at must be latitude,longitude");
        }
        List<ObjectNode> items = new ArrayList<>();
        for (JsonNode address : store.addresses) {
            items.add(item(address, false, (int) Math.round(distance(lat, lng, address.get("lat").asDouble(), address.get("lng").asDouble()))));
        }
        items.sort(Comparator.comparingInt(i -> i.get("distance").asInt()));
        return results(items);
    }

    /**
     * HERE's map image is a renderer: this one answers a plain PNG of the size asked, land-coloured, with the centre
     * marked.
     */
    static Object mapView(Http.Req req) {
        checkKey(req);
        int width = Integer.parseInt(req.query("w") == null ? "300" : req.query("w"));
        int height = Integer.parseInt(req.query("h") == null ? "300" : req.query("h"));
        return Http.Reply.png(width, height, 0xE4EDD8, 0xC62828);
    }

    static JsonNode relay(Store store, String id) {
        for (JsonNode relay : store.relays) {
            if (relay.get("id").asText().equals(id)) {
                return relay;
            }
        }
        return null;
    }

    /**
     * Relay points of the country nearest to lat,lng; without them, to the known addresses of the postal code or
     * city.
     */
    static Object relays(Store store, Http.Req req) {
        String country = req.query("country");
        if (country == null || country.isEmpty()) {
            throw new Http.Fail(422, "missing_field", "country is required");
        }
        Double lat = req.query("lat") == null ? null : Double.valueOf(req.query("lat"));
        Double lng = req.query("lng") == null ? null : Double.valueOf(req.query("lng"));
        if (lat == null || lng == null) {
            double sumLat = 0;
            double sumLng = 0;
            int count = 0;
            for (JsonNode address : store.addresses) {
                boolean sameCountry = address.get("countryCode").asText().startsWith(country.substring(0, Math.min(2, country.length())));
                boolean zip = req.query("zip") != null && address.get("postalCode").asText().equals(req.query("zip"));
                boolean city = req.query("city") != null && words(address.get("city").asText()).equals(words(req.query("city")));
                if (sameCountry && (zip || city)) {
                    sumLat += address.get("lat").asDouble();
                    sumLng += address.get("lng").asDouble();
                    count++;
                }
            }
            if (count == 0) {
                throw new Http.Fail(404, "relay.place_not_found", "No known place for this postal code or city");
            }
            lat = sumLat / count;
            lng = sumLng / count;
        }
        List<ObjectNode> points = new ArrayList<>();
        for (JsonNode relay : store.relays) {
            if (relay.get("country").asText().equals(country)) {
                ObjectNode point = relay.deepCopy();
                point.put("distance", (int) Math.round(distance(lat, lng, relay.get("latitude").asDouble(), relay.get("longitude").asDouble())));
                points.add(point);
            }
        }
        points.sort(Comparator.comparingInt(p -> p.get("distance").asInt()));
        return points.subList(0, Math.min(RELAY_LIMIT, points.size()));
    }
}
