/*
 * Callback contract with a single hook for currency changes.
 */
package com.dalsadex.tracking

public interface DeviceEventTracker {
    public fun onCurrencyChanged()
}
