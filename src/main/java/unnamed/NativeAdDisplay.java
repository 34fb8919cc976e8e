/*
 * Native ad data that carries the context, the SDK response and the listener, all fixed at
 * construction. The page activity arrives afterwards through setActivity and stays null until that
 * call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.NativeResponse;

/** A Baidu native response, ready to be shown on a page. */
public class NativeAdDisplay extends NativeAdData {
    public final Context context;
    public final NativeResponse response;
    public final AdListener adListener;
    public Activity activity;

    public NativeAdDisplay(Context context, NativeResponse response, AdListener adListener) {
        this.context = context;
        this.response = response;
        this.adListener = adListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
