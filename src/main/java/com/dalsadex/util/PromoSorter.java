/*
 * Orders promos by discount percent, highest first. A missing percent becomes Double.MIN_VALUE,
 * the smallest positive double, so it ranks below any positive discount.
 */
package com.dalsadex.util;

import com.dalsadex.data.domain.Promo;

import java.util.Comparator;

public class PromoSorter implements Comparator<Promo> {
    @Override
    public int compare(Promo o1, Promo o2) {
        double o1Disc = (o1.getDiscountPercent() != null) ? o1.getDiscountPercent() : Double.MIN_VALUE;
        double o2Disc = (o2.getDiscountPercent() != null) ? o2.getDiscountPercent() : Double.MIN_VALUE;

        // The comparison is reversed: 10 against 25 returns 1, which puts 25 first.
        return (o1Disc < o2Disc) ? 1 : ((o1Disc == o2Disc) ? 0 : -1);
    }
}
