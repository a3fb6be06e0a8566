package com.galdator.fasting.tracker.model.allmusic;

/**
 * One element of GetAllMusic's "data" array. Nothing reads its fields, so none are mapped.
 */
public class DataItem {
}
