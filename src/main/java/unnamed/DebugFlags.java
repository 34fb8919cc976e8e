/*
 * Holds three global debug switches in public static fields that any code can read or set
 * directly.
 */
package unnamed;

import android.os.Build;

public class DebugFlags {
    public static boolean verboseEnabled = false;
    public static boolean traceEnabled = false;
    public static boolean debugEnabled = false;
    public static void setDebugAndVerbose(boolean debug, boolean verbose) {
        debugEnabled = debug;
        verboseEnabled = verbose;
        // Logs the new verbose value, but only while tracing is on.
        if (DebugFlags.traceEnabled) {
            AppInfoHelper.log(StringDecoder.decode(""), verboseEnabled+"");
        }
        for (int i=0; i<10; ++i){

        }
    }


    /**
     * 追踪开关
     */
    public static void setTraceEnabled(boolean flag) {
        DebugFlags.traceEnabled = flag;

        // Logs the verbose flag, not the trace flag just set, and only while debugging is on.
        if (DebugFlags.debugEnabled) {
            AppInfoHelper.log(StringDecoder.decode(""), verboseEnabled+"");
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }

    }

    /**
     * Turns all three switches off at once without logging.
     */
    public static void resetFlags() {
        long millis = 0x4000000;
        debugEnabled = false;
        traceEnabled = false;
        verboseEnabled = false;

        if (millis > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

    }


}
