/*
 * Holds one chart point: a time value kept as a String and a double measurement, with plain
 * getters and setters.
 */
package com.galdator.fasting.tracker.model;

public class ChartData {


    String timeMille;
    double meas_value;

    public String getTimeMille() {
        return timeMille;
    }

    public void setTimeMille(String timeMille) {
        this.timeMille = timeMille;
    }


    public double getMeas_value() {
        return meas_value;
    }

    public void setMeas_value(double meas_value) {
        this.meas_value = meas_value;
    }
}
