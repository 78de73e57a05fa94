/*
 * Pairs a shipping address with an activity, so a receiver can call match to check the activity
 * before reading the address.
 */
package com.dalsadex.event;

import androidx.fragment.app.FragmentActivity;

import com.dalsadex.data.model.ShippingAddress;

@Deprecated
public class SearchAddressEvent {
   private final FragmentActivity activity;
   private final ShippingAddress address;

   public SearchAddressEvent(FragmentActivity activity, ShippingAddress address) {
      this.activity = activity;
      this.address = address;
   }

   public boolean match(FragmentActivity activity) {
      // Identity check: only that exact instance matches.
      return this.activity == activity;
   }

   public ShippingAddress getAddress() {
      return address;
   }
}
