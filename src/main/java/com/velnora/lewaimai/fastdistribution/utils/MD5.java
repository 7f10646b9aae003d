/*
 * Hashes the UTF-8 bytes with MessageDigest and writes each of the 16 digest bytes as two
 * lowercase hex digits, high half first.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要。
 */
public class MD5 {

    /**
     * 字符串（UTF-8）的 MD5，32 位小写十六进制。null 按 "" 计算。
     */
    public static String MD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // The 0xF mask removes the sign bits that >> copies in from negative bytes, so
                // byte -1 (0xFF) gives "ff".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
