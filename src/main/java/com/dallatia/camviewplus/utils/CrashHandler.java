/*
 * Installs one shared handler for uncaught exceptions. It writes each stack trace to a
 * time-stamped file under Constants.CRASH_DIR and then passes the crash to whichever handler was
 * the default before it. init is meant to run at start; saveCrashInfo2File can also be called
 * directly to store any text.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes uncaught exceptions (and notes passed to saveCrashInfo2File) to Constants.CRASH_DIR,
 * then hands the crash on to the previous handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = CrashHandler.class.getSimpleName();
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Returning when this instance is already the default keeps a second init from saving
        // itself as mDefaultHandler, which would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) return;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        saveCrashInfo2File(writer.toString());
        // With no earlier handler, the crash is only written to file here.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Returns the file name, or null when it could not be written.
     */
    public static String saveCrashInfo2File(String info) {
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.ENGLISH).format(new Date());
        // Adding the current millis keeps two files written within the same second apart.
        String fileName = "crash-" + time + "-" + System.currentTimeMillis() + ".log";
        File dir = new File(Constants.CRASH_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            RSLog.e(TAG, "cannot create " + Constants.CRASH_DIR);
            return null;
        }
        try (FileOutputStream fos = new FileOutputStream(new File(dir, fileName))) {
            // getBytes uses the platform's default charset; any write failure is logged and gives
            // null.
            fos.write(info.getBytes());
            return fileName;
        } catch (IOException e) {
            RSLog.e(TAG, "an error occured while writing file...");
        }
        return null;
    }
}
