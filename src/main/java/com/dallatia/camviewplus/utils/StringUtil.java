/*
 * Collects string helpers: whitespace cleanup, resource string lookup, derivation of a client
 * token and an encryption key from hash codes, and URL-safe Base64 without padding.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理工具类
 */
public class StringUtil {
    public static String replaceAllBlank(String str){
        String dest = "";
        if (str!=null) {
            // The \s* branch matches every run of whitespace, tabs and line breaks included, so
            // all of it is removed; null input gives "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static String replaceBlankLeaveOne(String str){
        String dest = "";
        if (str!=null) {
            // Runs of two or more whitespace characters, and any single tab, CR or LF, become one
            // space; for example "a  b\tc" becomes "a b c".
            Pattern p = Pattern.compile("\\s{2,}|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll(" ");
        }
        return dest;
    }

    public static String getStringByResId(int resId) {
        return com.blankj.utilcode.util.Utils.getApp().getResources().getString(resId);
    }

    /**
     * Interleaves the two keys character by character, then appends the rest of the longer one;
     * "abc" and "12345" give "a1b2c345".
     */
    private static String mixUniqueKey(String key1, String key2) {
        StringBuilder uniqueKey = new StringBuilder();
        String lastUniqueKey;
        if (key1.length() > key2.length()) {
            lastUniqueKey = key1.substring(key2.length());
        } else {
            lastUniqueKey = key2.substring(key1.length());
        }
        for (int ii = 0; ii < key1.length() && ii < key2.length(); ii++) {
            uniqueKey.append(key1.charAt(ii));
            uniqueKey.append(key2.charAt(ii));
        }
        uniqueKey.append(lastUniqueKey);
        return uniqueKey.toString();
    }

    /**
     * 生成唯一的client token,不超过最大长度[64].
     *
     * @param length client token的长度
     *
     * @return client token
     */
    private static String createUniqueKey(String salt, int length) {
        String id = AppUtil.getUniqueID();
        // The UUID uses the two hash codes as its high and low 64 bits; without dashes and
        // reversed, it gives 32 hex characters to mix with the device ID.
        UUID uuid = new UUID("additives".hashCode(), salt.hashCode());
        id = id.replace("-", "");
        String sub = uuid.toString().replaceAll("-", "");
        sub = StringUtils.reverse(sub);
        sub = mixUniqueKey(id, sub);

        // Up to 48, the slice starts at offset 6, so length 16 takes characters 6 to 21; the mixed
        // string must be at least length + 6 long.
        if (length <= 48) {
            sub = sub.substring(6, length + 6);
        } else if (length <= 64) {
            sub = sub.substring(0, length);
        } else {
            throw new IllegalArgumentException("createUniqueKey, length should short than 64.");
        }
        return sub;
    }

    /**
     * Gives a 16-character key from the device ID and a fixed salt.
     */
    public static String createClientToken(){
        String clientToken = "rUhwyOpxmhtzWYsf";
        return createUniqueKey(clientToken,16);
    }

    /**
     * The same two tokens always give the same 32 hex characters, since only their hash codes are
     * used.
     */
    public static String createEncryptKey(String serverToken, String clientToken){
        UUID uuid = new UUID(serverToken.hashCode(), clientToken.hashCode());
        String fullString = uuid.toString();
        return fullString.replaceAll("-","").substring(0, 32);
    }

    public static String encodeSafeBase64(String data) {

        return encodeSafeBase64(data.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * 带安全标记(非unicode)编码base64
     *
     * @param bytes 原始byte数组
     *
     * @return string -- base64编码之后的
     */
    public static String encodeSafeBase64(byte[] bytes) {
        try {
            String result = Base64.encodeBytes(bytes, 16);
            // Padding is dropped and '+' and '/' become '-' and '_'; a failed encode returns "".
            result = result.replace("=", "");
            result = result.replace("+", "-");
            result = result.replace("/", "_");
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String decodeSafeBase64(String data) {
        data = data.replace('-', '+');
        data = data.replace('_', '/');

        // Restores padding: a remainder of 2 gets "==", 3 gets "=", and 1 is left unchanged; a
        // 10-character input gains two '='.
        int fzCode = data.length() % 4;
        if (fzCode != 0) {
            switch (fzCode) {
                case 2:
                    data = data + "==";
                    break;
                case 3:
                    data = data + "=";
                    break;
                default:
                    break;
            }
        }
        try {
            // The bytes are decoded with the platform default charset, whereas
            // encodeSafeBase64(String) encodes with UTF-8.
            return new String(Base64.decode(data));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
