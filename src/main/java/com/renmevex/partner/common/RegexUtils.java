/*
 * Checks whether a string has the 18-character identity-number shape.
 */
package com.renmevex.partner.common;

import android.text.TextUtils;

/**
 * 正则表达式验证class
 *
 */
public class RegexUtils {

    /*******************
     * 验证身份证号
     *******************
     */
    public static boolean isIDNum(String idNum) {
        // Because shorter input is rejected here, only the 18-character branch of the pattern can
        // pass; 15 digits alone would otherwise match.
        if (TextUtils.isEmpty(idNum) || idNum.length() < 18) {
            return false;
        }
        // matches() tests the whole string: 17 digits, then a digit, x or X; 19 characters fail.
        String idNumPattern = "\\d{15}(\\d{2}[0-9xX])?";
        return idNum.matches(idNumPattern);
    }
}
