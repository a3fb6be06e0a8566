/*
 * Retrofit declarations of the app's server endpoints, all under one path prefix that resolves
 * against the Retrofit instance's base URL. Each method returns an unexecuted Call, so the caller
 * chooses between a blocking execute and an async enqueue. Every endpoint except getAllMusic posts
 * a serialized request body and maps the reply into a model class. Request types are shared across
 * endpoints: LikeRequest drives likes, deletes, abuse reports and bookmarks, while GetAll and the
 * nested GetAllPostComment drive the feed, comment and per-user lists.
 */
package com.galdator.fasting.tracker.utility;

import com.galdator.fasting.tracker.community.Removeaccount;
import com.galdator.fasting.tracker.community.UserPostsList;
import com.galdator.fasting.tracker.community.UserProfile;
import com.galdator.fasting.tracker.model.GetAll;
import com.galdator.fasting.tracker.model.LikeBookmark.LikeRequest;
import com.galdator.fasting.tracker.model.ResultModel;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.AddPostRequest;
import com.galdator.fasting.tracker.model.addPost.AddPostResponse;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.allmusic.GetAllMusic;
import com.galdator.fasting.tracker.model.comments.CommentRequest;
import com.galdator.fasting.tracker.model.comments.CommentResponse;
import com.galdator.fasting.tracker.model.comments.GetCommentData;
import com.galdator.fasting.tracker.model.getFeed.GetFeedData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    @POST("fasting_tracker_api/register_login")
    Call<ResultModel> createUser(@Body UserModel userModel);

    @POST("fasting_tracker_api/insert_questions")
    Call<AddPostResponse> addPostReq(@Body AddPostRequest addPostRequest);

    @POST("fasting_tracker_api/insert_comments")
    Call<CommentResponse> addPostComment(@Body CommentRequest commentRequest);


    /**
     * Both like methods post to the same endpoint with the same body type. They differ only in
     * whether the reply is read as AddPostResponse or CommentResponse.
     */
    @POST("fasting_tracker_api/insert_likes")
    Call<AddPostResponse> likeForQueRequest(@Body LikeRequest likeRequest);

    @POST("fasting_tracker_api/insert_likes")
    Call<CommentResponse> likeForCommentRequest(@Body LikeRequest likeRequest);


    /**
     * Feed, bookmark and user-question lists all come back wrapped in GetFeedData, whose data list
     * is null when the reply lacks that key.
     */
    @POST("fasting_tracker_api/getAllQuestions")
    Call<GetFeedData> getPostFeedData(@Body GetAll getAll);


    @POST("fasting_tracker_api/deleteQuestion")
    Call<ResultModel> deleteQueAndComment(@Body LikeRequest likeRequest);

    @POST("fasting_tracker_api/insert_abuselog")
    Call<ResultModel> insertAbuseLog(@Body LikeRequest likeRequest);

    @POST("fasting_tracker_api/insert_bookmark")
    Call<AddPostResponse> bookMarkRequest(@Body LikeRequest likeRequest);

    @POST("fasting_tracker_api/getAllComments")
    Call<GetCommentData> getAllComment(@Body GetAll getAll);

    @POST("fasting_tracker_api/getUserBookmark")
    Call<GetFeedData> getUserBookmark(@Body UserPostsList.GetAllPostComment getAll);

    @POST("fasting_tracker_api/getUserQuestions")
    Call<GetFeedData> getUserQuestions(@Body UserPostsList.GetAllPostComment getAll);

    @POST("fasting_tracker_api/getUserComments")
    Call<GetCommentData> getUserComments(@Body UserPostsList.GetAllPostComment getAll);

    /**
     * Unlike the list calls, this maps the reply straight into a single PostFeed rather than a
     * wrapper.
     */
    @POST("fasting_tracker_api/getQuestionsById")
    Call<PostFeed> getQuestionsById(@Body CommentRequest request);

    /**
     * The only GET here, and the only call with no request body.
     */
    @GET("fasting_tracker_api/getAllMusic")
    Call<GetAllMusic> getAllMusic();

    @POST("fasting_tracker_api/getUserProfile")
    Call<ResultModel> getUserProfile(@Body UserProfile.UserKey userKey);

    @POST("fasting_tracker_api/updateUserProfile")
    Call<ResultModel> updateUserProfile(@Body UserModel model);

    @POST("fasting_tracker_api/delete_user_account")
    Call<ResultModel> deleteUserAccount(@Body Removeaccount model);

}
