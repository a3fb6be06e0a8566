/*
 * Holds one weight entry as a Room-mapped, serializable object: a row id, the weight kept as a
 * string, and its time in epoch milliseconds. Its setters notify data-binding observers.
 */
package com.galdator.fasting.tracker.fastDatabase.User_weight;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public class WeightHistory extends BaseObservable implements Serializable {

    @Bindable
    public int getWeight_Id() {
        return Weight_Id;
    }

    public void setWeight_Id(int weight_Id) {
        Weight_Id = weight_Id;
        // notifyChange signals every bindable property rather than just this one, so any bound
        // view refreshes on each setter call.
        notifyChange();
    }

    @Bindable
    public String getWeight_User() {
        return Weight_User;
    }

    public void setWeight_User(String weight_User) {
        Weight_User = weight_User;
        notifyChange();
    }

    @Bindable
    public long getWeightCurrentTimeMili() {
        return WeightCurrentTimeMili;
    }

    public void setWeightCurrentTimeMili(long weightCurrentTimeMili) {
        WeightCurrentTimeMili = weightCurrentTimeMili;
        notifyChange();
    }

    /**
     * When this is left at 0, the insert statement turns the id into NULL so the database assigns
     * a new one.
     */
    @PrimaryKey(autoGenerate = true)
    private int Weight_Id;

    @ColumnInfo(name = "Weight_User")
    private String Weight_User = "";


    @ColumnInfo(name = "WeightCurrentTimeMili")
    private long WeightCurrentTimeMili = 0;


}
