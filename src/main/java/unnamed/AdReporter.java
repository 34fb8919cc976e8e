/*
 * Logs ad events under the fixed AdReporter tag, through one shared instance tied to an
 * application.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

/** Records ad shows and finished videos in the log. */
public class AdReporter {
    public static final String TAG = "AdReporter";
    public static AdReporter instance;

    public final Application application;

    public AdReporter(Application application) {
        this.application = application;
    }

    public static synchronized AdReporter getInstance(Application application) {
        // A call with a different application replaces the shared instance, so the instance
        // matches the latest caller's application.
        if (instance == null || instance.application != application) {
            instance = new AdReporter(application);
        }
        return instance;
    }

    public void recordAdShow(String reportId) {
        Log.i(TAG, "ad show " + reportId);
    }

    public void recordVideoFinished() {
        Log.i(TAG, "video finished");
    }
}
