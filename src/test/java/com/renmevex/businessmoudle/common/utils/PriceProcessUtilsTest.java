package com.renmevex.businessmoudle.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

/** Prices are shown with the yuan sign and without trailing zeros. */
public class PriceProcessUtilsTest {

    @Test
    public void trailingZerosAreDropped() {
        // Only a fraction made entirely of zeros disappears along with its point, as 12.00 becomes
        // 12.
        assertEquals("\u00a512", PriceProcessUtils.priceProcess("12.00"));
        assertEquals("\u00a512.5", PriceProcessUtils.priceProcess("12.50"));
        assertEquals("\u00a512.05", PriceProcessUtils.priceProcess("12.05"));
        assertEquals("\u00a50.99", PriceProcessUtils.priceProcess(0.99));
    }

    @Test
    public void thousandsSeparatorsAndEmptyPrices() {
        assertEquals("\u00a51234.5", PriceProcessUtils.priceProcess("1,234.50"));
        // An empty string is not rejected; it yields just the currency sign.
        assertEquals("\u00a5", PriceProcessUtils.priceProcess(""));
    }

    @Test
    public void aCommaLocaleStillDropsTrailingZeros() {
        Locale locale = Locale.getDefault();
        // The default locale is JVM-wide, so it is restored in finally to keep other tests from
        // seeing GERMANY.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("\u00a512.5", PriceProcessUtils.priceProcess("12.50"));
            assertEquals("\u00a512", PriceProcessUtils.priceProcess(12.0));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
