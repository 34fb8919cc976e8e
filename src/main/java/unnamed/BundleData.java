/*
 * Copies five values out of an Android Bundle once, in the constructor, into public fields, and
 * hands them back through getters. Each key is produced by StringDecoder.decode. Every getter
 * copies its field between two clock reads and prints the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.os.Bundle;

public class BundleData {
    public String label;
    public String summary;
    public float weight;
    public int sequence;
    public int priority;
    /**
     * Bundle returns 0 from getInt and getFloat, and null from getString, when a key is absent, so
     * a bundle that lacks a key leaves that field at zero or null rather than failing.
     */
    public BundleData(Bundle bundle) {
        sequence = bundle.getInt(StringDecoder.decode(""));
        label = bundle.getString(StringDecoder.decode(""));
        summary = bundle.getString(StringDecoder.decode(""));
        priority = bundle.getInt(StringDecoder.decode(""));
        weight = bundle.getFloat(StringDecoder.decode(""));
    }

    /**
     * Each getter returns the stored field unchanged. The timing around the copy only decides
     * whether the elapsed time is printed.
     */
    public String getLabel() {
        long st = System.currentTimeMillis();
        String temp = label;
        long et = System.currentTimeMillis();
        if ((et - st) > 1710411075776L) {
            System.out.println((et - st) + "");
        }
        return temp;
    }

    public String getSummary() {
        long st = System.currentTimeMillis();
        String temp = summary;
        long et = System.currentTimeMillis();
        if ((et - st) > 1710411075776L) {
            System.out.println((et - st) + "");
        }
        return temp;
    }

    public float getWeight() {
        long st = System.currentTimeMillis();
        float temp = weight;
        long et = System.currentTimeMillis();
        if ((et - st) > 1710411075776L) {
            System.out.println((et - st) + "");
        }
        return temp;
    }

    public int getSequence() {
        long st = System.currentTimeMillis();
        int temp = sequence;
        long et = System.currentTimeMillis();
        if ((et - st) > 1710411075776L) {
            System.out.println((et - st) + "");
        }
        return temp;
    }

    public int getPriority() {
        long st = System.currentTimeMillis();
        int temp = priority;
        long et = System.currentTimeMillis();
        if ((et - st) > 1710411075776L) {
            System.out.println((et - st) + "");
        }
        return temp;
    }
}
