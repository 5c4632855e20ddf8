/*
 * Runs TextUtils.isIDCard and TextUtils.checkEmail on fixed strings under Robolectric and asserts
 * each result. No test shares state with another, so cases can be added or reordered freely.
 */
package com.quavalio.licheng.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextUtilsTest {
    /**
     * The ID card screen's check (Mineidcardactivityactivity): 18 digits with the right check
     * digit, or the old 15 digits; a real birth date and province.
     */
    @Test
    public void idCard() {
        assertTrue(TextUtils.isIDCard("11010519491231002X"));
        // A lowercase x is accepted as the check character, the same as the uppercase X on the
        // line above.
        assertTrue(TextUtils.isIDCard("11010519491231002x"));
        // A birth year in the 1800s still passes, so the year range reaches back at least that
        // far.
        assertTrue(TextUtils.isIDCard("440524188001010014"));
        // The 15-digit form has a two-digit year and no check character.
        assertTrue(TextUtils.isIDCard("110105491231002"));
        // wrong check digit, birth date 0230, province 99, lengths, letters
        assertFalse(TextUtils.isIDCard("110105194912310021"));
        // Only the date part differs in kind from a valid number here: February 30 must be
        // rejected as a real calendar date, not just by a digit range.
        assertFalse(TextUtils.isIDCard("110105199902300012"));
        assertFalse(TextUtils.isIDCard("99010519491231002X"));
        // Sixteen characters is neither accepted length.
        assertFalse(TextUtils.isIDCard("1101051949123100"));
        // Identical to the first valid case except for its last character, so only the
        // check-character rule can reject it.
        assertFalse(TextUtils.isIDCard("11010519491231002Y"));
        // Empty input must give false rather than throw.
        assertFalse(TextUtils.isIDCard(""));
    }

    /**
     * The profile screen's e-mail check (Mineinformationactivity).
     */
    @Test
    public void email() {
        // Dots in the local part and several labels in the domain are allowed.
        assertTrue(TextUtils.checkEmail("zhang.san@mail.example.com"));
        // Underscore, hyphen and digits are allowed in the local part.
        assertTrue(TextUtils.checkEmail("a_b-1@qq.com"));
        assertFalse(TextUtils.checkEmail("zhangsan"));
        // A domain without a dot is rejected.
        assertFalse(TextUtils.checkEmail("a@b"));
        assertFalse(TextUtils.checkEmail("a@@b.com"));
        assertFalse(TextUtils.checkEmail("a b@qq.com"));
        // An empty local part is rejected.
        assertFalse(TextUtils.checkEmail("@qq.com"));
    }
}
