/*
 * Small helpers for an MD5 hex string and a random UUID string.
 */
package com.solmetix.utilib.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class DeviceUtil {

    /**
     * Lowercase hex MD5 of the UTF-8 bytes of value.
     */
    public static String getMD5Value(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Writes the high four bits of each byte, then the low four, as hex digits. The &
                // 0xf drops the sign bits, so byte -91 (0xA5) gives a then 5, and every byte gives
                // exactly two characters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new random UUID on every call.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
