/*
 * Hashes a string with SHA-1 and returns the 20-byte digest as 40 lowercase hex characters.
 */
package com.talronex.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AeSimpleSha1 {

    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            // The byte is sign-extended to int, but the 0x0F mask keeps the value within 0 to 15;
            // for byte -1 both halves give 15, so the output is ff.
            int halfbyte = (aData >>> 4) & 0x0F;
            int two_halfs = 0;
            // The body runs twice, because two_halfs is 0 at the first test and 1 at the second.
            // The first pass writes the high half and the second the low half; 0xA3 gives a then
            // 3.
            do {
                buf.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte)
                        : (char) ('a' + (halfbyte - 10)));
                halfbyte = aData & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    public static String SHA1(String text)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        // Each character becomes one ISO-8859-1 byte; characters outside that set are replaced, so
        // such inputs can hash alike.
        byte[] textBytes = text.getBytes("iso-8859-1"); // NON-NLS
        md.update(textBytes, 0, textBytes.length);
        byte[] sha1hash = md.digest();
        return convertToHex(sha1hash);
    }
}
