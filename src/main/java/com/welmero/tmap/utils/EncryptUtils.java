/*
 * Offers a native content decryptor loaded from the "space" library. It also offers a reversible
 * XOR scheme that carries its four-byte key at the end of the Base64 output.
 */
package com.welmero.tmap.utils;

import at.favre.lib.bytes.Bytes;
import com.th.supplement.utils.DateUtils;

public abstract class EncryptUtils {
    public static native byte[] decryptContent(byte[] bytes);

    static {
        // Runs once when the class loads; if the library can't be loaded, class initialization
        // fails and none of these methods can be used.
        System.loadLibrary("space");
    }

    // Uses the digits of the current time as the XOR key
    public static String encrypt(String plaintext) {
        String timestamp = DateUtils.formatTime(System.currentTimeMillis());
        // Colons are removed and the rest parsed as an int; any other non-digit character makes
        // parseInt throw.
        int key = Integer.parseInt(timestamp.replace(":", ""));
        return encryptWithKey(plaintext, key);
    }

    // Result is the Base64 of the XORed bytes followed by the 4 key bytes
    public static String encryptWithKey(String plaintext, int key) {
        Bytes keyBytes = Bytes.from(key);
        Bytes plaintextBytes = Bytes.from(plaintext);
        byte[] ciphertext = new byte[plaintextBytes.length()];

        for (int i = 0; i < plaintextBytes.length(); i++) {
            // The key repeats every four bytes, e.g. plaintext byte 5 is XORed with key byte 1.
            ciphertext[i] = (byte)(plaintextBytes.byteAt(i) ^ keyBytes.byteAt(i % 4));
        }

        Bytes ciphertextBytes = Bytes.from(ciphertext);
        return Bytes.wrap(ciphertextBytes.append(keyBytes)).encodeBase64();
    }

    // Reverses encryptWithKey: the last 4 bytes hold the key
    public static String decrypt(String ciphertext) {
        try {
            Bytes ciphertextBytes = Bytes.parseBase64(ciphertext);
            int keyLength = 4;
            // Input that isn't valid Base64, or is shorter than four bytes, throws here and the
            // method returns an empty string.
            byte[] keyBytes = ciphertextBytes.copy(ciphertextBytes.length() - keyLength, keyLength).array();
            byte[] plaintext = new byte[ciphertextBytes.length() - keyLength];

            for (int i = 0; i < ciphertextBytes.length() - keyLength; i++) {
                plaintext[i] = (byte)(ciphertextBytes.byteAt(i) ^ keyBytes[i % keyLength]);
            }

            return new String(plaintext);
        } catch (Exception e) {
            return "";
        }
    }
}
