/*
 * Holds a country state's name and code as two immutable public fields.
 */
package com.dalsadex.data.domain;

public class CountryState {
    public final String name;
    public final String code;

    public CountryState(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
