/*
 * Pairs a fasting history record with a weight value that defaults to 0.
 */
package com.galdator.fasting.tracker.model;

import com.galdator.fasting.tracker.fastDatabase.fast_History.FastingHistory;

public class Timelinemodel {

    FastingHistory fastingHistory;
    private float weight = 0;

    /**
     * On first call with none set, creates and keeps an empty FastingHistory, so callers never
     * receive null.
     */
    public FastingHistory getFastingHistory() {
        if (fastingHistory == null)
            fastingHistory = new FastingHistory();
        return fastingHistory;
    }

    public void setFastingHistory(FastingHistory fastingHistory) {
        this.fastingHistory = fastingHistory;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
