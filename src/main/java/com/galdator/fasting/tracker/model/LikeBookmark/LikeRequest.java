package com.galdator.fasting.tracker.model.LikeBookmark;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the like, bookmark, delete and abuse-log calls. "id" is a question id for type 1 and a
 * comment id for type 2; action types are those of PostCommentAdapter (0 spam, 1 like,
 * 2 bookmark, 3 delete).
 */
public class LikeRequest {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    @SerializedName("action_type")
    private int actionType;

    @SerializedName("is_like")
    private int isLike;

    @SerializedName("email")
    private String email;

    @SerializedName("token")
    private String token;

    public LikeRequest() {
    }

    public LikeRequest(String id, int type, int actionType) {
        this.id = id;
        this.type = type;
        this.actionType = actionType;
    }

    public LikeRequest(String id, int type, int actionType, int isLike) {
        this.id = id;
        this.type = type;
        this.actionType = actionType;
        this.isLike = isLike;
    }

    public LikeRequest(String id, int type, String email, String token) {
        this.id = id;
        this.type = type;
        this.email = email;
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public int getActionType() {
        return actionType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
