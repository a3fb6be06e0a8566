package com.galdator.fasting.tracker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.AddPostRequest;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.comments.CommentFeed;
import com.galdator.fasting.tracker.model.comments.CommentRequest;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import fastingtracker.server.CommunityServer;

/** The community server stand-in for a test: started on a free port, with the app pointed at it. */
final class Community {
    private static CommunityServer server;

    private Community() {
    }

    static void start() throws Exception {
        server = CommunityServer.start(0);
        System.setProperty(RetrofitClientInstance.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
    }

    static void stop() {
        server.stop();
        System.clearProperty(RetrofitClientInstance.BASE_URL_PROPERTY);
    }

    static ApiService api() {
        return RetrofitClientInstance.getRetrofitInstance().create(ApiService.class);
    }

    /** Signs a user in on the server as SignIn does; the profile carries the token that writes need. */
    static UserModel user(String email, String name) throws Exception {
        UserModel user = api().createUser(new UserModel(email, name, "", "token-" + email, "google")).execute().body().getUserModel();
        user.setToken("token-" + email);
        return user;
    }

    static PostFeed post(UserModel user, String subject, String text) throws Exception {
        return api().addPostReq(new AddPostRequest("", subject, text, user.getEmail(), user.getToken())).execute().body().getPostFeed();
    }

    static CommentFeed comment(UserModel user, PostFeed post, String text, String parentUserId) throws Exception {
        return api().addPostComment(new CommentRequest("", parentUserId, text, post.getQid(), user.getEmail(), user.getToken())).execute().body().getCommentFeed();
    }

    /** Runs the main looper, frames included, until the server's answers have done what is expected; then lets the views lay out. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the server's answer");
    }

    /** The texts a row shows, one after another. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
