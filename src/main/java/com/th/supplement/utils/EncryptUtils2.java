/*
 * Encodes a string by XOR with a 4-byte key taken from the current time, appends the key and
 * Base64-encodes the result, so XOR with the trailing four bytes recovers the text.
 */
package com.th.supplement.utils;

import at.favre.lib.bytes.Bytes;

import common.TimeUtils;

public abstract class EncryptUtils2 {
    public static String encrypt(String pwd) {
        // 以当前时间 hhmm 作为异或密钥
        String seed = TimeUtils.formatNow("hhmm");
        // parseInt drops leading zeros: "0930" becomes 930.
        int seedInt = Integer.parseInt(seed);
        String encrypted = xorEncode(pwd, seedInt);
        return encrypted;
    }

    /**
     * 逐字节异或后在末尾附加 4 字节密钥, 再进行 Base64 编码
     */
    public static String xorEncode(String s, int key) {
        // Bytes.from(int) yields 4 big-endian bytes, so 930 gives 00 00 03 A2; byte i is XORed
        // with key byte i % 4, and 5 input bytes give 9 bytes before Base64.
        Bytes keyOrigin = Bytes.from(key);
        Bytes origin = Bytes.from(s);
        byte[] buffer = new byte[origin.length()];
        for (int i = 0; i < origin.length(); i++) {
            buffer[i] = (byte) (origin.byteAt(i) ^ keyOrigin.byteAt(i % 4));
        }
        Bytes key4 = Bytes.from(buffer);
        byte[] key4c = key4.append(keyOrigin).array();

        String send = Bytes.wrap(key4c).encodeBase64();
        return send;
    }
}
