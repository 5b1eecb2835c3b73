// Stand-in for com.tencent.liteav.beauty.TXBeautyManager, the beauty-filter control of the
// real-time audio/video SDK (native, not on Maven Central). There is no camera image here to
// filter, so the settings do nothing.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(int level) {
    }

    public void setWhitenessLevel(int level) {
    }

    public void setRuddyLevel(int level) {
    }
}
