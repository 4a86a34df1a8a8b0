/*
 * Computes MD5 digests of text or bytes, returning lowercase hex or raw bytes, and also offers a
 * random UUID string and a dialer launcher. Encode(String) passes a null charset to Encode(String,
 * charset), which turns the text into bytes, digests them and hands the result to Bytes2Hex. Both
 * digest methods share one lazily created MessageDigest and are synchronized on the class, so
 * threads take turns on it. If the MD5 algorithm cannot be obtained, they return null.
 */
package com.solmetix.customer.model.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.UUID;

/**
 * MD5加密算法工具包
 */
public class MD5 {
	/**
	 * Created on first use by either digest method; digest() resets it, so each call starts from
	 * an empty state.
	 */
	private static java.security.MessageDigest messageDigest = null;

	/**
	 * 生成字符串的MD5
	 * 
	 * @param Source
	 * @return
	 */
	public static String Encode(String Source) {
		return Encode(Source, null);
	}

	/**
	 * 生成字符串的MD5
	 * 
	 * @param Source
	 * @param charset
	 *            字符集，为空时使用平台默认字符集
	 * @return
	 */
	public static synchronized String Encode(String Source, String charset) {
		String s = null;
		if (Source != null) {
			if (messageDigest == null)
				try {
					messageDigest = java.security.MessageDigest
							.getInstance("MD5");
				} catch (java.security.NoSuchAlgorithmException e) {
					return s;
				}
			if (charset == null || charset.trim().length() <= 0) {
				messageDigest.update(Source.getBytes());
			} else {
				try {
					messageDigest.update(Source.getBytes(charset));
				} catch (Exception e) {
					// An unknown charset falls back to the platform default bytes instead of
					// failing the hash.
					messageDigest.update(Source.getBytes());
				}
			}
			byte[] digesta = messageDigest.digest();
			s = Bytes2Hex(digesta);
		}
		return s;
	}

	/**
	 * 生成字符的MD5
	 * 
	 * @param Source
	 * @return
	 */
	public static synchronized byte[] EncodeBytes(byte[] Source) {
		byte[] bs = null;
		if (messageDigest == null)
			try {
				messageDigest = java.security.MessageDigest
						.getInstance("MD5");
			} catch (java.security.NoSuchAlgorithmException e) {
				return bs;
			}

		messageDigest.update(Source);
		bs = messageDigest.digest();
		return bs;
	}

	/**
	 * 将字节转换为十六进制字符串
	 * 
	 * @param Source
	 * @return
	 */
	public static String Bytes2Hex(byte[] Source) {
		String hs = "", stmp;
		for (int n = 0; n < Source.length; n++) {
			// Masking with 0xFF keeps negative bytes positive, e.g. -1 becomes 255, giving "ff";
			// 10 gives "a", padded below to "0a".
			stmp = (java.lang.Integer.toHexString(Source[n] & 0XFF));
			if (stmp.length() == 1)
				hs = hs + "0" + stmp;
			else
				hs = hs + stmp;
		}
		return hs;
	}

	public static void main(String[] args) {
		System.out.print("-------------------------------");
		System.out
				.println("MD5.encode 123456="
						+ MD5.Encode("123100030.1successOnAndroidAndroidnull141125000116210015RDkevmhd9vVyXmBnvpE5o/u60otfdXxCxxOKY2Uxf7vMLGy9F7d6JgAsoaKQCMc5224/nHMlPnoBbMkiG2q0A=="));
		System.out.println("MD5.encode 1234567=" + MD5.Encode("1234567"));

	}

	public static String getUUID() {
		UUID uuid = UUID.randomUUID();
		return uuid.toString();// 例子：1d117135-d5a2-4b31-92a4-6665a6154553
	}

	public static void callService(String number, Context mContext) {
		Uri mUri = Uri.parse("tel:" + number);
		// ACTION_DIAL only opens the dial screen with the number filled in; it does not place the
		// call.
		Intent mIntent = new Intent(Intent.ACTION_DIAL, mUri);
		mContext.startActivity(mIntent);
	}
}
