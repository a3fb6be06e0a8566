/*
 * Chart x-axis formatter that turns an axis position into the group name of the row stored under
 * that integer key.
 */
package com.galdator.fasting.tracker.utility;

import com.galdator.fasting.tracker.model.StatisticsRowDBModel;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.LinkedHashMap;

public class CustomXAxisFormatter implements IAxisValueFormatter {


    LinkedHashMap<Integer, StatisticsRowDBModel> mapList;

    public CustomXAxisFormatter(LinkedHashMap<Integer, StatisticsRowDBModel> monthList) {
        mapList = monthList;

    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Positions are truncated to int, so 2.7 reads key 2; a null map or a missing key gives an
        // empty label.
        if (mapList != null && mapList.get((int) value) != null) {
            return mapList.get((int) value).getGroupName();
        } else {
            return "";
        }
    }
}
