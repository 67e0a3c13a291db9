/*
 * Static helpers that check, split and reformat date strings and convert between date text and
 * epoch millis. isToday and isYesterday parse "yyyy-MM-dd" text with a per-thread cached formatter
 * and compare its day-of-year with the current clock. The other methods either cut ISO-style
 * strings at "T" or build a new SimpleDateFormat on each call. parseToMillis and formatMillis
 * share the "yyyy/MM/dd HH:mm:ss" pattern and use 0 for a missing or unparsable value.
 */
package com.zennofen.wk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtil {
    /**
     * The method to judge today
     */
    public static boolean isToday(String time) throws ParseException {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        Calendar check = Calendar.getInstance();
        // Throws ParseException unless the text begins with a yyyy-MM-dd date; text after the date
        // is ignored.
        Date examineTime = CalendarUtil.getDateFormat().parse(time);
        check.setTime(examineTime);

        //disparity year
        if (check.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            // A date from another year returns false before day-of-year is compared.
            return false;
        } else {
            int checkDay = check.get(Calendar.DAY_OF_YEAR);
            int nowDay = now.get(Calendar.DAY_OF_YEAR);
            // Both values are from the same year, so 0 means the same calendar day.
            int diffDay = checkDay - nowDay;
            MLog.logDebug("diffDay = " + diffDay);
            return diffDay == 0;
        }
    }
    /**
     * The method to judge yesterday
     */
    public static boolean isYesterday(String time) throws ParseException {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        Calendar check = Calendar.getInstance();
        Date examineTime = CalendarUtil.getDateFormat().parse(time);
        check.setTime(examineTime);

        //disparity year
        if (check.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            // Dec 31 checked on Jan 1 returns false here, because the years differ.
            return false;
        } else {
            int checkDay = check.get(Calendar.DAY_OF_YEAR);
            int nowDay = now.get(Calendar.DAY_OF_YEAR);
            int diffDay = checkDay - nowDay;
            // Day 99 checked on day 100 gives 99 - 100 = -1, which counts as yesterday.
            return diffDay == -1;
        }
    }
    /**
     * The date format yyyy-MM-dd
     */
    private static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance. Callers
     * share that instance, so changing it (for example its time zone) affects later calls on the
     * same thread.
     */
    public static SimpleDateFormat getDateFormat() {
        if (null == dateFormatCache.get()) {
            dateFormatCache.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return dateFormatCache.get();
    }

    /**
     * The method to format a date as yyyy-MM-dd
     */
    public static String formatDate(Date d) {
        if (d == null)
            return "";
        // Uses the default locale, unlike the fixed locale in getDateFormat.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(d);
    }

    /**
     * Takes the date part before "T" and writes it with slashes
     */
    public static String toSlashDate(String dateStr) {
        if (dateStr.equals("")) return "";
        if (dateStr.contains("T")) {
            // "yyyy-MM-ddT..." becomes "yyyy/MM/dd". A null input throws at the equals check
            // above.
            String show_date = dateStr.substring(0, dateStr.indexOf("T"));
            show_date = show_date.replaceAll("-", "/");
            return show_date;
        } else {
            return "";
        }
    }

    /**
     * Takes the HH:mm part after "T"
     */
    public static String extractTime(String dateStr) {
        if (dateStr.equals("")) return "";
        if (dateStr.contains("T")) {
            int idx = dateStr.indexOf("T");
            // Takes the five characters after "T", such as HH:mm. It throws
            // StringIndexOutOfBoundsException if fewer than five follow.
            String show_time = dateStr.substring(idx + 1, idx + 6);
            return show_time;
        } else {
            return "";
        }
    }

    /**
     * Formats an ISO date time as yyyy/MM/dd HH:mm:ss, returning the input when it can't be parsed
     */
    public static String formatIsoDateTime(String dateStr) {
        if (dateStr == null || dateStr.equals("")) return "";
        if (dateStr.contains("T")) {
            // Parsing needs milliseconds and a numeric zone offset such as +0800. Output is in the
            // JVM default time zone.
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);

            try {
                Date date = sdf.parse(dateStr);
                sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                return sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                return dateStr;
            }
        }
        return "";
    }

    public static long parseToMillis(String dateStr) {
        if (dateStr == null || dateStr.equals("")) return 0;
        // Parses in the default time zone and returns 0 for empty or unparsable text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static Long getNowMillis() {
        Calendar cal = Calendar.getInstance();
        Long mill = cal.getTimeInMillis();
        return mill;
    }
    public static String getNowDateTime() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowDate = sdf.format(d);
        MLog.logInfo("test","--------------现在日期：" + nowDate );
        return nowDate;
    }
    public static String formatMillis(Long mills) {
        // Unboxes the argument, so null throws. 0 maps to "" to match parseToMillis's missing
        // value.
        if (mills == 0) return "";
        Date date = new Date(mills);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(date);
    }
}
