/*
 * Application subclass that starts the ad SDK through CSJApp.Init, then the AppLog analytics SDK,
 * and keeps itself in the static app field.
 */
package com.wg.tt;

import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.wg.csj.CSJApp;

public class TTApp extends MultiDexApplication {

    public static TTApp app;
    @Override
    public void onCreate() {
        // Set before super.onCreate, so the static reference is ready even for code that runs
        // during it.
        app = this;
        super.onCreate();
        CSJApp.Init(this);

        // A failure in AppLog setup is logged instead of stopping app start; the ad SDK is already
        // running by then.
        try{
            //头条开始
            Log.i("头条信息","头条App初始化");
            InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "test001");
            config.setUriConfig(0);
            AppLog.setEnableLog(false);
            config.setEnablePlay(true);
            AppLog.init(this, config);
            //头条结束

        }catch (Exception e){
            Log.i("头条信息","头条App初始化报错：");
            e.printStackTrace();
        }
    }
}
