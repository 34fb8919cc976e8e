/*
 * Names the two kinds that getAdSourceType reports.
 */
package com.xiang.yun.major.adcore.global;

public enum AdSourceType {
    FEED,
    REWARD_VIDEO
}
