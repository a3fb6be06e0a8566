/*
 * Carries the body of a create-post call. The constructor fixes the photo URL, subject, text,
 * email and token, and Gson writes each field under the key in its SerializedName, so the JSON
 * keys stay the same even if a field is renamed. There are no setters, so an instance does not
 * change after it is built.
 */
package com.galdator.fasting.tracker.model.addPost;

import com.google.gson.annotations.SerializedName;

public class AddPostRequest {
    @SerializedName("photourl")
    private String photourl;

    @SerializedName("subject")
    private String subject;

    @SerializedName("text")
    private String text;

    @SerializedName("email")
    private String email;

    @SerializedName("token")
    private String token;

    /**
     * All five parameters are Strings, so a call with arguments in the wrong order still compiles;
     * call sites must keep this exact order.
     */
    public AddPostRequest(String photourl, String subject, String text, String email, String token) {
        this.photourl = photourl;
        this.subject = subject;
        this.text = text;
        this.email = email;
        this.token = token;
    }

    public String getPhotourl() {
        return photourl;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "AddPostRequest{" +
                "photourl = '" + photourl + '\'' +
                ",subject = '" + subject + '\'' +
                ",text = '" + text + '\'' +
                ",email = '" + email + '\'' +
                ",token = '" + token + '\'' +
                "}";
    }
}
