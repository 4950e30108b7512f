/*
 * Static bridge that forwards game analytics (level start and finish, custom events, payments) to
 * UMGameAgent. init sets up UMConfigure and UMGameAgent with the given key and channel, and the
 * other methods report through them. Each reporting method logs through Log when debug is on. It
 * catches any Exception from the SDK and prints the stack trace, so a failed report does not reach
 * the caller.
 */
package com.wg.fantasy;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class U3dCall {
    /**
     * Public and static, so a caller can switch off the Log output for the whole process; it
     * starts on.
     */
    public static boolean debug = true;

    public static void init(Context context,String key,String channel) {
        System.out.println("初始化友盟:"+ key +","+ channel);
        UMConfigure.init(context, key,channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMGameAgent.init(context);

        // 开启页面自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 开始关卡
     */
    public static void startLevel(String level) {
        Log("开始关卡:" + level);
        try {
            UMGameAgent.startLevel(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void getTestDeviceInfo(Context context) {
        // Prints each string from getTestDeviceInfo to standard output as its own "info:" line,
        // not through Log, so debug has no effect here.
        String[] strings=UMConfigure.getTestDeviceInfo(context);
        for(int i=0;i<strings.length;i++){
            System.out.println("info:"+strings[i]);
        }
    }
    /**
     * 完成关卡
     *
     */
    public static void finishLevel(String level) {
        Log("完成关卡:" + level);
        try {
            UMGameAgent.finishLevel(level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加自定义事件
     */
    public static void onEvent(Context context, String eventId) {
        Log("事件:" + eventId);
        try {
            UMGameAgent.onEvent(context, eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加自定义事件
     */
    public static void onEvent(Context context, String eventId, String label) {
        Log("事件:" + eventId +"," + label);
        try {
            UMGameAgent.onEvent(context, eventId, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Map variant: the event carries string key/value pairs, but only eventId is logged, not the
     * map contents.
     */
    public static void onEvent(Context context, String eventId,HashMap<String, String> map) {
        Log("map事件:" + eventId );
        try {
            UMGameAgent.onEvent(context,eventId,map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加充值事件
     */
    public static void pay(double price, double amount, int errorType) {
        // Only the price goes to the log; amount and errorType pass to UMGameAgent.pay unchanged.
        Log("购买:" + price);
        try {
            UMGameAgent.pay(price, amount, errorType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 开启日志
     */
    static void Log(String content) {
        // With debug off, the caller still builds the content string; only the Log.i call is
        // skipped.
        if (debug) {
            Log.i("UM信息", content);
        }
    }
}
