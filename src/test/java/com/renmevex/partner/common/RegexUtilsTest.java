/*
 * Checks RegexUtils.isIDNum with sample numbers: eighteen characters ending in a digit, x or X
 * pass. Null, empty, fifteen or nineteen characters, a Y at the end, or an x before the last place
 * fail.
 */
package com.renmevex.partner.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ID-number rule that card binding (AddBankCardActivity) checks before it sends the card. */
public class RegexUtilsTest {

    @Test
    public void eighteenDigitNumbersPassWithAnXCheckDigit() {
        assertTrue(RegexUtils.isIDNum("110101199003071234"));
        assertTrue(RegexUtils.isIDNum("11010119900307123x"));
        assertTrue(RegexUtils.isIDNum("11010119900307123X"));
    }

    @Test
    public void shortEmptyOrMalformedNumbersFail() {
        assertFalse(RegexUtils.isIDNum(null));
        assertFalse(RegexUtils.isIDNum(""));
        assertFalse(RegexUtils.isIDNum("110101900307123"));
        assertFalse(RegexUtils.isIDNum("1101011990030712345"));
        assertFalse(RegexUtils.isIDNum("11010119900307123Y"));
        assertFalse(RegexUtils.isIDNum("1101011990030712x4"));
    }
}
