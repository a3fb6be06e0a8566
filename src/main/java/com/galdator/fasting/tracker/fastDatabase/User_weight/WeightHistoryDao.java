/*
 * Declares the weight-history queries. Several match rows by local calendar day: stored
 * milliseconds are divided by 1000 and passed to SQLite's date with localtime, so any two
 * timestamps on the same local day compare equal.
 */
package com.galdator.fasting.tracker.fastDatabase.User_weight;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.galdator.fasting.tracker.model.ChartData;

import java.util.List;

@Dao
public interface WeightHistoryDao {

    @Insert
    long insert(WeightHistory fastModel);

    @Delete
    int delete(WeightHistory fastModel);

    @Update
    int update(WeightHistory fastModel);

    /**
     * Rewrites the weight of every row on that local day and returns how many rows changed; 0
     * means the day has no entry.
     */
    @Query("UPDATE WeightHistory\n" +
            "set Weight_User = :Weight_User\n" +
            "where date(WeightCurrentTimeMili/1000,'unixepoch','localtime') = date(:WeightCurrentTimeMili/1000,'unixepoch','localtime')")
    int updateWeight(String Weight_User, long WeightCurrentTimeMili);


    @Query("select ifnull(Weight_User,0)Weight_User from WeightHistory where date(WeightCurrentTimeMili/1000,'unixepoch','localtime') = date(:WeightCurrentTimeMili/1000,'unixepoch','localtime') ")
    String getUserWeight(long WeightCurrentTimeMili);


    /**
     * Returns the weight of the entry with the latest time, read as a number from the stored text.
     */
    @Query("select Weight_User from WeightHistory where WeightCurrentTimeMili = (select max(WeightCurrentTimeMili) from WeightHistory)")
    float getCurrentWeight();


    /**
     * Counts the entries on that day, so a result above 0 means the day already has one.
     */
    @Query("select count(*) count from WeightHistory where date(WeightCurrentTimeMili/1000,'unixepoch','localtime') = date(:WeightCurrentTimeMili/1000,'unixepoch','localtime') ")
    int isWeightEdit(long WeightCurrentTimeMili);

    @RawQuery
    List<ChartData> getWeightChartData(SimpleSQLiteQuery query);
}
