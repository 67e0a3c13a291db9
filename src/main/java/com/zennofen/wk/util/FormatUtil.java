/*
 * Formatting helpers: prices in hundredths to display text, a fixed table between indexes 0 to 16
 * and labels, date-time strings to epoch milliseconds, and spans that color, resize or strike
 * through text before it is set on a TextView. parseCompactDateTime splits the input in two and
 * rejoins it for its own pattern. When the separator is absent it appends a suffix and delegates
 * to parseDateTime. Both parsers return -1 for null and 0 for a parse failure, so callers must
 * treat both as invalid.
 */
package com.zennofen.wk.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.zennofen.wk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * @ClassName: FormatUtil.java
 * @Description:格式化文字工具类
 */

public class FormatUtil {

	/**
	 * 格式化价格（以分为单位），去掉末尾的".00"
	 *
	 * @param price
	 * @return 0默认为"0"
	 */
	public static String formatPrice(int price) {
		String data = "0";
		// Zero and negative prices both return "0".
		if (price <= 0) {
			return data;
		}

		double costDouble = price;
		// Dividing the double by 100 turns hundredths into whole units, so 1250 becomes 12.5
		// before formatting.
		data = String.format("", costDouble / 100);
		int index = data.indexOf(".");
		// Only an exact ".00" tail is cut, from the dot onward. "12.00" becomes "12", while
		// "12.50" is kept whole.
		if(index != -1){
			String c = data.substring(index, data.length());
			if (c.equals(".00")) {
				data = data.substring(0, index);
			}
		}
		return data;
	}

	/**
	 * 根据下标取得对应的名称
	 *
	 * @param index
	 * @return 下标不合法为""
	 */
	public static String labelForIndex(int index) {
		String label = "";
		// Indexes outside 0 to 16 fall to default and keep the initial label.
		switch (index) {
			case 0:
				label = "";
				break;
			case 1:
				label = "";
				break;
			case 2:
				label = "";
				break;
			case 3:
				label = "";
				break;
			case 4:
				label = "";
				break;
			case 5:
				label = "";
				break;
			case 6:
				label = "";
				break;
			case 7:
				label = "";
				break;
			case 8:
				label = "";
				break;
			case 9:
				label = "";
				break;
			case 10:
				label = "";
				break;
			case 11:
				label = "";
				break;
			case 12:
				label = "";
				break;
			case 13:
				label = "";
				break;
			case 14:
				label = "";
				break;
			case 15:
				label = "";
				break;
			case 16:
				label = "";
				break;
			default:
				break;
		}
		return label;
	}

	/**
	 * 根据名称取得下标
	 *
	 * @param code
	 * @return 0-16，不匹配时为0
	 */
	public static int codeToIndex(String code) {
		int index = 0;
		// 先按哈希值匹配，再比较字符串
		switch (code.hashCode()) {
			case 23929124:
				if (code.equals("")) {
					index = 0;
				}
				break;
			case 19971251:
				if (code.equals("")) {
					index = 1;
				}
				break;
			case 20105791:
				if (code.equals("")) {
					index = 2;
				}
				break;
			case 19979900:
				if (code.equals("")) {
					index = 3;
				}
				break;
			case 22149838:
				if (code.equals("")) {
					index = 4;
				}
				break;
			case 20113479:
				if (code.equals("")) {
					index = 5;
				}
				break;
			case 20814048:
				if (code.equals("")) {
					index = 6;
				}
				break;
			case 671619:
				if (code.equals("")) {
					index = 7;
				}
				break;
			case 671759:
				if (code.equals("")) {
					index = 8;
				}
				break;
			case 671628:
				if (code.equals("")) {
					index = 9;
				}
				break;
			case 1248808:
				if (code.equals("")) {
					index = 10;
				}
				break;
			case 1248948:
				if (code.equals("")) {
					index = 11;
				}
				break;
			case 1248817:
				if (code.equals("")) {
					index = 12;
				}
				break;
			case 753975:
				if (code.equals("")) {
					index = 13;
				}
				break;
			case 671664:
				if (code.equals("")) {
					index = 14;
				}
				break;
			case 1248853:
				if (code.equals("")) {
					index = 15;
				}
				break;
			case 20780151:
				if (code.equals("")) {
					index = 16;
				}
				break;
			default:
				break;
		}
		return index;
	}

	//解析日期 如2011-04-0606:02:56 变成long类型
	public static long parseCompactDateTime(String value) {
		if (value == null) {
			return -1;
		}

		long d = 0;
		String parts[] = null;

		if (value.contains("")) {
			parts = value.split("");
		} else {
			d = parseDateTime(value + "");
			return d;
		}

		String date = parts[0];
		// The first 8 characters of the second piece, in HH:mm:ss form, are kept and anything
		// after them is dropped. A shorter piece throws StringIndexOutOfBoundsException, which is
		// not caught here.
		String times = parts[1].substring(0, 8);

		// Date and time are joined with no space to fit the pattern below, so "2011-04-06" and
		// "06:02:56" become "2011-04-0606:02:56".
		value = date + times;

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
		try {
			d = sdf.parse(value).getTime();
			MLog.logDebug("Millisecond = " + d);
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
		return d;
	}


	//解析日期 如2011-04-06 06:02:56 变成long类型
	public static long parseDateTime(String value) {
		if (value == null) {
			return -1;
		}

		long d = 0;
		// SimpleDateFormat parses in the device's default time zone, so the same string gives
		// different milliseconds in different zones.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			d = sdf.parse(value).getTime();
			MLog.logInfo("Millisecond = " + d);
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
		return d;
	}

	public static Long currentTimeMillis() {
		// Returns the same value as System.currentTimeMillis, boxed as a Long.
		return Calendar.getInstance().getTimeInMillis();
	}


	/**
	 * 将start到end之间的文字设为R.color.ff92颜色
	 *
	 * @param mContext
	 * @param text
	 * @param content
	 * @param start
	 * @param end
	 */
	public static void setTextColorResource(Context mContext, TextView text, String content, int start, int end) {

		SpannableStringBuilder textTitle = new SpannableStringBuilder(content);
		// With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end takes the color and text
		// inserted at its start does not. start and end must lie within content, or setSpan throws
		// IndexOutOfBoundsException.
		textTitle.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.ff92)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		text.setText(textTitle);
	}

	/**
	 * 将start到end之间的文字设为固定颜色
	 *
	 * @param text
	 * @param content
	 * @param start
	 * @param end
	 */
	public static void setColoredTextRange(TextView text, String content, int start, int end) {

		SpannableStringBuilder textTitle = new SpannableStringBuilder(content);
		// Uses the same span rules as setTextColorResource, but with a color parsed from a literal
		// instead of a resource.
		textTitle.setSpan(new ForegroundColorSpan(Color.parseColor("")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		text.setText(textTitle);
	}

	/**
	 * 改变首字符的相对大小，可选为整段文字加删除线
	 *
	 * @param relativeSize
	 * @param text
	 * @param strText
	 * @param longLine
	 */
	public static void setRelativeSizeText(float relativeSize, TextView text, String strText, boolean longLine) {

		SpannableString spannableString = new SpannableString(strText);
		// The size span covers only the first character. An empty strText makes setSpan throw,
		// because the range 0 to 1 exceeds its length.
		spannableString.setSpan(new RelativeSizeSpan(relativeSize), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		if (longLine) {
			// The strikethrough covers the whole text, on top of the size span.
			spannableString.setSpan(new StrikethroughSpan(), 0, strText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		text.setText(spannableString);
	}

}
