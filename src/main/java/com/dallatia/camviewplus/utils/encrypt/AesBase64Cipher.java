package com.dallatia.camviewplus.utils.encrypt;

import android.util.Base64;

import com.dallatia.camviewplus.exception.AesException;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with PKCS#7 padding: the key is the UTF-8 bytes of the given key text, the IV its first
 * 16 bytes; the result is Base64 text without line breaks.
 */
public class AesBase64Cipher {

    private static final Charset CHARSET = Charset.forName("utf-8");

    public static String encrypt(String data, String key) throws AesException {
        try {
            // AES accepts only 16, 24 or 32 key bytes. Any other length fails in init and surfaces
            // as AesException.
            byte[] keyBytes = key.getBytes(CHARSET);
            byte[] dataBytes = data.getBytes(CHARSET);
            // Padding is added by hand because the cipher below is NoPadding. Data plus pad must
            // be a whole number of 16-byte AES blocks, or doFinal fails.
            byte[] padBytes = PKCS7Encoder.encode(dataBytes.length);
            byte[] unencrypted = Arrays.copyOf(dataBytes, dataBytes.length + padBytes.length);
            System.arraycopy(padBytes, 0, unencrypted, dataBytes.length, padBytes.length);

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            // The IV is the first 16 key bytes, so the same data and key always give the same
            // text.
            IvParameterSpec iv = new IvParameterSpec(keyBytes, 0, 16);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            byte[] encrypted = cipher.doFinal(unencrypted);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, including null data or a null key, reaches the caller as
            // AesException.
            throw new AesException(e);
        }
    }
}
