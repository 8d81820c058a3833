/*
 * Stand-in for the JPush SDK (not served by any registry). There is no push service here: the
 * lifecycle calls do nothing, and setting an alias is answered as accepted (code 0).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
