// Stand-in for the HERE Geocoding & Search v7 calls of HereAPIProvider (base here_url): geocode, autocomplete and
// reverse geocode over the address list of stubs/webservice/data.
package standin.webservice;

final class HereRoutes {
    private HereRoutes() {
    }

    static Http.Router router(Store store) {
        return new Http.Router()
                .on("GET", "v1/geocode", req -> Places.geocode(store, req))
                .on("GET", "v1/autocomplete", req -> Places.autocomplete(store, req))
                .on("GET", "v1/revgeocode", req -> Places.reverseGeocode(store, req))
                .on("GET", "mia/1.6/mapview", Places::mapView);
    }
}
