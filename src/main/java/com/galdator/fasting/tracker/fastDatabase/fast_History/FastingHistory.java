/*
 * A bindable data holder for one recorded fast: its type, start and end instants, status, and the
 * feeling and comment entered afterwards. Each setter stores the value and then calls
 * notifyChange(), so any data-binding layout showing the object redraws. The two formatted-date
 * getters turn the start and end instants into text with the shared AppConstant.DATE_FORMAT
 * pattern. The object is Serializable, so it can be passed whole between screens.
 */
package com.galdator.fasting.tracker.fastDatabase.fast_History;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.galdator.fasting.tracker.utility.AppConstant;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FastingHistory extends BaseObservable implements Serializable {


    /**
     * Zero means the row has no key yet; the DAO's insert turns an id of 0 into NULL, so the
     * database chooses the key.
     */
    private int FastHistory_Id;
    private String FastingType = "";
    /**
     * Epoch milliseconds; the DAO's SQL divides this by 1000 before treating it as a Unix time,
     * and 0 is the unset default.
     */
    private long FastingStartTime = 0;
    private long FastingEndTime = 0;
    private String FastingStatus = "";
    /**
     * Defaults to an empty string, but rows read back by the DAO can set this and the other
     * strings to null when the column is NULL.
     */
    private String AfterFastingFeel = "";
    private String AfterFastingComment = "";

    @Bindable
    public int getFastHistory_Id() {
        return FastHistory_Id;
    }

    public void setFastHistory_Id(int fastHistory_Id) {
        FastHistory_Id = fastHistory_Id;
        // notifyChange() refreshes every bound property of the object, not only this one.
        notifyChange();
    }

    @Bindable
    public String getFastingType() {
        return FastingType;
    }

    public void setFastingType(String fastingType) {
        FastingType = fastingType;
        notifyChange();
    }

    @Bindable
    public long getFastingStartTime() {
        return FastingStartTime;
    }

    public void setFastingStartTime(long fastingStartTime) {
        FastingStartTime = fastingStartTime;
        notifyChange();
    }

    @Bindable
    public long getFastingEndTime() {
        return FastingEndTime;
    }

    public void setFastingEndTime(long fastingEndTime) {
        FastingEndTime = fastingEndTime;
        notifyChange();
    }

    @Bindable
    public String getFastingStatus() {
        return FastingStatus;
    }

    public void setFastingStatus(String fastingStatus) {
        FastingStatus = fastingStatus;
        notifyChange();
    }

    @Bindable
    public String getAfterFastingFeel() {
        return AfterFastingFeel;
    }

    public void setAfterFastingFeel(String afterFastingFeel) {
        AfterFastingFeel = afterFastingFeel;
        notifyChange();
    }

    @Bindable
    public String getAfterFastingComment() {
        return AfterFastingComment;
    }

    public void setAfterFastingComment(String afterFastingComment) {
        AfterFastingComment = afterFastingComment;
        notifyChange();
    }


    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * callers; Locale.ENGLISH keeps month and day names in English, while the device's default
     * time zone decides the calendar day shown.
     */
    public String getFormatedStartDate() {
        return new SimpleDateFormat(AppConstant.DATE_FORMAT, Locale.ENGLISH).format(FastingStartTime);

    }

    public String getFormatedEndDate() {
        return new SimpleDateFormat(AppConstant.DATE_FORMAT, Locale.ENGLISH).format(FastingEndTime);

    }
}
