/*
 * Stores and reads four boolean flags in a shared PreferenceStore, each under a key decoded once
 * when the class loads. Every setter writes its flag and calls save right away. Every getter reads
 * its flag with a default of false. consumeFirstRunFlag is the only read-then-write method: it
 * reads with a default of true and stores false on the first true result.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class AdConfig {

    /**
     * Each key comes from StringDecoder in the static block below, so all four are set before any
     * method can use them.
     */
    public static final String firstRunKey;
    public static final String javaKey;
    public static final String cinemaKey;
    public static final String kfcKey;

    static {
        firstRunKey = StringDecoder.decode("");
        javaKey = StringDecoder.decode("");
        cinemaKey = StringDecoder.decode("");
        kfcKey = StringDecoder.decode("");
    }

    /**
     * Writes the flag and then calls save; without the save, the change is only in the in-memory
     * store.
     */
    public static void setCinemaFlag(Context context, boolean flag) {
        PreferenceStore pref = PreferenceStore.getInstance(context);
        pref.putBoolean(cinemaKey, flag);
        pref.save();
        if(System.currentTimeMillis() < (1L << 26)){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

   /**
    * Same write-then-save pattern as setCinemaFlag, under javaKey.
    */
   public static void setJavaFlag(Context context, boolean flag) {
        PreferenceStore pref = PreferenceStore.getInstance(context);
       pref.putBoolean(javaKey, flag);
       pref.save();
       if(System.currentTimeMillis()< Build.VERSION.SDK_INT){
           System.out.println("i am a java");
       }
    }

   /**
    * Same write-then-save pattern, under kfcKey.
    */
   public static void setKfcFlag(Context context, boolean flag) {
        PreferenceStore pref = PreferenceStore.getInstance(context);
        pref.putBoolean(kfcKey,flag);
        pref.save();
       if(System.currentTimeMillis() < (1L << 26)){
           System.out.println("i will go to cinema but not a kfc");
       }
    }



    /**
     * Returns false when kfcKey was never written.
     */
    public static boolean getKfcFlag(Context context) {
        PreferenceStore pref = PreferenceStore.getInstance(context);
        boolean flag = pref.getBoolean(kfcKey,false);
        if(System.currentTimeMillis() < (1L << 26)){
            System.out.println("i will go to cinema but not a kfc");
        }
        return flag;
    }

    /**
     * Returns false when cinemaKey was never written.
     */
    public static boolean getCinemaFlag(Context context) {
        PreferenceStore pref = PreferenceStore.getInstance(context);
        boolean flag = pref.getBoolean(cinemaKey,false);
        if(System.currentTimeMillis() < (1L << 26)){
            System.out.println("i will go to cinema but not a kfc");
        }
        return flag;
    }

    /**
     * Returns false when javaKey was never written.
     */
    public static boolean getJavaFlag(Context context) {
        PreferenceStore pref = PreferenceStore.getInstance(context);
        boolean flag = pref.getBoolean(javaKey,false);
        if(System.currentTimeMillis() < (1L << 26)){
            System.out.println("i will go to cinema but not a kfc");
        }
        return flag;
    }

    /**
     * Returns true only the first time it is called, then stores false.
     */
    public static boolean consumeFirstRunFlag(Context context) {
        PreferenceStore pref = PreferenceStore.getInstance(context);
        // The default of true means a store that has never held firstRunKey counts as a first run.
        boolean flag = pref.getBoolean(firstRunKey, true);
        // Writes and saves only on the true branch, so later calls, which read the stored false,
        // write nothing.
        if (flag) {
            pref.putBoolean(firstRunKey,false);
            pref.save();
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return flag;
    }

    public static void warmUp(Context context){
        for(int i = 0; i < 10; i++){

        }
    }


}
