package unnamed;

import android.util.Log;

/**
 * What the app tells about itself; the app sets these fields at its start.
 */
public final class AppInfoHelper {
    public static String channel;
    public static String appId;
    public static final AppInfo appInfo = new AppInfo();

    public static final class AppInfo {
        public String versionName;

        public String getVersionName() {
            return versionName;
        }
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static String getChannel() {
        return channel;
    }

    public static String getAppId() {
        return appId;
    }

    public static AppInfo getAppInfo() {
        return appInfo;
    }
}
