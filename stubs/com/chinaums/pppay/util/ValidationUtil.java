// Stand-in for the ChinaUMS pay SDK ValidationUtil (com.chinaums.pppay.util.ValidationUtil).
package com.chinaums.pppay.util;

import android.content.Context;

public class ValidationUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** An 11-digit phone with its middle four digits hidden: 138****5678. */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** True when code is `length` digits; otherwise says so in a toast. */
    public static boolean checkVerifyCode(Context context, String code, int length) {
        if (code != null && code.length() == length && code.matches("\\d+")) {
            return true;
        }
        ToastUtil.show(context, "请输入" + length + "位数字验证码");
        return false;
    }
}
