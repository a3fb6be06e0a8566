/*
 * Gives each bindable property name a fixed int id, 0 to 16 sorted by name with _all first.
 * DataBinderMapperImpl.InnerBrLookup maps these same numbers back to names, so any change here
 * must also be made there.
 */
package com.galdator.fasting.tracker;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int afterFastingComment = 2;

  public static final int afterFastingFeel = 3;

  public static final int fastHistory_Id = 4;

  public static final int fastingEndTime = 5;

  public static final int fastingStartTime = 6;

  public static final int fastingStatus = 7;

  public static final int fastingType = 8;

  public static final int model = 9;

  public static final int name = 10;

  public static final int phone = 11;

  public static final int photourl = 12;

  public static final int weightCurrentTimeMili = 13;

  public static final int weight_Id = 14;

  public static final int weight_User = 15;

  public static final int yourself = 16;
}
