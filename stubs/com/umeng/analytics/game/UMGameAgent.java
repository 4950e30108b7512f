// Stand-in for Umeng's game module (not served): the events of a game, handed on to the real
// MobclickAgent, whose onEvent forms it inherits.
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMGameAgent extends MobclickAgent {

    private static Context context;

    public static void init(Context context) {
        UMGameAgent.context = context;
    }

    public static void startLevel(String level) {
        onEvent(context, "level_start", level);
    }

    public static void finishLevel(String level) {
        onEvent(context, "level_finish", level);
    }

    public static void pay(double price, double amount, int errorType) {
        Map<String, String> values = new HashMap<>();
        values.put("price", String.valueOf(price));
        values.put("amount", String.valueOf(amount));
        values.put("errorType", String.valueOf(errorType));
        onEvent(context, "pay", values);
    }
}
