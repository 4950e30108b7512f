/*
 * Static bridge that forwards game events to AppLog: registration and purchase go through
 * GameReportHelper, and custom events through AppLog.onEvent or onEventV3. AppLog itself is
 * initialised in TTApp, and init here only asks for the phone state permission. Each call logs
 * through Log when debug is on. Four of the five reporting methods catch any Exception and print
 * its stack trace.
 */
package com.wg.tt;

import android.app.Activity;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TTU3dCall {

    /**
     * Read only by Log below; setting it to false silences the console output without changing
     * what is reported.
     */
    public static boolean debug = true;

    // 只请求读取手机状态权限，其余参数未使用
    public static void init(final Activity act, final String key, final String channel, final boolean is_debug) {
        PermissionsUtil.requestPermission(act, new String[]{"android.permission.READ_PHONE_STATE"});
    }
    /**
     * act is not used; register_info and the success flag go to GameReportHelper as they are.
     */
    public static void onEventRegister(final Activity act, String register_info,boolean is_success) {
        Log("头条注册:"+register_info);
        try {
            GameReportHelper.onEventRegister(register_info,is_success);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 购买事件 清晰订单状态
     * @param channel
     * @param category
     * @param product_name
     * @param price
     * @param currency
     * @param order_id
     * @param currency_amount
     * @param pay_is_success
     */
    public static void onEventPurchase(String channel, String category, String product_name, int price, String currency, String order_id, boolean pay_is_success, int currency_amount) {
        Log("头条onEventPurchase:"+product_name);
        try {
            // All eight values go to GameReportHelper.onEventPurchase in the order of this
            // signature; only the product name is logged.
            GameReportHelper.onEventPurchase(channel,category,product_name, price,  currency, order_id, pay_is_success, currency_amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 添加自定义事件
     */
    public static void onEvent(String eventName) {
        Log("头条事件:"+eventName);
        try {
            AppLog.onEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加自定义事件
     */
    public static void onEvent(String eventName, String label) {
        Log("头条事件:"+ eventName +","+ label);
        try {
            AppLog.onEvent(eventName, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onEvent(String eventName,HashMap<String, String> params) {
        Log("头条map事件:"+ eventName);
        try {
            // Copies each map entry into a JSONObject as a string value, because onEventV3 takes
            // its parameters as JSON. An empty map sends the event with an empty object.
            JSONObject obj = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                obj.put(entry.getKey(), entry.getValue());
            }
            AppLog.onEventV3(eventName, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启日志
     */
    static void Log(String content) {
        // Same pattern as U3dCall.Log, but with its own tag and flag, so the two bridges can be
        // silenced separately.
        if (debug) {
            Log.i("头条信息", content);
        }
    }
}
