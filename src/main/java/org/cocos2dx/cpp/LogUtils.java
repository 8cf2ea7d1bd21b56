/*
 * Passes a tag and message straight to Android's debug log.
 */
package org.cocos2dx.cpp;

import android.util.Log;

public class LogUtils {
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
