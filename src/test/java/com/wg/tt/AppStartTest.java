/*
 * Checks what each Application class starts when Robolectric creates it. The manifest's TTApp
 * stores itself in TTApp.app and sets up both the ad SDK and AppLog. CSJApp, picked through
 * @Config, sets up the ad SDK and leaves AppLog's tag empty.
 */
package com.wg.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wg.csj.CSJApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Both applications must start the ad SDK with this same id and name.
     */
    private static final String AD_SDK_INIT = "init appId=YOUR_PANGLE_APP_ID appName=我的培训学校";

    @Test
    public void manifestStartsTTAppWithAdsAndAppLog() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TTApp);
        assertSame(app, TTApp.app);
        assertEquals(AD_SDK_INIT, ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
        assertEquals("init appId=YOUR_APPLOG_APP_ID channel=test001", ShadowLog.getLogsForTag("AppLog").get(0).msg);
    }

    @Test
    @Config(application = CSJApp.class)
    public void csjAppSetsUpAdsAlone() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CSJApp);
        assertEquals(AD_SDK_INIT, ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("AppLog").isEmpty());
    }
}
