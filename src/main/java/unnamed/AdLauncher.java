/*
 * Holds one global callback and an enabled flag; setEnabled and launch forward to the callback
 * when one is registered.
 */
package unnamed;

import android.os.Build;

public class AdLauncher {
    public static LaunchCallback listener;
    public static boolean enabled;

    /**
     * Calls init on every call, even when the flag value does not change.
     */
    public static void setEnabled(boolean enabled) {
        AdLauncher.enabled = enabled;

        if (listener != null) listener.init();

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void launch() {
        if (listener != null) listener.onLaunch();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public interface LaunchCallback {
        void init();

        void onLaunch();
    }
}
