/*
 * Converts Chinese text to upper-case, toneless pinyin with pinyin4j, in three forms: the full
 * spelling, one initial per character, and a single index letter for grouping lists. Only
 * characters in U+4E00–U+9FA5 are looked up, and only their first listed reading is kept. Other
 * characters pass through unchanged. All conversions except the abbreviation consult the shared
 * surname map before lookup, so a leading surname character takes the reading of its mapped
 * character.
 */
package com.zennofen.wk.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinStringHelper {
    public PinYinStringHelper() {
    }

    // Surname characters mapped to characters carrying the surname's reading
    public static Map<String, String> traditionalToSimplified = new HashMap<String, String>();

    static {
        traditionalToSimplified.put("重", "虫");
        traditionalToSimplified.put("贾", "甲");
        traditionalToSimplified.put("瞿", "渠");
        traditionalToSimplified.put("单", "擅");
        traditionalToSimplified.put("沈", "审");
        traditionalToSimplified.put("解", "谢");
        traditionalToSimplified.put("俞", "于");
        traditionalToSimplified.put("曾", "增");
    }

    public static String toPinyin(String s) {
        if (s.trim().length() < 1)
            return null;
        String first = s.trim().substring(0, 1);
        if (traditionalToSimplified.containsKey(first))
            s = s.replace(first, traditionalToSimplified.get(first));
        char[] cArr = s.toCharArray();
        String[] pinyingStr = new String[cArr.length];
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        int nLen = cArr.length;
        String pinyin = "";

        try {
            for (int i = 0; i < nLen; i++) {

                if (Character.toString(cArr[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    // 判断是否为汉字
                    pinyingStr = PinyinHelper.toHanyuPinyinStringArray(cArr[i], format);
                    // A null array means pinyin4j has no reading, and the character itself is
                    // kept.
                    pinyin += pinyingStr != null ? pinyingStr[0] : Character.toString(cArr[i]);// 永远只取第一种
                } else {
                    pinyin += Character.toString(cArr[i]);
                }
            }
            return pinyin.toUpperCase();
        } catch (BadHanyuPinyinOutputFormatCombination e1) {
            e1.printStackTrace();
        }
        return pinyin.toUpperCase();
    }

    // Returns the full pinyin of the first character, upper-cased
    public static String getFirstLetter(String string) {
        String pinyin = "";

        if (string.length() < 1) // 参数无效
            return null;

        // A non-Chinese first character is returned as itself, upper-cased; for example, "abc"
        // gives "A".
        if (!isChinese(string)) // 非汉字
            return string.substring(0, 1).toUpperCase();

        String first = string.substring(0, 1);
        // Only the first character is converted, so for example 曾 yields the spelling of 增.
        if (traditionalToSimplified.containsKey(first))
            first = traditionalToSimplified.get(first);
        char[] chars = first.toCharArray();
        String[] pinyingStr = new String[chars.length];
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        int charLen = chars.length;
        try {
            for (int i = 0; i < charLen; i++) {
                String singleChar = Character.toString(chars[i]);
                if (singleChar.matches("[\\u4E00-\\u9FA5]+")) {// 判断是否为汉字
                    pinyingStr = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                    pinyin += pinyingStr != null ? pinyingStr[0] : Character.toString(chars[i]);// 永远只取第一种
                } else {
                    pinyin += Character.toString(chars[i]);
                }

            }
            return pinyin.toUpperCase();
        } catch (BadHanyuPinyinOutputFormatCombination e1) {
            e1.printStackTrace();
        }
        return pinyin.toUpperCase();
    }

    /**
     * 获取拼音缩写
     */
    public static String toPinyinAbbreviation(String s) {
        if (s.trim().length() < 1)
            return null;
        StringBuilder pinyin = new StringBuilder();
        char[] newChar = new char[1];
        for (int i = 0; i < s.length(); i++) {
            newChar[0] = s.charAt(i);
            // No format is passed, so the default output applies and only the first letter of the
            // first reading is used; for example, 你好 gives NH. The surname map is not applied
            // here, and leading spaces are kept.
            String[] p = PinyinHelper.toHanyuPinyinStringArray(newChar[0]);
            if (p != null) {
                pinyin.append(p[0].charAt(0));
            } else {
                pinyin.append(newChar[0]);
            }
        }
        return pinyin.toString().toUpperCase();
    }

    public static String getIndexLetter(String pinyin) {
        if (pinyin == null)
            return "#";
        if (pinyin.trim().length() == 0)
            return "#";
        char c;
        // isChinese and isEnglishLetter test the untrimmed first character, so input starting with
        // a space falls through to "#" even though c is taken after trimming.
        if (isChinese(pinyin)) {
            c = pinyin.trim().substring(0, 1).charAt(0);
        } else if (isEnglishLetter(pinyin)) {
            c = pinyin.trim().substring(0, 1).charAt(0);
        } else {
            return "#";
        }

        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // A Latin first letter is its own index letter, while a Chinese one is resolved through
        // getPinyinInitial.
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else {
            String py = getPinyinInitial(pinyin);
            if (py == null || py.length() <= 0) {
                return "#";
            }
            return py.substring(0, 1);
        }
    }

    public static String getPinyinInitial(String string) {
        if (string.trim().length() < 1)
            return null;
        String pinyin = "";
        String first = string.trim().substring(0, 1);
        if (traditionalToSimplified.containsKey(first))
            string = traditionalToSimplified.get(first);
        // When no mapping applies, this reads the untrimmed string, so leading whitespace comes
        // back instead of an initial.
        char newChar = string.charAt(0);
        String[] p = PinyinHelper.toHanyuPinyinStringArray(newChar);
        if (p != null) {
            pinyin += p[0].charAt(0);
        } else {
            pinyin += newChar;
        }
        return pinyin.toUpperCase();
    }

    public static boolean isChinese(String string) {
        // Only the first character is tested, against U+4E00–U+9FA5, and an empty string throws
        // StringIndexOutOfBoundsException.
        char c = string.charAt(0);
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FA5]+");
        if (pattern.matcher(c + "").matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEnglishLetter(String string) {
        char c = string.charAt(0);
        // Only ASCII letters match, so accented Latin letters, digits and spaces return false.
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return true;
        } else {
            return false;
        }
    }
}
