// Small AppLog replacement (the SDK and its server are not served): each event it receives is
// written as one log line under the tag AppLog, in place of the upload.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {

    private static final String TAG = "AppLog";

    // Switches the SDK's own debug output, which the replacement doesn't have.
    public static void setEnableLog(boolean enable) {
    }

    /**
     * The context is ignored here, unlike the real AppLog.init, which uses it to start the SDK.
     */
    public static void init(Context context, InitConfig config) {
        Log.i(TAG, "init appId=" + config.appId + " channel=" + config.channel);
    }

    public static void onEvent(String event) {
        Log.i(TAG, event);
    }

    public static void onEvent(String event, String label) {
        Log.i(TAG, event + " label=" + label);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, event + " " + params);
    }
}
