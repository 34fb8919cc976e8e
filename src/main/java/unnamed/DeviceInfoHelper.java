/*
 * Builds a fresh JSON object of device facts on each call. CommerceApiClient puts it into every
 * request body under device.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoHelper {
    /** The device's id, brand, model and Android release. */
    public static JSONObject getDeviceInfo(Application application) {
        JSONObject info = new JSONObject();
        try {
            // The id comes through the application's content resolver; a null id leaves the key
            // out.
            info.put("deviceId", Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID));
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("release", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            // A JSONException becomes unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
        return info;
    }
}
