/*
 * Converts between byte arrays and hex text, two characters per byte, and passes null through in
 * both directions.
 */
package com.velnora.lewaimai.fastdistribution.utils.cn21;

/**
 * 字节数组与十六进制字符串互转（XXTea 的密钥与密文使用）。
 */
public class ByteFormat {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 十六进制字符串转字节数组，大小写均可。null 返回 null；长度为奇数或含非十六进制字符时抛出 IllegalArgumentException。
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        String s = hex.trim();
        // Each byte needs a full pair, so an odd length is rejected before decoding; "ABC" (length
        // 3) throws.
        if (s.length() % 2 != 0) {
            throw new IllegalArgumentException("hex string of odd length: " + s.length());
        }
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit returns -1 for a non-hex character, which the check below catches.
            // Outer whitespace was trimmed above, but inner whitespace fails here.
            int high = Character.digit(s.charAt(2 * i), 16);
            int low = Character.digit(s.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex string: " + s);
            }
            // "7f" gives high 7 and low 15, so (7 << 4) | 15 = 127.
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    /**
     * 字节数组转大写十六进制字符串。null 返回 null。
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes sign extension: byte -1 shifted right stays -1, masked it becomes
            // 15, so the pair is "FF".
            chars[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
            chars[2 * i + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(chars);
    }
}
