/*
 * Declares the data-access operations on FastingHistory rows: insert, delete and update of single
 * entries, plus four read queries for the timeline, the dates with activity, the overall totals
 * and the per-day recent statistics.
 */
package com.galdator.fasting.tracker.fastDatabase.fast_History;

import com.galdator.fasting.tracker.model.StatisticsRowDBModel;
import com.galdator.fasting.tracker.model.Timelinemodel;
import com.galdator.fasting.tracker.model.TotalStates;

import java.util.List;

public interface FastingHistoryDao {

    /**
     * The implementation returns the row id of the new row.
     */
    public long insert(FastingHistory fastingHistory);

    public int delete(FastingHistory fastingHistory);

    public int update(FastingHistory fastingHistory);


    public List<Timelinemodel> getHistory();

    public List<String> getDayStreak();

    public TotalStates getTotalStates();

    public List<StatisticsRowDBModel> getRecentFasting();
}
