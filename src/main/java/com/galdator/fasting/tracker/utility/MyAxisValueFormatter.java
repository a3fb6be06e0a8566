/*
 * Axis formatter that looks up the ChartData stored under a position's integer key and shows its
 * getTimeMille text.
 */
package com.galdator.fasting.tracker.utility;

import com.galdator.fasting.tracker.model.ChartData;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

public class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;
    LinkedHashMap<Integer, ChartData> weightList;
    public MyAxisValueFormatter(LinkedHashMap<Integer, ChartData> weightList) {
        mFormat = new DecimalFormat("####");
        // The map is held by reference, so entries added to it later show up in the labels.
        this.weightList = weightList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        if(weightList != null && weightList.get((int)value) != null){
            // The value truncates to int, so 3.9 reads key 3; a null map or a missing key gives an
            // empty label.
            return weightList.get((int) value).getTimeMille();
        }else {
            return "";
        }
    }
}
