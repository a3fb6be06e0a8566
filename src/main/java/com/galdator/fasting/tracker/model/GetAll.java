/*
 * Request body for paged list calls, turned into JSON by Gson under the keys given in
 * @SerializedName. Each constructor or setter fills a different subset of fields; fields never set
 * stay null, and Gson leaves null fields out unless configured otherwise.
 */
package com.galdator.fasting.tracker.model;

import com.google.gson.annotations.SerializedName;

public class GetAll {

    @SerializedName("page_count")
    private int pageCount;
    @SerializedName("email")
    private String email;

    @SerializedName("userid")
    private String userId;

    @SerializedName("qid")
    private String qid;
    @SerializedName("search_text")
    private String search_text;

    public GetAll() {

    }

    public GetAll(int pageCount, String email) {
        this.pageCount = pageCount;
        this.email = email;
    }

    public void GetAll(int pageCount, String email) {
        this.pageCount = pageCount;
        this.userId = email;
    }

    public GetAll(int pageCount, String email, String qid) {
        this.pageCount = pageCount;
        this.email = email;
        this.qid = qid;
    }

    /**
     * Refills an existing instance for a search request; userId and qid keep whatever they held
     * before.
     */
    public void setGetAllSearch(int pageCount, String email, String search_text) {
        this.pageCount = pageCount;
        this.email = email;
        this.search_text = search_text;
    }

    public int getPageCount() {
        return pageCount;
    }


    public String getEmail() {
        return email;
    }

    /**
     * Reports only page_count and email; the other three fields are left out.
     */
    @Override
    public String toString() {
        return "GetAll{" +
                "page_count = '" + pageCount + '\'' +
                ",email = '" + email + '\'' +
                "}";
    }

}
