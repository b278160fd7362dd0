/*
 * Writes logcat messages, splitting long text into fixed-size pieces because logcat truncates long
 * entries. The e and t overloads turn numbers and objects into text and go through getLogData. It
 * logs at error or info level under a default tag unless one is given, and outputs nothing in
 * release builds unless App.isNlog is set. i skips that gate and always logs at info level.
 */
package com.minolor.main.utils;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.minolor.main.application.App;

public class NLog {

    private static String isNlog;

    public static void e(String logvalue) {
        getLogData("e", logvalue);
    }


    private static void getLogData(String type, String logvalue) {
        getLogData("测试", type, logvalue);
    }

    public static void i(String tag, String msg) {
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0)
            return;

        // Pieces are 3072 characters here: a 7000-character message prints as 3072, 3072 and the
        // remaining 856.
        int segmentSize = 3 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.i(tag, msg);
        } else {
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                Log.i(tag, logContent);
            }
            Log.i(tag, msg);// 打印剩余日志
        }
    }

    public static void t(String logvalue) {
        getLogData("t", logvalue);
    }

    public static void e(String tag, String logvalue) {
        getLogData(tag, "e", logvalue);
    }


    private static void getLogData(String tag, String type, String logvalue) {
        try {
            // Debug builds always log; release builds log only when App.isNlog is true.
            if (!AppUtils.isAppDebug()) {
                if (!App.isNlog) {
                    return;
                }
            }
            if (tag == null || tag.length() == 0
                    || logvalue == null || logvalue.length() == 0) {
                return;
            }
            //分段打印
            int segmentSize = 2 * 1024;
            // Pieces are 2048 characters: 5000 characters print as 2048, 2048 and 904, each at
            // info level for type t and at error level otherwise.
            long length = logvalue.length();
            if (length <= segmentSize) {// 长度小于等于限制直接打印
                if (type.equals("t")) {
                    Log.i(tag, logvalue);
                } else {
                    Log.e(tag, logvalue);
                }
            } else {
                String logContent = "";
                StringBuffer logValue1 = new StringBuffer(logvalue);
                //循环分段打印日志
                while (logValue1.length() > segmentSize) {
                    logContent = logValue1.substring(0, segmentSize);
                    // Removing the printed piece from the buffer lets the loop always read from
                    // index 0.
                    logValue1.replace(0, segmentSize, "");
                    if (type.equals("t")) {
                        Log.i(tag, logContent);
                    } else {
                        Log.e(tag, logContent);
                    }
                }

                // 打印剩余日志
                if (type.equals("t")) {
                    Log.i(tag, "" + logValue1);
                } else {
                    Log.e(tag, "" + logValue1);
                }
            }
        } catch (Exception e) {
            // Any failure while logging is caught and written under the default tag, so logging
            // never throws to the caller.
            Log.e("测试", "" + Log.getStackTraceString(e));
        }
    }

    public static void t(int logvalue) {
        getLogData("t", logvalue + "");
    }

    public static void e(int logvalue) {
        getLogData("e", logvalue + "");
    }

    public static void t(long logvalue) {
        getLogData("t", logvalue + "");
    }

    public static void e(long logvalue) {
        getLogData("e", logvalue + "");
    }

    public static void t(double logvalue) {
        getLogData("t", logvalue + "");
    }

    public static void e(double logvalue) {
        getLogData("e", logvalue + "");
    }

    public static void e(Object logvalue) {
        // Exceptions are logged with their full stack trace; anything else uses its string form,
        // so null prints as the text null.
        if (logvalue instanceof Exception) {
            Exception e = (Exception) logvalue;
            getLogData("e", Log.getStackTraceString(e) + "");
        } else {
            getLogData("e", logvalue + "");
        }

    }

}
