package com.galdator.fasting.tracker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying a user profile under "data". A missing "status" reads as false.
 */
public class ResultModel {
    @SerializedName("data")
    private UserModel userModel;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public UserModel getUserModel() {
        return userModel;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }
}
