/*
 * Offers static checks on input strings, covering mobile numbers, emails, password characters,
 * English text, a single Chinese character and emoji, plus a helper that opens the dialer. Each
 * check returns false for null instead of throwing. Every pattern is compiled once and shared.
 */
package com.solmetix.customer.model.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;

/**
 * 验证工具类
 *
 * @see StringTool 字符串工具类
 */
public class VerifyTool {

	/**
	 * A 1, then a digit from 3 to 9, then nine more digits, for 11 in all. For example,
	 * 13912345678 matches, while 12912345678 fails at the second digit.
	 */
	private final static Pattern PATTERN_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	private final static Pattern PATTERN_EMAIL = Pattern
			.compile("^[\\w.+-]+@([\\w-]+\\.)+[A-Za-z]{2,}$");
	/** 密码：可见的英文字符（字母、数字、符号），不含空格和中文 */
	private final static Pattern PATTERN_PASSWORD = Pattern.compile("^[\\x21-\\x7e]+$");
	/**
	 * Covers ASCII 0x20 to 0x7E, so unlike the password pattern it accepts spaces. An empty string
	 * fails because of the +.
	 */
	private final static Pattern PATTERN_ENGLISH = Pattern.compile("^[\\x20-\\x7e]+$");
	/**
	 * The pattern has no anchors, but matches() must consume the whole input, so only a string of
	 * exactly one character in this range passes.
	 */
	private final static Pattern PATTERN_CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

	/**
	 * 手机号：1 开头的 11 位数字
	 */
	public static boolean isMobileNO(String mobile) {
		return mobile != null && PATTERN_MOBILE.matcher(mobile).matches();
	}

	public static boolean isEmail(String email) {
		return email != null && PATTERN_EMAIL.matcher(email).matches();
	}

	/**
	 * 账号须是手机号或邮箱
	 */
	public static boolean isVerifyAccount(String account) {
		// null fails both checks, so a null account gives false.
		return isMobileNO(account) || isEmail(account);
	}

	/**
	 * 只检查字符，长度由调用者判断
	 */
	public static boolean verifyPassword(String password) {
		return password != null && PATTERN_PASSWORD.matcher(password).matches();
	}

	/**
	 * 只含英文字符（字母、数字、空格和英文标点）
	 */
	public static boolean isEnglish(String input) {
		return input != null && PATTERN_ENGLISH.matcher(input).matches();
	}

	/**
	 * 是否为单个汉字
	 */
	public static boolean isChineseChar(String input) {
		return input != null && PATTERN_CHINESE.matcher(input).matches();
	}

	public static boolean containsEmoji(String input) {
		if (input == null) {
			return false;
		}
		// Steps through the string by code point, so a character stored as a surrogate pair is
		// tested as one value. charCount advances by 2 for those and by 1 otherwise.
		for (int i = 0; i < input.length(); ) {
			int codePoint = input.codePointAt(i);
			if (isEmojiCodePoint(codePoint)) {
				return true;
			}
			i += Character.charCount(codePoint);
		}
		return false;
	}

	private static boolean isEmojiCodePoint(int codePoint) {
		// A single hit is enough. Each range is inclusive at both ends.
		return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
				|| (codePoint >= 0x2600 && codePoint <= 0x27BF)
				|| (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
				|| (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
				|| codePoint == 0x200D || codePoint == 0x20E3
				|| codePoint == 0x00A9 || codePoint == 0x00AE
				|| codePoint == 0x203C || codePoint == 0x2049 || codePoint == 0x2122
				|| codePoint == 0x3030 || codePoint == 0x303D;
	}

	/**
	 * 打开拨号界面并填好号码
	 */
	public static void call(String number, Context context) {
		// ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
		// so it needs no call permission.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		context.startActivity(intent);
	}
}
