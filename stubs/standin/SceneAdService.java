// Stand-in for the scene-ad tracking service (an ad service, not rebuilt): it logs each event.
package standin;

import android.util.Log;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

public class SceneAdService implements IModuleSceneAdService {
    public static final String TAG = "SceneAdService";

    @Override
    public void trackEvent(String event, JSONObject data) {
        Log.i(TAG, event + " " + data);
    }
}
