/*
 * Holds one fasting entry for data binding and Java serialization: start and end timestamps, a
 * type string, start and end labels, two color ints and an hour count. Its setters only store
 * values and call no notify method, so bound views do not refresh when they change. Only the two
 * formatted-date getters derive anything, turning the timestamps into text.
 */
package com.galdator.fasting.tracker.model;

import androidx.databinding.BaseObservable;

import com.galdator.fasting.tracker.utility.AppConstant;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FastingModelClass extends BaseObservable implements Serializable {

    /**
     * These values go to SimpleDateFormat.format, which reads a Long as milliseconds since the
     * epoch, so they hold epoch-millisecond instants.
     */
    private long Fasting_start_time;
    private long Fasting_end_time;

    private String Fasting_Type;
    private String Fasting_start_lbl;
    private String Fasting_end_lbl;
    private int Fasting_heading_color;
    private int Fasting_description_color;
    private int Fasting_hours;

    public long getFasting_start_time() {
        return Fasting_start_time;
    }

    public void setFasting_start_time(long fasting_start_time) {
        Fasting_start_time = fasting_start_time;
    }

    public long getFasting_end_time() {
        return Fasting_end_time;
    }

    public void setFasting_end_time(long fasting_end_time) {
        Fasting_end_time = fasting_end_time;
    }

    public String getFasting_Type() {
        return Fasting_Type;
    }

    public void setFasting_Type(String fasting_Type) {
        Fasting_Type = fasting_Type;
    }

    public String getFasting_start_lbl() {
        return Fasting_start_lbl;
    }

    public void setFasting_start_lbl(String fasting_start_lbl) {
        Fasting_start_lbl = fasting_start_lbl;

    }

    public String getFasting_end_lbl() {
        return Fasting_end_lbl;
    }

    public void setFasting_end_lbl(String fasting_end_lbl) {
        Fasting_end_lbl = fasting_end_lbl;
    }

    public int getFasting_heading_color() {
        return Fasting_heading_color;
    }

    public void setFasting_heading_color(int fasting_heading_color) {
        Fasting_heading_color = fasting_heading_color;
    }

    public int getFasting_description_color() {
        return Fasting_description_color;
    }

    public void setFasting_description_color(int fasting_description_color) {
        Fasting_description_color = fasting_description_color;
    }

    public int getFasting_hours() {
        return Fasting_hours;
    }

    public void setFasting_hours(int fasting_hours) {
        Fasting_hours = fasting_hours;
    }

    /**
     * A new formatter is built on each call, so none is shared between threads. The pattern comes
     * from AppConstant.DATE_FORMAT, Locale.ENGLISH fixes month and day names, and the time zone is
     * the device default.
     */
    public String getFormatedStartDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(AppConstant.DATE_FORMAT, Locale.ENGLISH);
        return sdf.format(getFasting_start_time());
    }

    public String getFormatedEndDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(AppConstant.DATE_FORMAT, Locale.ENGLISH);
        return sdf.format(getFasting_end_time());

    }
}
