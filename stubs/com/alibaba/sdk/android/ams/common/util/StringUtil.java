// Stand-in for Aliyun push SDK (com.alibaba.sdk.android.ams.common.util.StringUtil).
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
