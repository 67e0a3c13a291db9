// Stand-in for the ChinaUMS pay SDK FormatUtil (com.chinaums.pppay.util.FormatUtil).
package com.chinaums.pppay.util;

public class FormatUtil {
    /**
     * Drops the separators from text, then puts one after the first `first` characters and after
     * every `interval` characters from there: ("123456", 3, 3, ' ') gives "123 456".
     */
    public static String insertSeparator(String text, int first, int interval, char separator) {
        String plain = text.replace(String.valueOf(separator), "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i == first || i > first && (i - first) % interval == 0) {
                sb.append(separator);
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }
}
