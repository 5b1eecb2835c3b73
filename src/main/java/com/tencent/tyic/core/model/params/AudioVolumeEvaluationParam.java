package com.tencent.tyic.core.model.params;

/**
 * Interval in ms between volume reports; 0 turns them off.
 */
public class AudioVolumeEvaluationParam {
    private int interval;

    public int getInterval() {
        return interval;
    }
}
