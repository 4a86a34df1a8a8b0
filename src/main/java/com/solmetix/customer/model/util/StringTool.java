package com.solmetix.customer.model.util;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 字符串判断和操作类 集合了所有和字符串相关的操作 如果有更多字符相关的操作 可以在本类中添加方法
 * 
 * @see VerifyTool 验证工具类
 */
public class StringTool {

	/**
	 * Case-sensitive and anchored at both ends, so a URL ending in ".JPG" or with a query string
	 * does not match.
	 */
	private final static Pattern PATTERN_IMG = Pattern
			.compile("^http.*(jpg|gif|png|jpeg)$");

	public final static String nullCharacter = "";
	public final static String nullCharacter1 = "null";
	public final static String semicolon = ";"; // 连接符

	/**
	 * 处理用户昵称 <br>
	 * 将@替换为#
	 * 
	 * @param TargetString
	 * @return
	 */
	public static String dealAccountName(String TargetString) {
		return judgeAndReplaceCharacter(TargetString, "@", "#");
	}

	/**
	 * 判断字符串中，sourceString 可以表示的字符或字符串 是否存在。 如果存在，则替换为 replaceString 可以表示的字符或字符串
	 * 
	 * @param TargetString
	 *            需要扫描处理的字符串
	 * @param sourceString
	 *            需要被替换的 字符或字符串
	 * @param replaceString
	 *            被替换成为的字符或字符串
	 * @return
	 */
	private static String judgeAndReplaceCharacter(String TargetString,
			String sourceString, String replaceString) {
		// replace() is literal and replaces every occurrence.
		if (TargetString.contains(sourceString)) {
			return TargetString.replace(sourceString, replaceString);
		} else {
			return TargetString;
		}
	}

	/**
	 * 判断是否为空
	 * 
	 * @param src
	 * @return
	 */
	public static boolean isEmpty(String src) {
		// Whitespace-only strings and the literal "null" in any case count as empty; " null " with
		// spaces does not.
		if (src == null || "".equals(src.trim())
				|| nullCharacter1.equalsIgnoreCase(src)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 验证输入的Email地址是否合法
	 * 
	 * @param email
	 * @return boolean
	 */
	public static boolean emailFormat(String email) {
		boolean tag = true;
		final String pattern1 = "\\w+@(\\w+\\.){1,3}\\w+";
		final Pattern pattern = Pattern.compile(pattern1);
		final Matcher mat = pattern.matcher(email);
		if (!mat.find()) {
			tag = false;
		}
		return tag;
	}

	/**
	 * 判断用户名或密码是否包含特殊字符
	 * 
	 * @param input
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static boolean StringSpecial(String input)
			throws PatternSyntaxException {
		boolean tag = true;
		// True when the input holds only ASCII letters and digits, including the empty string.
		final String pattern1 = "[^a-zA-Z0-9]";
		final Pattern pattern = Pattern.compile(pattern1);
		final Matcher mat = pattern.matcher(input);
		if (mat.find()) {
			tag = false;
		}
		return tag;
	}

	/**
	 * 替换unicode字符
	 * 
	 * @param url
	 * @return
	 */
	public static String unescapeUnicode(String url) {
		String result = "";
		if (isEmpty(url)) {
			result = nullCharacter;
		} else {
			result = url;
			// The entries are regular expressions applied in order. The first removes every
			// backslash, so a\'b becomes a'b.
			final String unescape[][] = { { "\\\\", "" }, { "\\\"", "\"" },
					{ "\\'", "'" } };
			for (String[] item : unescape) {
				result = result.replaceAll(item[0], item[1]);
			}
		}
		return result;
	}

	/**
	 * 将String转换成Double 转换失败返回0
	 * 
	 * @param value
	 * @return double
	 */
	public static double convertStringToDouble(String value) {
		double rlt = 0;
		try {
			rlt = Double.parseDouble(value);
		} catch (Exception e) {
		}
		return rlt;
	}

	/**
	 * 截取生日中的日期部分（yyyy-MM-dd）
	 * 
	 * @param birthday
	 * @return
	 */
	public static String replaceBirthday(String birthday) {
		if (isEmpty(birthday)) {
			return nullCharacter;
		} else {
			// Keeps the first yyyy-M-d match and drops what follows, so "1990-01-02 08:00:00"
			// gives "1990-01-02". Text without such a date is returned unchanged.
			return birthday.replaceAll("(\\d{4}-\\d{1,2}-\\d{1,2}).*", "$1");
		}
	}

	/**
	 * 转化控值，返回"请选择"
	 * 
	 * @param value
	 * @return String
	 */
	public static String transformNullValue(String value) {
		if (isEmpty(value)) {
			return "请选择";
		} else {
			return value;
		}
	}

	/**
	 * 大小写混合字符址 <br>
	 * 转成小写
	 * 
	 * @param input
	 * @return
	 */
	public static String changeAa(String input) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c >= 'A' && c <= 'Z')
				c = (char) (c - 'A' + 'a'); // 大写转化为小写 , +32
			// Only ASCII A to Z are lowered; other characters pass through unchanged.
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Parse String To int
	 * 
	 * @param value
	 * @return
	 */
	public static int parseInt(String value) {
		int i = 0;
		try {
			i = Integer.parseInt(value);
		} catch (Exception e) {
		}
		return i;
	}

	/**
	 * 获取字符串长度（可以区分英文字母(数字)和汉字的长度的方法）
	 * 
	 * @param src
	 *            如果为null或空串，方法返回0
	 * @param endcoding
	 *            指定编码，若不指定，默认"UTF-8"，传入其它可以根据编码方式自己修改代码
	 * @return int 英文字母（数字）为1长度 汉字为2长度
	 */
	public static int getChineseLength(String src, String endcoding) {
		int len = 0;
		// Returns before the loop, which would otherwise read byteValue[0] of an empty array.
		if (src == null || src.length() == 0) {
			return 0;
		}
		try {
			int j = 0;
			byte[] byteValue = src.getBytes(endcoding);
			do {
				// A lead byte whose high four bits are 0xB0 or above counts 2 and skips 2 to 6
				// bytes; lower bytes count 1. For example "你好abc" in UTF-8 is 9 bytes and yields
				// 7.
				short tmpst = (short) (byteValue[j] & 0xF0); // 按首字节高四位判断该字符占用的字节数
				if (tmpst >= 0xB0) {
					if (tmpst < 0xC0) {
						j += 2;
						len += 2;
					} else if ((tmpst == 0xC0) || (tmpst == 0xD0)) {
						j += 2;
						len += 2;
					} else if (tmpst == 0xE0) {
						j += 3;
						len += 2;
					} else if (tmpst == 0xF0) {
						short tmpst0 = (short) (((short) byteValue[j]) & 0x0F);
						if (tmpst0 == 0) {
							j += 4;
							len += 2;
						} else if ((tmpst0 > 0) && (tmpst0 < 12)) {
							j += 5;
							len += 2;
						} else if (tmpst0 > 11) {
							j += 6;
							len += 2;
						}
					}
				} else {
					j += 1;
					len += 1;
				}
			} while (j <= byteValue.length - 1);
		} catch (UnsupportedEncodingException e) {
			len = 0;
		}
		return len;
	}

	/**
	 * 获取字符串长度（可以区分英文字母和汉字的长度的方法 默认编码为 UTF-8）
	 * 
	 * @param src
	 * @return
	 */
	public static int getChineseLength(String src) {
		return getChineseLength(src, "UTF-8");
	}

	public static void main(String[] args) {
		System.out.println(getChineseLength("你好abc"));

	}

	/**
	 * String[] 删除首项 并返回一个新的String[]
	 * 
	 * @param original
	 * @return String[]
	 */
	public static String[] removeFirstItem(String[] original) {
		String[] copy;
		if (original == null || original.length == 0) {
			copy = new String[0];
		} else {
			int newLength = original.length - 1;
			// A one-element array gives an empty array, and the input is never modified.
			copy = new String[newLength];
			System.arraycopy(original, 1, copy, 0, newLength);
		}
		return copy;
	}

	/**
	 * 保留两位小数 并去掉末尾多余的0
	 * 
	 * @param input
	 * @return String
	 */
	public static String getDoubleString(double input) {
		DecimalFormat df = new DecimalFormat("######0.00");
		String strs = df.format(input);
		// The pattern always gives two decimals, so at most two zeros are trimmed: 1.50 gives
		// "1.5" and 2.00 gives "2".
		if (strs.substring(strs.length() - 1, strs.length()).equals("0")) {
			strs = strs.substring(0, strs.length() - 1);
		}
		if (strs.substring(strs.length() - 2, strs.length()).equals(".0")) {
			strs = strs.substring(0, strs.length() - 2);
		}
		return strs;
	}

	/**
	 * 直接截取小数点后两位 不会四舍五入
	 * 
	 * @param input
	 * @return String
	 */
	public static String getSubString(String input) {
		if (input != null) {
			String[] values = input.split("\\.");
			// Truncates rather than rounds, so "3.14159" gives "3.14"; one or two decimals are
			// left as they are.
			if (values.length > 1 && values[1].length() > 2) {
				input = values[0] + "." + values[1].substring(0, 2);
			}
		}
		return input;
	}

	/**
	 * 判断两位小数是否符合规定
	 * 
	 * @param context
	 * @param money
	 * @return boolean
	 */
	public static boolean verifyData(Context context, String money) {
		boolean is = true;
		if (money.length() > 0) {
			// Only the text after the last dot is checked. An empty string passes; more than two
			// digits shows a toast and returns false.
			int index = money.lastIndexOf(".");
			if (index > -1) {
				String dianhou = money.substring(index + 1);
				if (dianhou.length() > 2) {
					Toast.makeText(context, "只能输入到￥分", Toast.LENGTH_LONG).show();
					is = false;
				}
			}
		}
		return is;
	}

	/**
	 * 截取字符串子串，如果字符串不符合要求，返回原串
	 * 
	 * @param input
	 * @param start
	 * @param end
	 * @return String
	 */
	public static String getSubDateString(String input, int start, int end) {
		// Only end is checked against the length; start must lie between 0 and end.
		if (input != null && input.length() >= end) {
			input = input.substring(start, end);
		}
		return input;
	}

	/**
	 * 将String数据类型转换成 double
	 * 
	 * @param str
	 * @return Double
	 */
	public static Double getDoublic(String str) {
		Double value;
		try {
			// An empty string and any parse failure both give 0.
			value = "".equals(str) ? 0 : Double.parseDouble(str);
		} catch (Exception e) {
			value = 0D;
		}
		return value;
	}

	/**
	 * byte转化成k为单位的float
	 * 
	 * @param size
	 * @return float
	 */
	public static float StringToFloat(String size) {
		float ssize = 1;
		try {
			// Converts bytes to kilobytes rounded to two decimals, so "1536" gives 1.5;
			// unparseable input gives 1.
			ssize = (Math.round(Float.parseFloat(size) / 1024 * 100)) / 100f;
		} catch (NumberFormatException e) {
		}
		return ssize;
	}

	/**
	 * 处理昵称 将#字符替换为@
	 * 
	 * @param TargetString
	 * @return
	 */
	public static String reDealAccountName(String TargetString) {
		return judgeAndReplaceCharacter(TargetString, "#", "@");
	}

	/**
	 * 是否为图像url
	 * 
	 * @param date
	 * @return
	 */
	public static boolean isImg(String date) {
		Matcher m = PATTERN_IMG.matcher(date);
		return m.find();
	}

	/**
	 * 截取会员名称
	 * 
	 * @param data
	 * @param inputLength
	 * @return String
	 */
	public static String getSubShopName(String data, int inputLength) {
		int count = 0;
		String result = nullCharacter;
		// Characters accepted by VerifyTool.isChineseChar count 2 and others count 1. Once the
		// count reaches inputLength, only the characters before the current one are kept. For
		// example "abcdef" with 4 gives "abc...", while "abc" with 4 is returned whole.
		for (int i = 0; i < data.length(); i++) {
			if (VerifyTool.isChineseChar(data.charAt(i) + "")) {
				count += 2;
			} else {
				count += 1;
			}
			if (count >= inputLength) {
				result = data.substring(0, i);
				break;
			}
		}
		return count > inputLength - 1 ? result + "..." : data;
	}

	/**
	 * 当数字为一位数时，在数字前面加零
	 * 
	 * @param time
	 * @return String
	 */
	public static String convertHourAndMinute(int time) {
		String timeString = time + "";
		// Pads one-digit values only, so 5 gives "05"; -5 already has two characters.
		if (timeString.length() < 2) {
			timeString = "0" + timeString;
		}
		return timeString;
	}

	/**
	 * 密码加密
	 * 
	 * @param input
	 * @return String
	 */
	public static String encryptionPassword(String input) {
		StringBuffer buffer = new StringBuffer();
		// Moves the last six characters to the front and the first six to the end, so
		// "abcdefghijklmn" gives "ijklmnghabcdef". Input needs at least 12 characters or substring
		// throws.
		String str1 = input.substring(0, 6);
		String str2 = input.substring(input.length() - 6);
		String str3 = input.substring(6, input.length() - 6);
		buffer.append(str2);
		buffer.append(str3);
		buffer.append(str1);
		return buffer.toString();
	}

	/**
	 * 保留小数点以后两位小数
	 * 
	 * @param input
	 * @return String
	 */
	public static String formatStr(double input) {
		String s;
		if (!"".equals(input)) {
			DecimalFormat df = new DecimalFormat();
			String style = "0.00";
			df.applyPattern(style);
			s = df.format(input);
		} else {
			s = "0.00";
		}
		return s;
	}

	/**
	 * 保留小数点以后两位小数
	 * 
	 * @param input
	 * @return String
	 */
	public static String formatStr(String input) {
		// Only the empty string maps to "0.00"; other non-numeric text makes Double.valueOf throw.
		if ("".equals(input)) {
			return "0.00";
		} else {
			return formatStr(Double.valueOf(input));
		}

	}

	/**
	 * 保留小数点以后两位小数，整数部分每三位用逗号分隔
	 * 
	 * @param input
	 * @return String
	 */
	public static String formatNum(String input) {
		if ("".equals(input)) {
			return "0.00";
		} else {
			return fenGeStr(formatStr(Double.valueOf(input)));
		}

	}

	/**
	 * 整数部分每三位加逗号分隔
	 * 
	 * @param input
	 * @return String
	 */
	public static String fenGeStr(String input) {
		// The input must contain a dot; the decimal part, dot included, is appended unchanged.
		int k = 0;

		// 截取小数部分
		String last = input.substring(input.indexOf("."), input.length());
		// 截取整数部分
		String first = input.substring(0, input.indexOf("."));

		StringBuilder sb = new StringBuilder();
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < first.length(); i++) {
			list.add(first.charAt(i) + "");
		}
		// Walks from the right and inserts a comma before every third digit, so "1234567.00"
		// becomes "1,234,567.00".
		for (int i = list.size(); i > 0; i--) {
			k++;
			if (k == 3) {
				list.add(i - 1, ",");
				k = 0;
			}
		}
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
		}

		// When the digit count is a multiple of three, the loop also inserts a comma at position
		// 0, which is removed here. For example "123456" gives ",123,456" and then "123,456".
		int index = sb.indexOf(",");
		if (index == 0 || (index == 1 && sb.charAt(0) == '-')) {
			sb.replace(index, index + 1, "");
		}
		sb.append(last);
		return sb.toString();
	}

	/**
	 * 对银行卡账号进行处理
	 * 
	 * @param input
	 *            输入的字符串
	 * @return 处理后的字符串例如 6424********1449
	 */
	public static String concealBankInfo(String input) {
		String s;
		if ("".equals(input)) {
			s = "";
		} else {
			StringBuffer buffer = new StringBuffer();
			// Keeps the first and last four characters with one star per character between, so 16
			// digits give 8 stars. Input needs at least four characters.
			String str1 = input.substring(0, 4);
			buffer.append(str1);
			for (int i = 0; i < input.length() - 8; i++) {
				buffer.append("*");
			}
			String str2 = input.substring(input.length() - 4, input.length());
			buffer.append(str2);
			s = buffer.toString();
		}
		return s;
	}

	/**
	 * 天数加减
	 * 
	 * @param strDay
	 *            具体时间
	 * @param dayNum
	 *            加数或者减数
	 * @param i
	 *            转换类型 1 加 2 减
	 * @return 返回的 具体时间
	 */
	public static String addAndReductionDay(String strDay, int dayNum, int i) {
		// HH is the 24-hour field, and the same pattern is used for both parsing and output.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
		Date nowDate = null;
		Date newDate2 = null;
		try {
			nowDate = df.parse(strDay);
		} catch (Exception e) {
			e.printStackTrace();
			return nullCharacter;
		}
		switch (i) {
		case 1:
			// 24L makes the product a long; 30 days is 2,592,000,000 ms, past the int range.
			newDate2 = new Date(nowDate.getTime() + dayNum * 24L * 60 * 60 * 1000);// 增加天数
			break;
		case 2:
			newDate2 = new Date(nowDate.getTime() - dayNum * 24L * 60 * 60 * 1000);// 减天数
			break;
		default:
			break;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		String dateOk = simpleDateFormat.format(newDate2);
		return dateOk;
	}

	/**
	 * 判断是否包含特殊字符型
	 * 
	 * @param input
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static boolean validationSpecialCharacters(String input) {

		// Matches anywhere in the input against ASCII and full-width punctuation. Hyphen,
		// underscore, dot, space and the ASCII double quote are not in the set.
		String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(input);
		return m.find();

	}

	/**
	 * 判断是否为单个汉字
	 * 
	 * @param input
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static boolean validationZhongwen(String input) {
		// matches() requires the whole input to be exactly one character in U+4E00 to U+9FA5.
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = p.matcher(input);
		return m.matches();
	}

	/**
	 * 判断首字母是否是汉字或者英文字母（分两步先判断是否是汉字，如果不是汉字，那么判断是不是英文）
	 * 
	 * @param input
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static boolean validationChinese(String input) {
		boolean b = false;

		// Only the first character is tested; empty input throws.
		String s = input.subSequence(0, 1).toString();

		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = p.matcher(s);
		if (m.matches()) {
			return true;
		} else {
			b = validationEnglish(s);
			return b;
		}
	}

	/**
	 * 判断首字母是否是英文字母（英文字母分为小写和大写）
	 * 
	 * @param input
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static boolean validationEnglish(String input) {
		String s = input.subSequence(0, 1).toString();

		Pattern p1 = Pattern.compile("[A-Za-z]");
		Matcher m1 = p1.matcher(s);
		return m1.matches();
	}

	/**
	 * float减法
	 * 
	 * @param f1
	 * @param f2
	 * @return 返回相减后的float
	 */
	public static String floatSubtract(float f1, float f2) {
		// Subtracts the decimal forms of the floats, so 0.3f and 0.1f give "0.2".
		BigDecimal b1 = new BigDecimal(f1 + "");
		BigDecimal b2 = new BigDecimal(f2 + "");
		float m1 = b1.subtract(b2).floatValue();
		return m1 + "";
	}

	/**
	 * 判断数字是否为0
	 * 
	 * @param num
	 * @return 是0返回true
	 */
	public static boolean numIsZero(String num) {
		// Empty counts as zero, as do "0.00" and "-0"; non-numeric text throws.
		return "".equals(num) ? true : Double.valueOf(num) == 0;
	}

	/**
	 * 基于BASE64对输入字符串进行编码
	 * 
	 * @param input
	 *            传入的要编码的字符串
	 * @return 已经被编码过的字符串
	 */
	public static String encryptBASE64(String input) {
		String s;
		// Null or empty input gives null, not an empty string. Base64.DEFAULT wraps long output
		// and ends with a newline.
		if (input == null || input.length() == 0) {
			s = null;
		} else {
			byte[] encode;
			try {
				encode = input.getBytes("UTF-8");
				s = new String(Base64.encode(encode, 0, encode.length,
						Base64.DEFAULT), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				s = null;
			}
		}
		return s;
	}

	/**
	 * 拼接id s 用分号隔开
	 * 
	 * @param list
	 * @return jointIds
	 */
	public static String jointIdS(List<String> list) {
		StringBuffer buffer = new StringBuffer();
		for (String str : list) {
			buffer.append(str);
			buffer.append(semicolon);
		}
		String str = buffer.toString();
		// Drops the trailing separator, so ["1","2"] gives "1;2" and an empty list gives an empty
		// string.
		String result = str.length() > 0 ? str.substring(0,str.length()-1) : str;
		return result;
	}

	/**
	 * 字符串拼接
	 * 
	 * @param type
	 *            0 拼在后边 1 拼在前边
	 * @param text
	 *            被拼接
	 * @param segmentation
	 *            拼接字符串
	 * @param flag
	 *            拼接上的字符串
	 * 
	 * @return String
	 */
	public static String concatenation(String flag, String text,
			String segmentation, int type) {
		// Any type other than 0 puts flag in front.
		if (type == 0) {
			return text + segmentation + flag;
		} else {
			return flag + segmentation + text;
		}
	}

	/**
	 * @param text
	 *            需要改变的文本
	 * @param color
	 *            改变后的颜色
	 * @param start
	 *            从哪开始改变
	 * @param end
	 *            改变到哪
	 * @param size
	 *            文本大小
	 */
	public static CharSequence htmlUpdateText(String text, int start, int end,
			int color, int size) {
		String str1 = text.substring(0, start);
		CharSequence str2 = Html.fromHtml("<font color='" + color
				+ "'>" + text.substring(start, end) + "</font>");
		String str3 = text.substring(end);
		return new SpannableStringBuilder(str1).append(str2).append(str3);
	}

	// 默认除法运算精度
	private static final int DEF_DIV_SCALE = 10;

	/**
	 * 除法运算 当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入。
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @return 两个参数的商
	 */
	public static float div(double v1, double v2) {
		return div(v1, v2, DEF_DIV_SCALE);
	}

	/**
	 * 除法运算
	 * 
	 * @param v1
	 *            被除数
	 * @param v2
	 *            除数
	 * @param scale
	 *            表示表示需要精确到小数点以后几位。
	 * @return 两个参数的商
	 */
	public static float div(double v1, double v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero");
		}
		// Building from decimal strings keeps binary error out of the operands. div(10, 3) rounds
		// to 3.3333333333 before narrowing to float; a zero divisor makes divide throw
		// ArithmeticException.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
	}

	/**
	 * 加法运算
	 * 
	 * @param v1
	 *            被加数
	 * @param v2
	 *            加数
	 */
	public static float add(float v1, float v2) {
		BigDecimal b1 = new BigDecimal(Float.toString(v1));
		BigDecimal b2 = new BigDecimal(Float.toString(v2));
		b1.add(b2).floatValue();
		return b1.add(b2).floatValue();
	}

	/**
	 * 减法运算
	 * 
	 * @param v1
	 *            被减数
	 * @param v2
	 *            减数
	 */
	public static float sub(float v1, float v2) {
		BigDecimal b1 = new BigDecimal(Float.toString(v1));
		BigDecimal b2 = new BigDecimal(Float.toString(v2));
		return b1.subtract(b2).floatValue();
	}

	/**
	 * 乘法运算
	 * 
	 * @param v1
	 *            被乘数
	 * @param v2
	 *            乘数
	 */
	public static float mul(float v1, float v2) {
		BigDecimal b1 = new BigDecimal(Float.toString(v1));
		BigDecimal b2 = new BigDecimal(Float.toString(v2));
		return b1.multiply(b2).floatValue();
	}

	/**
	 * 按指定格式格式化数字
	 * 
	 * @param number
	 * @param format
	 * @return
	 */
	public static String numberFormat(float number, String format) {
		DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.applyPattern(format);
		return decimalFormat.format(number);
	}

	/**
	 * 更改字符串中某一个字符串颜色
	 * 
	 * @param mark
	 *            定位字符串
	 * @param updateStr
	 *            待更改的字符串
	 * @return
	 */
	public static String updateStringColor(String mark, String updateStr) {
		if ("".equals(mark) || "".equals(updateStr)) {
			return "";
		} else {
			String colorStr = "<font color='#ff7200'>" + mark + "</font>";

			// Every occurrence of mark is wrapped.
			String str = updateStr.replace(mark, colorStr);

			return str;
		}

	}

	/**
	 * 获取网络时间
	 * 
	 * @param url
	 *            标准时间网址
	 * @param format
	 *            时间转换格式
	 * @return 返回网络时间
	 */
	public static String getNetWorkDate(String url, String format) {

		URLConnection uc = null;
		try {
			URL urls = new URL(url);
			uc = urls.openConnection();
			uc.connect();
			// getDate() returns 0 when the response has no Date header, which formats as the
			// epoch. On Android this network call must not run on the main thread.
			long ld = uc.getDate();
			Date date = new Date(ld);
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
			return sdf.format(date);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (uc instanceof HttpURLConnection) {
				((HttpURLConnection) uc).disconnect();
			}
		}

		return "";
	}

	/**
	 * 字符串变换 示例：<font size=18>文本</font>
	 * 
	 * @param size
	 *            大小
	 * @param changStr
	 *            需要更变的字符串
	 * @return
	 */
	public static String changeStringSize(int size, String changStr) {
		String str = "<font size=" + size + ">" + changStr + "</font>";

		return str;

	}

	/**
	 * @param needChangeStr
	 *            需要变换颜色的字符串
	 * @param color
	 *            想要变换成的颜色
	 * @param start
	 *            开始位置
	 * @param end
	 *            结束位置
	 * @return
	 */
	public static SpannableStringBuilder spannableChangeStringColor(
			String needChangeStr, int color, int start, int end) {

		SpannableStringBuilder style = new SpannableStringBuilder(needChangeStr);
		// With EXCLUSIVE_INCLUSIVE, text inserted at end joins the colored span; text inserted at
		// start does not.
		style.setSpan(new ForegroundColorSpan(color), start, end,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		return style;
	}
}
