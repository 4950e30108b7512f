/*
 * Application subclass that starts the TTAdSdk ad SDK when the process starts. Init is public and
 * static so that another Application, such as TTApp, can run the same setup.
 */
package com.wg.csj;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class CSJApp extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes the Application itself, so the SDK gets a context that lasts as long as the
        // process.
        Init(this);
    }

    public static void Init(Context context){
        /*
        默认支持类型枚举如下：
            TTAdConstant.TITLE_BAR_THEME_DARK     //黑色标题栏主题色
            TTAdConstant.TITLE_BAR_THEME_LIGHT   //白色标题栏主题色
            TTAdConstant.TITLE_BAR_THEME_TRANSPARENT  //透明标题栏主题色
         */
        Log.i("穿山甲","在Application中初始化穿山甲...");
        // Every setting is fixed here, so each caller of Init gets the same TTAdConfig and only
        // the context differs.
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .appName("我的培训学校")
                        .titleBarTheme(1)  //落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(false) //测试阶段打开，可以通过日志排查问题
                        .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)//非核心Activity是否单独进程
                        .build());
    }

}
