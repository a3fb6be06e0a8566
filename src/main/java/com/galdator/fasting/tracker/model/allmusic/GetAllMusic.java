/*
 * Gson target that reads the reply's "data" array into a list of DataItem objects.
 */
package com.galdator.fasting.tracker.model.allmusic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllMusic {

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
