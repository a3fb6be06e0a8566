/*
 * Holds a user profile that Gson maps to and from JSON by the @SerializedName keys and that
 * layouts bind to. Setters for email, name, photo URL, address, about text and phone call
 * notifyChange, which tells bound views to re-read every property; the other setters only store
 * the value. ForumFragment reads getEmail for feed requests and getId to open the profile screen.
 */
package com.galdator.fasting.tracker.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel extends BaseObservable {
    /**
     * Email, name, photo URL and token start as empty strings and is_active as "1". Gson uses the
     * no-argument constructor, so these defaults remain for keys absent from the JSON, while an
     * explicit null replaces them.
     */
    @SerializedName("email")
    private String email = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("photourl")
    private String photourl = "";

    @SerializedName("token")
    private String token = "";

    @SerializedName("is_active")
    private String is_active = "1";

    @SerializedName("address")
    private String address;

    @SerializedName("yourself")
    private String yourself;

    @SerializedName("id")
    private String id;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("login_from")
    private String loginFrom;

    /**
     * The three totals are stored as strings; nothing here parses them.
     */
    @SerializedName("totalQues")
    private String totalQues;

    @SerializedName("totalComment")
    private String totalComment;

    @SerializedName("totalbookmark")
    private String totalbookmark;


    /**
     * Argument order differs from the seven-argument constructor: here name comes before token,
     * there token comes before name.
     */
    public UserModel(String email, String name, String urlString, String token, String loginFrom) {
        this.email = email;
        this.name = name;
        this.photourl = urlString;
        this.token = token;
        this.loginFrom = loginFrom;
    }

    public UserModel() {

    }

    /**
     * Address, about text and phone are set only by this constructor; loginFrom stays null.
     */
    public UserModel(String email, String token, String name, String photourl, String address, String yourself, String phone) {
        this.email = email;
        this.token = token;
        this.name = name;
        this.photourl = photourl;
        this.address = address;
        this.yourself = yourself;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * A name that is empty or only whitespace is shown as "No name"; for example "  " trims to ""
     * and yields "No name".
     */
    @Bindable
    public String getName() {
        if (this.name.trim().isEmpty())
            return "No name";
        return name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Bindable
    public String getPhotourl() {
        return photourl;
    }

    public String getToken() {
        return token;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getYourself() {
        return yourself;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public String getTotalQues() {
        return totalQues;
    }

    public String getTotalComment() {
        return totalComment;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * notifyChange refreshes every bound property, not only the email.
     */
    public void setEmail(String email) {
        this.email = email;
        notifyChange();
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public void setPhotourl(String photourl) {
        this.photourl = photourl;
        notifyChange();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    public void setYourself(String yourself) {
        this.yourself = yourself;
        notifyChange();
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public void setTotalQues(String totalQues) {
        this.totalQues = totalQues;
    }

    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getTotalbookmark() {
        return totalbookmark;
    }

    public String getLoginFrom() {
        return loginFrom;
    }

    public void setLoginFrom(String loginFrom) {
        this.loginFrom = loginFrom;
    }
}
