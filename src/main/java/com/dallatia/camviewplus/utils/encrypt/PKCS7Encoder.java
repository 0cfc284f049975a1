/*
 * Builds PKCS#7-style padding for a 16-byte block and strips it again. encode returns only the pad
 * bytes for a given data length, not the padded data itself. decode reads the last byte of
 * decrypted data to decide how many bytes to cut off.
 */
package com.dallatia.camviewplus.utils.encrypt;

import java.nio.charset.Charset;
import java.util.Arrays;

class PKCS7Encoder {
    private static Charset CHARSET = Charset.forName("utf-8");
    private static int BLOCK_SIZE = 16;
    static byte[] encode(int count) {
        //计算需要填充的位数
        int amountToPad = PKCS7Encoder.BLOCK_SIZE - (count % PKCS7Encoder.BLOCK_SIZE);
        //获得补位所用的字符
        if (amountToPad == 0) {
            amountToPad = PKCS7Encoder.BLOCK_SIZE;
        }
        char padChr = PKCS7Encoder.chr(amountToPad);
        StringBuilder tmp = new StringBuilder();
        for (int index = 0; index < amountToPad; index++) {
            tmp.append(padChr);
        }

        // Each pad char is below 128, so the UTF-8 encoding gives exactly one byte per char, each
        // equal to the pad length.
        return tmp.toString().getBytes(PKCS7Encoder.CHARSET);
    }

    /**
     * 删除解密后明文的补位字符
     *
     * @param decrypted 解密后的明文
     * @return 删除补位字符后的明文
     */
    static byte[] decode(byte[] decrypted) {
        // An empty array throws ArrayIndexOutOfBoundsException here. The cast keeps the byte's
        // sign, so bytes above 127 become negative and fail the range check.
        int pad = (int) decrypted[decrypted.length - 1];
        if (pad < 1 || pad > 16) {
            pad = 0;
        }
        // When the last byte is out of range, pad is 0 and the whole array is copied unchanged.
        // For example, a last byte of 4 on 20 bytes keeps the first 16.
        return Arrays.copyOfRange(decrypted, 0, decrypted.length - pad);
    }

    /**
     * 将数字转化成ASCII码对应的字符，用于对明文进行补码
     *
     * @param a 需要转化的数字
     * @return 转化得到的字符
     */
    private static char chr(int a) {
        byte target = (byte) (a & 0xFF);
        return (char) target;
    }
}
