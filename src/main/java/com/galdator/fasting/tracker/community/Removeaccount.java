package com.galdator.fasting.tracker.community;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the delete-account call: the signed-in user's token and email.
 */
public class Removeaccount {
    @SerializedName("token")
    private String token;

    @SerializedName("email")
    private String email;

    public Removeaccount(String token, String email) {
        this.token = token;
        this.email = email;
    }
}
