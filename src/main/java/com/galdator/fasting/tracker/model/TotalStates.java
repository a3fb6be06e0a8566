/*
 * Holds two long hour figures, a total and a maximum, with plain getters and setters; both default
 * to 0.
 */
package com.galdator.fasting.tracker.model;

public class TotalStates {
    long totalHours;
    long maxHours;

    public long getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(long totalHours) {
        this.totalHours = totalHours;
    }

    public long getMaxHours() {
        return maxHours;
    }

    public void setMaxHours(long maxHours) {
        this.maxHours = maxHours;
    }
}
