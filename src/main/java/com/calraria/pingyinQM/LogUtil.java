/*
 * Wraps android.util.Log calls behind the constant isdebug flag, which is true, so every method
 * writes to the log. Overloads without a tag use LOG_TAG, while the Trace methods and the
 * three-argument e write a message followed by one error line per stack frame.
 */
package com.calraria.pingyinQM;

import android.util.Log;

public class LogUtil {

	public static final String LOG_TAG = "fitgame";
	/**
	 * As a compile-time constant, setting it false makes each method skip logging entirely.
	 */
	private final static boolean isdebug = true;

	public static void d(String tag, String message) {
		if (isdebug) {
			Log.d(tag, message);
		}
	}

	public static void i(String message) {
		if (isdebug) {
			Log.i(LOG_TAG, message);
		}
	}

	public static void e(String message) {
		if (isdebug) {
			Log.e(LOG_TAG, message);
		}
	}

	public static void d(String message) {
		if (isdebug) {
			Log.d(LOG_TAG, message);
		}
	}

	public static void Trace(String message, StackTraceElement[] st) {
		if (isdebug) {
			Log.e(LOG_TAG, message);
			// Each frame becomes one line of class, method and line number joined by hyphens.
			for (StackTraceElement se : st) {
				Log.e(LOG_TAG, se.getClassName() + "-" + se.getMethodName()
						+ "-" + se.getLineNumber());
			}
		}
	}

	public static void Trace(Exception ex) {
		if (isdebug) {
			// String.valueOf turns a null exception message into the text null.
			Log.e(LOG_TAG, String.valueOf(ex.getMessage()));
			StackTraceElement[] st = ex.getStackTrace();
			for (StackTraceElement s : st) {
				Log.e(LOG_TAG,
						s.getClassName() + " " + s.getMethodName() + ","
								+ s.getLineNumber());
			}
		}
	}

	public static void e(String tag, String message) {
		if (isdebug) {
			Log.e(tag, message);
		}
	}

	public static void e(String tag, String message, Throwable ex) {
		if (isdebug) {
			Log.e(LOG_TAG, message);
			StackTraceElement[] st = ex.getStackTrace();
			for (StackTraceElement s : st) {
				Log.e(LOG_TAG,
						s.getClassName() + " " + s.getMethodName() + ","
								+ s.getLineNumber());
			}
		}
	}

	public static void i(String tag, String message) {
		if (isdebug) {
			Log.i(tag, message);
		}
	}

	public static void w(String tag, String message) {
		if (isdebug) {
			Log.w(tag, message);
		}
	}
}
