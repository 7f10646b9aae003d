/*
 * Encrypts and decrypts with XXTEA over little-endian 32-bit words. The string methods convert
 * text through a charset, and keys and ciphertext through hex via ByteFormat. Encryption packs the
 * plaintext into ints followed by a word holding its byte length. Decryption undoes the rounds and
 * then uses that last word to cut the zero padding off the output.
 */
package com.velnora.lewaimai.fastdistribution.utils.cn21;

public class XXTea {

	/**
	 * xxtea 加密方法
	 * 
	 * @param str
	 *            待加密字符
	 * @param key
	 *            十六进制加密密钥
	 * @param enCharset
	 *            字符编码
	 * @return 返回经过xxtea算法使用key加密字符str后的结果
	 * @throws Exception
	 *             字符编码不受支持时抛出异常
	 */
	public static String encrypt(String str, String enCharset, String key)
			throws Exception {
		if ((str == null) || (enCharset == null) || (key == null)) {
			return null;
		}

		// The plaintext uses the caller's charset, but the key is hex text that is decoded to raw
		// bytes.
		byte[] plaintextBytes = str.getBytes(enCharset);
		byte[] keyBytes = ByteFormat.hexToBytes(key);
		byte[] ciphertextBytes = encrypt(plaintextBytes, keyBytes);
		return ByteFormat.toHex(ciphertextBytes);
	}

	/**
	 * xxtea解密方法
	 * 
	 * @param str
	 *            加密后的十六进制字符串
	 * @param key
	 *            十六进制加密密钥
	 * @param enCharset
	 *            字符集
	 * @return 返回采用##对称##(symmetric cryptography)密钥方式把字符str解密后的结果
	 * @throws Exception
	 *             字符集不受支持时抛出异常
	 */
	public static String decrypt(String str, String enCharset, String key)
			throws Exception {
		if ((str == null) || (enCharset == null) || (key == null)) {
			return null;
		}

		String strs = new String(ByteFormat.hexToBytes(str));
		String keys = new String(ByteFormat.hexToBytes(key));
		byte[] decryptByte = decrypt(ByteFormat.hexToBytes(str),
				ByteFormat.hexToBytes(key));
		// The hex ciphertext is decoded and decrypted, and only then turned back into text with
		// enCharset.
		return new String(decrypt(ByteFormat.hexToBytes(str),
				ByteFormat.hexToBytes(key)), enCharset);

	}

	public static byte[] encrypt(byte[] plaintext, byte[] key) {
		if ((plaintext == null) || (plaintext.length == 0) || (key == null)) {
			return null;
		}

		// Passing true appends the byte count, so 5 bytes become two data words plus a length
		// word, which gives 12 ciphertext bytes.
		int[] v = toIntArray(plaintext, true);
		int[] k = toIntArray(key, false);

		v = encrypt(v, k);

		return toByteArray(v, false);
	}

	public static byte[] decrypt(byte[] ciphertext, byte[] key) {
		if ((ciphertext == null) || (ciphertext.length == 0) || (key == null)) {
			return null;
		}

		int[] v = toIntArray(ciphertext, false);
		int[] k = toIntArray(key, false);
		v = decrypt(v, k);

		// Passing true makes toByteArray read the last word as the original length and drop the
		// padding bytes after it.
		return toByteArray(v, true);
	}

	private static int[] encrypt(int[] v, int[] k) {
		int n = v.length - 1;

		// Fewer than two words cannot be mixed, so such input is returned unchanged.
		if (n < 1) {
			return v;
		}
		// A short key is zero-padded to four words. Words past the fourth are never read, because
		// p & 3 ^ e stays within 0..3.
		if (k.length < 4) {
			int[] key = new int[4];

			System.arraycopy(k, 0, key, 0, k.length);
			k = key;
		}

		int z = v[n];
		int y = v[0];
		int delta = -1640531527;

		// The number of rounds shrinks as the block grows: 3 words give n = 2 and 6 + 52 / 3 = 23
		// rounds.
		int q = 6 + 52 / (n + 1);
		int sum = 0;
		while (q-- > 0) {
			sum += delta;
			// e holds bits 2 and 3 of sum; xored with the word index, it picks the key word for
			// each step.
			int e = sum >>> 2 & 0x3;
			for (int p = 0; p < n; p++) {
				y = v[(p + 1)];
				int mx = (z >>> 5 ^ y << 2)
						+ (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[(p & 0x3 ^ e)] ^ z);
				// Each word is updated from its already updated left neighbour z and its still
				// original right neighbour y, so the order of steps matters.
				z = v[p] += mx;
			}
			y = v[0];
			int mx = (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y)
					+ (k[(n & 0x3 ^ e)] ^ z);
			z = v[n] += mx;
		}
		return v;
	}

	private static int[] decrypt(int[] v, int[] k) {
		int n = v.length - 1;

		if (n < 1) {
			return v;
		}
		if (k.length < 4) {
			int[] key = new int[4];

			System.arraycopy(k, 0, key, 0, k.length);
			k = key;
		}

		int z = v[n];
		int y = v[0];
		int delta = -1640531527;

		int q = 6 + 52 / (n + 1);
		// Starts from the sum that encryption reached after q rounds. Int overflow wraps the same
		// way in both methods, so subtracting delta q times brings sum back to exactly zero.
		int sum = q * delta;

		while (sum != 0) {
			int e = sum >>> 2 & 0x3;
			// Words are restored from last to first, which reverses the order used by encrypt.
			int p = n;
			while (p > 0) {
				z = v[(p - 1)];
				int mx = (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y)
						+ (k[(p & 0x3 ^ e)] ^ z);
				y = v[p] -= mx;
				p--;
			}
			z = v[n];
			int mx = (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y)
					+ (k[(p & 0x3 ^ e)] ^ z);
			y = v[0] -= mx;
			sum -= delta;
		}

		return v;
	}

	private static int[] toIntArray(byte[] data, boolean includeLength) {
		// The word count rounds up, so 5 bytes give 2 words.
		int n = (((data.length & 0x3) == 0) ? data.length >>> 2
				: (data.length >>> 2) + 1);

		int[] result;
		if (includeLength) {
			result = new int[n + 1];

			result[n] = data.length;
		} else {
			result = new int[n];
		}

		n = data.length;
		for (int i = 0; i < n; i++) {
			// Byte i goes into word i / 4 at bit 8 * (i % 4), so the bytes 1,2,3,4,5 give
			// 0x04030201 and 0x00000005.
			result[(i >>> 2)] |= (0xFF & data[i]) << ((i & 0x3) << 3);
		}
		return result;
	}

	private static byte[] toByteArray(int[] data, boolean includeLength) {
		int n = data.length << 2;

		if (includeLength) {
			int m = data[(data.length - 1)];

			// The length must lie between 1 and the total byte count, otherwise null is returned.
			// Three words allow at most 12 bytes.
			if ((m > n) || (m <= 0)) {
				return null;
			}
			n = m;
		}

		byte[] result = new byte[n];

		for (int i = 0; i < n; i++) {
			result[i] = (byte) (0xFF & data[(i >>> 2)] >>> ((i & 0x3) << 3));
		}

		return result;
	}

}
