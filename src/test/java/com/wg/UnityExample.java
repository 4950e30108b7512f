/*
 * Drives both game bridges once under Robolectric, with a started activity like the one the game
 * passes. TTU3dCall is set up, then sent register, purchase and plain events. U3dCall is set up
 * before its level, event, pay and device-info calls. Nothing is asserted, so the run fails only
 * when a call throws.
 */
package com.wg;

import android.app.Activity;

import com.wg.fantasy.U3dCall;
import com.wg.tt.TTU3dCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** The game scripts' part: calls the bridges with the game's activity. Not a test: see README. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() {
        // setup() runs the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> map = new HashMap<>();
        map.put("role", "student");

        TTU3dCall.init(activity, "key", "channel", true);
        U3dCall.init(activity, "umeng-key", "test");
        U3dCall.startLevel("1");
        U3dCall.finishLevel("1");
        U3dCall.onEvent(activity, "open_shop");
        U3dCall.onEvent(activity, "open_shop", "menu");
        U3dCall.onEvent(activity, "open_shop", map);
        U3dCall.pay(6, 60, 0);
        U3dCall.getTestDeviceInfo(activity);
        TTU3dCall.onEventRegister(activity, "wechat", true);
        TTU3dCall.onEventPurchase("wechat", "gold", "60 gold", 6, "CNY", "order-1", true, 60);
        TTU3dCall.onEvent("open_shop");
        TTU3dCall.onEvent("open_shop", "menu");
        TTU3dCall.onEvent("open_shop", map);
    }
}
