package com.dalsadex.service

import com.dalsadex.data.api.herev7.HereV7Results
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HereAPIProvider {

    /**
     * Free-text geocoding, e.g. "street postal code town country"; the best match comes first.
     */
    @GET("v1/geocode")
    fun getGeoCoordinatesForAddress(
        @Query("q") address: String,
        @Query("apiKey") apiKey: String
    ): Call<HereV7Results>

    /**
     * Suggestions for a partly typed address. area limits them to countries, as
     * "countryCode:FRA,BEL"; null searches every country.
     */
    @GET("v1/autocomplete")
    fun getAutocompleteSuggestions(
        @Query("q") query: String,
        @Query("apiKey") apiKey: String,
        @Query("in") area: String? = null
    ): Call<HereV7Results>

    /**
     * Addresses nearest to a position given as "latitude,longitude".
     */
    @GET("v1/revgeocode")
    fun getReverseGeocode(
        @Query("at") position: String,
        @Query("apiKey") apiKey: String
    ): Call<HereV7Results>
}
