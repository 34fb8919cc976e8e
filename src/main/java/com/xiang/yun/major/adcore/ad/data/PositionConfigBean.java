/*
 * Holds an ad position's settings as plain data. Ad sources read its id through getPositionId and
 * its bidding flag through isBidding.
 */
package com.xiang.yun.major.adcore.ad.data;

/**
 * The outer class has no members of its own; only the nested item carries data.
 */
public class PositionConfigBean {

    /** One ad network position of an ad slot. */
    public static class PositionConfigItem {
        public String positionId;
        public String sourceType;
        public int adType;
        public boolean bidding;

        public String getPositionId() {
            return positionId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public int getAdType() {
            return adType;
        }

        public boolean isBidding() {
            return bidding;
        }
    }
}
