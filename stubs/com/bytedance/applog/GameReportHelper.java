// Part of the small AppLog replacement (not served): game events as AppLog v3 events.
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

public class GameReportHelper {

    public static void onEventRegister(String register_info, boolean is_success) {
        report("register", "register_info", register_info, "is_success", is_success);
    }

    public static void onEventPurchase(String channel, String category, String product_name, int price, String currency, String order_id, boolean pay_is_success, int currency_amount) {
        report("purchase", "channel", channel, "category", category, "product_name", product_name,
                "price", price, "currency", currency, "order_id", order_id,
                "pay_is_success", pay_is_success, "currency_amount", currency_amount);
    }

    // keysAndValues: a key, then its value, in turn.
    private static void report(String event, Object... keysAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                params.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        AppLog.onEventV3(event, params);
    }
}
