/*
 * Tests the bridge TTU3dCall against the AppLog stub, which turns each report into a line under
 * the AppLog tag. init asks for READ_PHONE_STATE only while it is not granted. Register, purchase
 * and event calls are checked through the last AppLog line. Switching debug off must silence only
 * the bridge's own tag, and the static flag is put back on after each test.
 */
package com.wg.tt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class TTU3dCallTest {

    private static final String PHONE_STATE = "android.permission.READ_PHONE_STATE";

    /**
     * A new activity for each test, as JUnit makes a new instance for every test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void debugOn() {
        TTU3dCall.debug = true;
    }

    /** The last line logged under the tag. */
    private static String logged(String tag) {
        // Only the last line counts, so lines from earlier calls don't matter; a tag with no lines
        // throws instead of returning.
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    @Test
    public void initRequestsPhoneStateWhileDenied() {
        TTU3dCall.init(activity, "key", "channel", true);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[]{PHONE_STATE}, request.requestedPermissions);
    }

    @Test
    public void initAsksNothingOnceGranted() {
        // Granted on the application before init, which checks the permission at the time of the
        // call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
        TTU3dCall.init(activity, "key", "channel", true);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void registerAndPurchaseReachAppLog() {
        TTU3dCall.onEventRegister(activity, "wechat", true);
        // Keys appear in the order GameReportHelper puts them, as Android's JSONObject keeps
        // insertion order.
        assertEquals("register {\"register_info\":\"wechat\",\"is_success\":true}", logged("AppLog"));
        TTU3dCall.onEventPurchase("wechat", "gold", "60 gold", 6, "CNY", "order-1", false, 60);
        // The int price 6 is written as 6, unlike the "6.0" of the Umeng pay.
        assertEquals("purchase {\"channel\":\"wechat\",\"category\":\"gold\",\"product_name\":\"60 gold\",\"price\":6,"
                + "\"currency\":\"CNY\",\"order_id\":\"order-1\",\"pay_is_success\":false,\"currency_amount\":60}", logged("AppLog"));
    }

    @Test
    public void eventsReachAppLogAndTheMapDropsNullValues() {
        TTU3dCall.onEvent("open_shop");
        assertEquals("open_shop", logged("AppLog"));
        TTU3dCall.onEvent("open_shop", "menu");
        assertEquals("open_shop label=menu", logged("AppLog"));
        HashMap<String, String> map = new HashMap<>();
        map.put("role", "student");
        map.put("school", null);
        TTU3dCall.onEvent("open_shop", map);
        assertEquals("open_shop {\"role\":\"student\"}", logged("AppLog"));
        assertEquals("头条map事件:open_shop", logged("头条信息"));
        // A null map is not taken as empty: the call throws.
        assertThrows(NullPointerException.class, () -> TTU3dCall.onEvent("open_shop", (HashMap<String, String>) null));
    }

    @Test
    public void debugOffStopsTheBridgeLogOnly() {
        TTU3dCall.debug = false;
        // Counted before the call, so the check holds whatever the tag already held.
        int bridgeLines = ShadowLog.getLogsForTag("头条信息").size();
        TTU3dCall.onEvent("open_shop");
        assertEquals(bridgeLines, ShadowLog.getLogsForTag("头条信息").size());
        assertEquals("open_shop", logged("AppLog"));
    }
}
