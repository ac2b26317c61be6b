/*
 * Turns price strings or doubles into yen-prefixed text with at most two decimals and trailing
 * zeros removed, and can enlarge the integer digits with a size span.
 */
package com.renmevex.businessmoudle.common.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import java.util.Locale;

import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.App;

/**
 * 价格处理工具类
 **/
public class PriceProcessUtils {

    public static String priceProcess(String price) {
        if (TextUtils.isEmpty(price)) {
            return "\u00a5";
        }
        // Commas are stripped before parsing, and Locale.US keeps the decimal point a dot. For
        // example, "1,234.50" becomes yen sign plus "1234.50", and formatPrice then makes it
        // "1234.5". Text that is not a number makes parseDouble throw.
        price = "\u00a5" + String.format(Locale.US, "%.2f", Double.parseDouble(price.replace(",", "")));
        price = formatPrice(price);
        return price;
    }

    public static String priceProcess(double price) {
        return priceProcess(String.valueOf(price));
    }

    /**
     * Only a two-digit fraction is trimmed: "12.00" becomes "12" and "12.50" becomes "12.5", while
     * "12.05" stays as it is.
     */
    public static String formatPrice(String price) {
        String[] split = price.split("\\.");
        if (split.length == 2 && split[1].length() == 2) {
            if ('0' != split[1].charAt(0) && '0' == split[1].charAt(1))
                price = split[0] + "." + split[1].charAt(0);
            else if ('0' == split[1].charAt(0) && '0' == split[1].charAt(1)) {
                price = split[0];
            }
        }
        return price;
    }

    public static SpannableString spanPrice(String price, int sizeSp) {
        price = priceProcess(price);
        SpannableString spannableString = new SpannableString(price);
        if (spannableString.length() == 1) {
            return spannableString;
        }
        int length = price.length();
        // The span starts at index 1 to skip the sign and ends at the decimal point when there is
        // one, so for "1234.5" only "1234" is resized. With no point it covers every digit.
        if (price.indexOf(".") > 1) {
            length = price.indexOf(".");
        }
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtil.dip2px(App.getContext(), sizeSp)),
                1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
