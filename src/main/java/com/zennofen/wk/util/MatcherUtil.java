/*
 * Checks input formats with regular expressions; a null input always gives false.
 */
package com.zennofen.wk.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class MatcherUtil {

    /**
     * 11 位手机号，1 开头
     */
    public static boolean isPhoneNumber(String phone) {
        // Eleven digits: a 1, then 3 to 9, then nine more, so a second digit of 0, 1 or 2 fails.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 2 到 10 个汉字的姓名
     */
    public static boolean isChineseName(String name) {
        // The character class also admits the middle dot, which counts toward the 2 to 10 length.
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5·]{2,10}$", name);
    }
}
