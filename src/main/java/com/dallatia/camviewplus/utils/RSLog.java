/*
 * Keeps the v, d, i, w and e call sites compiling while discarding all output; callers still build
 * their message strings before each call.
 */
package com.dallatia.camviewplus.utils;

/**
 * 日志输出已关闭，所有方法均为空实现
 */
public class RSLog {

    public static void v(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }


}
