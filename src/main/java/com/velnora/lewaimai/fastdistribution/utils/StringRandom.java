/*
 * Builds random text from upper and lower case letters and digits, for use as request nonces. Each
 * character is drawn on its own from one shared SecureRandom.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import java.security.SecureRandom;

/**
 * 随机字符串，用作请求的 nonce。
 */
public class StringRandom {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 由大小写字母和数字组成、长度为 length 的随机字符串。
     */
    public static String getRandomString(int length) {
        // Clamped at zero because a negative capacity would make StringBuilder throw. The loop
        // then runs no times and returns "".
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            // Each of the 62 characters is equally likely at every position.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
