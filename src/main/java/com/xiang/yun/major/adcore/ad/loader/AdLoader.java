package com.xiang.yun.major.adcore.ad.loader;

import unnamed.AdConfig2;

/**
 * One loader of one ad position. Its eCPM stays unset (null) until the loader is priced.
 */
public class AdLoader {
    public final String positionId;
    public final int adType;
    public final int layer;
    public final AdConfig2 config;
    /** The loader that the config names, if any. */
    public final AdLoader parent;
    public String sourceName;
    public Double ecpm;

    public AdLoader(String positionId, int adType, int layer, AdConfig2 config) {
        this.positionId = positionId;
        this.adType = adType;
        this.layer = layer;
        this.config = config;
        this.parent = config != null ? config.getLoader() : null;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getAdType() {
        return adType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean hasEcpm() {
        return ecpm != null;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }
}
