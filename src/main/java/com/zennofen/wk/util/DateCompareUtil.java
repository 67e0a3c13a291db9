/*
 * Tells whether a date string lies at or before the current moment.
 */
package com.zennofen.wk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateCompareUtil {

    /**
     * 判断dateStr是否已经超过当前时间
     * @param dateStr 日期字符串
     * @return 解析失败时为false
     */
    public static boolean isDatePassed(String dateStr){
        try{
            Date currentDate = new Date();
            //日期转换
            SimpleDateFormat sdf = new SimpleDateFormat("");
            Date dates = sdf.parse(dateStr);

            // A date equal to the current millisecond counts as passed, and only a strictly later
            // date returns false. Any exception during parsing is caught below and also yields
            // false.
            if (currentDate.getTime() < dates.getTime()) {
                return false;
            } else {
                return true;
            }

        }catch(Exception ex){
            ex.printStackTrace();
            return false;
        }
    }
}
