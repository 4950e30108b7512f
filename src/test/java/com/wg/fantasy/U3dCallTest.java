/*
 * Checks the Umeng bridge U3dCall under Robolectric. One test runs init and sends level, plain,
 * labelled, map and pay reports. It then pauses an activity so the SDK writes the session to its
 * database, and polls that database before looking for each value. The other test switches the
 * static debug flag off. It checks that the bridge's own tag stays silent while getTestDeviceInfo
 * still prints to standard output. Because debug is shared static state, it is put back on after
 * every test.
 */
package com.wg.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class U3dCallTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void debugOn() {
        U3dCall.debug = true;
    }

    // Umeng is set up once a process, as in the game, so this is the only test that runs init.
    @Test
    public void initThenReportsReachUmeng() throws Exception {
        U3dCall.init(app, "umeng-key", "test");
        assertTrue(UMConfigure.getInitStatus());
        HashMap<String, String> map = new HashMap<>();
        map.put("role", "student");
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();

        U3dCall.startLevel("1");
        U3dCall.finishLevel("1");
        U3dCall.onEvent(app, "open_shop");
        U3dCall.onEvent(app, "open_shop", "menu");
        U3dCall.onEvent(app, "open_shop", map);
        U3dCall.pay(6, 60, 0);
        game.pause(); // the SDK stores the session's events

        // Pay is the last report sent, so polling waits for it before the values are checked.
        String stored = storedEvents("\"id\":\"pay\"");
        // The game-agent stub turns the pay values into strings with String.valueOf on doubles, so
        // pay(6, 60, 0) is stored as price "6.0", amount "60.0" and errorType "0".
        for (String value : new String[]{"\"level_start\":\"1\"", "\"level_finish\":\"1\"", "\"open_shop\":\"\"",
                "\"open_shop\":\"menu\"", "\"role\":\"student\"", "\"amount\":\"60.0\",\"price\":\"6.0\",\"errorType\":\"0\""}) {
            assertTrue(stored, stored.contains(value));
        }
        assertEquals("开始关卡:1", ShadowLog.getLogsForTag("UM信息").get(0).msg);
    }

    @Test
    public void debugOffStopsTheBridgeLogButNotTestDeviceInfo() {
        U3dCall.debug = false;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // getTestDeviceInfo prints to standard output, so that stream is swapped for a buffer;
        // finally restores it even if a call throws.
        System.setOut(new PrintStream(printed, true));
        try {
            U3dCall.startLevel("1");
            U3dCall.getTestDeviceInfo(app);
        } finally {
            System.setOut(out);
        }
        assertTrue(ShadowLog.getLogsForTag("UM信息").isEmpty());
        String expected = "";
        // The expected text has one "info:" line per entry of the same UMConfigure call, each
        // ended by the platform separator; entries a and b give "info:a" and "info:b" on two
        // lines.
        for (String info : UMConfigure.getTestDeviceInfo(app)) {
            expected += "info:" + info + System.lineSeparator();
        }
        assertEquals(expected, printed.toString());
    }

    /** The events that the SDK stored, once the last one is there or 10 s are up. */
    private String storedEvents(String last) throws Exception {
        File db = app.getDatabasePath("ua.db");
        String stored = "";
        // At most 100 tries 100 ms apart, about 10 s, stopping early once last appears; if the
        // file never exists the result stays empty.
        for (int tries = 0; tries < 100 && !stored.contains(last); tries++) {
            Thread.sleep(100);
            if (db.exists()) {
                // Rebuilt from scratch on each try, so rows read on an earlier try are not counted
                // twice.
                stored = "";
                try (Cursor rows = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY)
                        .rawQuery("SELECT __s FROM __et", null)) {
                    while (rows.moveToNext()) {
                        stored += rows.getString(0);
                    }
                }
            }
        }
        return stored;
    }
}
