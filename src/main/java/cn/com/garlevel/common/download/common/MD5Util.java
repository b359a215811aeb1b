/*
 * Hashes strings with MD5 into lowercase hex, either all 32 digits or the middle 16, and flips
 * characters with a reversible XOR.
 */
package cn.com.garlevel.common.download.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String md32(String plainText) {
        String reValue = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform's default charset, so the same text can hash differently
            // on systems with different defaults.
            md5.update(plainText.getBytes());
            byte b[] = md5.digest();

            int i;

            StringBuilder buf = new StringBuilder();
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed; adding 256 maps -1 to 255, which prints as "ff".
                if (i < 0)
                    i += 256;
                // Pads single-digit values so each byte yields two characters: 10 becomes "0a",
                // keeping the result at 32 characters.
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            reValue = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        return reValue;
    }

    public static String md16(String plainText) {
        // Keeps hex characters 8 through 23, the middle 16 of the 32, so the result is 16
        // characters long.
        return md32(plainText) == null ? null : md32(plainText).substring(8, 24);
    }

    public static String reversibleEncry(String inStr) {
        char[] chars = inStr.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // XOR with 0x62 is its own inverse, so calling this method twice returns the original
            // string.
            chars[i] = (char) (chars[i] ^ 0x62);
        }
        return new String(chars);
    }
}
