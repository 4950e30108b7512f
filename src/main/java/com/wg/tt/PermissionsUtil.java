/*
 * Asks the user at runtime for whichever of the given permissions the activity does not hold yet.
 * On API levels below M it does nothing.
 */
package com.wg.tt;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

//权限管理工具
public class PermissionsUtil {

    //请求权限
    public static void requestPermission(Activity act, String[] permissions){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = new ArrayList<>();
            // Collects only the permissions that are not granted, so granted ones are not asked
            // again; an empty array requests nothing.
            for (int i = 0; i < permissions.length; i++) {
                String perm = permissions[i];
                if (ActivityCompat.checkSelfPermission(act,
                        perm) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(perm);
                }
            }
            //检查是否有未授予的权限
            if (deniedPermissions.size() > 0) {
                // The answer goes back to the activity's onRequestPermissionsResult with request
                // code 3; this class does not handle it.
                ActivityCompat.requestPermissions(act, deniedPermissions.toArray(new String[deniedPermissions.size()]),3);
                Log.e("没有权限，", "请求权限");
            }
        }

    }

}
