/*
 * Checks user-entered text for special characters and emoji, and tests whether it is a well-formed
 * ID card number or email address. Each check is a static method that returns false for null. The
 * ID check runs in stages: first the shape, then the region code, then the birth date through
 * isBirthday. Only 18-digit numbers get the final check-digit test, which uses ID_WEIGHT and
 * ID_CHECK together.
 */
package com.quavalio.licheng.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 文本校验工具类 (not android.text.TextUtils: the same simple name, in this package)
 */
public class TextUtils {
    /**特殊字符, half-width and full-width*/
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"！￥…（）—【】‘’；：“”。，、？《》]");
    /**邮箱: name@domain.tld*/
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**身份证第18位校验码, indexed by the weighted sum mod 11*/
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /**
     * One weight per position of the first 17 digits; each digit is multiplied by the weight at
     * its own index.
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**省级行政区代码 (the first two digits); 71 台湾, 81 香港, 82 澳门, 83 台湾居民居住证, 91 国外*/
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,83,91,";

    /**
     * 是否含有特殊字符. One such character anywhere is enough, e.g. "ab@c" is true and "abc1" false.
     */
    public static boolean isSpecial(String str) {
        // Uses find, not matches, so one hit anywhere is enough. Letters, digits, Chinese
        // characters, spaces, '_' and '-' are not in the class.
        return str != null && SPECIAL.matcher(str).find();
    }

    /**
     * 是否含有表情. Walks code points, so an emoji stored as a surrogate pair counts once.
     */
    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        int i = 0;
        while (i < str.length()) {
            // codePointAt joins a high and a low surrogate into one value above 0xFFFF, which the
            // first range in isEmoji needs.
            int codePoint = str.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            // charCount is 2 for a surrogate pair, so the walk never stops on a low surrogate
            // alone.
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        // These are whole blocks, not an exact emoji list: any code point inside them counts,
        // plain symbols included.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // 表情、交通、旗帜等
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) // 杂项符号、装饰符号
                || (codePoint >= 0x2300 && codePoint <= 0x23FF) // ⌚ ⏰ 等
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF) // ⭐ ⬆ 等
                || (codePoint >= 0xE0020 && codePoint <= 0xE007F) // 旗帜标签
                || codePoint == 0x200D || codePoint == 0xFE0F   // 组合符、变体选择符
                || codePoint == 0x3030 || codePoint == 0x303D;
    }

    /**
     * 身份证号校验: mainland numbers of 15 digits (old, YYMMDD birth date in the 1900s) or 18
     * (17 digits plus a check digit 0-9 or X, yyyyMMdd birth date). The region must be a known
     * province code and the birth date a real day not after today.
     */
    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String birth;
        // String.matches must cover the whole string, so leading or trailing spaces, or a 16-digit
        // number, fail here.
        if (idCard.matches("\\d{15}")) {
            // Digits 7 to 12 hold YYMMDD, and the prefix makes e.g. "19850312" out of "850312".
            birth = "19" + idCard.substring(6, 12);
        } else if (idCard.matches("\\d{17}[0-9Xx]")) {
            // Digits 7 to 14 hold the full yyyyMMdd date.
            birth = idCard.substring(6, 14);
        } else {
            return false;
        }
        // The commas around the code make it match one whole entry only, never digits split across
        // two neighbouring entries.
        if (!PROVINCES.contains("," + idCard.substring(0, 2) + ",")) {
            return false;
        }
        if (!isBirthday(birth)) {
            return false;
        }
        // Only the 18-digit form has a check digit. A 15-digit number passes once its region and
        // date are valid.
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // charAt(i) - '0' turns each digit character into its value; the pattern above
                // guarantees the first 17 characters are digits.
                sum += (idCard.charAt(i) - '0') * ID_WEIGHT[i];
            }
            // e.g. sum % 11 == 2 wants 'X'; a lower-case x is accepted as well.
            return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK[sum % 11];
        }
        return true;
    }

    /**
     * yyyyMMdd, from 1800 (the standard's own example is born 1880) to today. Not lenient, so
     * 19990230 is refused.
     */
    private static boolean isBirthday(String birth) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // cannot be shared as a static field.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // The year is read from the string because parse alone would accept very old years.
            // !after lets a birth date of today pass.
            return Integer.parseInt(birth.substring(0, 4)) >= 1800 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 邮箱格式校验, e.g. "a.b@mail.example.com" is true and "a@b", "a@@b.com" are false.
     */
    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
