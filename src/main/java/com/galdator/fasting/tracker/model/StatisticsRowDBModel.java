/*
 * Pairs a group name with a long total, one row of a statistics list.
 */
package com.galdator.fasting.tracker.model;

public class StatisticsRowDBModel {
    private String groupName;

    private long totalDiff;

    public StatisticsRowDBModel() {

    }

    public StatisticsRowDBModel(String groupName, long totalDiff) {
        this.groupName = groupName;
        this.totalDiff = totalDiff;
    }

    /**
     * Pads the name with one space on each side, so "Week" becomes " Week "; a null name yields "
     * null ".
     */
    public String getGroupName() {
        return " " + groupName + " ";
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getTotalDiff() {
        return totalDiff;
    }

    public void setTotalDiff(long totalDiff) {
        this.totalDiff = totalDiff;
    }
}
