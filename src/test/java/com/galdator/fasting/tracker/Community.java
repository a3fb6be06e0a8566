package com.galdator.fasting.tracker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.AddPostRequest;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.model.comments.CommentFeed;
import com.galdator.fasting.tracker.model.comments.CommentRequest;
import com.galdator.fasting.tracker.utility.ApiService;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import fastingtracker.server.CommunityServer;

/**
 * The community server stand-in for a test: started on a free port, with the app pointed at it
 * through a relay that can drop or hold the app's connections, as a failing or slow network does.
 */
final class Community {
    private static CommunityServer server;
    private static ServerSocket relay;
    private static final List<Socket> open = new CopyOnWriteArrayList<>();
    private static volatile boolean cut;
    private static volatile CountDownLatch holdNext;

    private Community() {
    }

    static void start() throws Exception {
        server = CommunityServer.start(0);
        relay = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (!relay.isClosed()) {
                try {
                    Socket app = relay.accept();
                    CountDownLatch hold = holdNext;
                    holdNext = null;
                    new Thread(() -> join(app, hold)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }).start();
        System.setProperty(RetrofitClientInstance.BASE_URL_PROPERTY, "http://127.0.0.1:" + relay.getLocalPort() + "/");
    }

    static void stop() {
        close(relay);
        cut(true);
        cut = false;
        server.stop();
        System.clearProperty(RetrofitClientInstance.BASE_URL_PROPERTY);
    }

    /** While cut, the app's connections are dropped, the open ones at once. */
    static void cut(boolean drop) {
        cut = drop;
        dropOpen();
    }

    /** The list's next page fails while the network is cut; the next scroll asks for it again, and it comes. */
    static void pageFailsThenComes(RecyclerView list, View progress, int all) throws InterruptedException {
        cut(true);
        list.scrollBy(0, 100000);
        waitUntil(() -> progress.getVisibility() == View.GONE);
        cut(false);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == all);
    }

    /** The app's next connection waits until the latch is let go; the open ones are dropped, so the next request makes one. */
    static CountDownLatch holdNext() {
        holdNext = new CountDownLatch(1);
        dropOpen();
        return holdNext;
    }

    private static void dropOpen() {
        for (Socket socket : open) {
            close(socket);
        }
        open.clear();
    }

    private static void join(Socket app, CountDownLatch hold) {
        try {
            if (hold != null) {
                hold.await();
            }
            if (cut) {
                close(app);
                return;
            }
            Socket toServer = new Socket(InetAddress.getLoopbackAddress(), server.port());
            open.add(app);
            open.add(toServer);
            pipe(app, toServer);
            pipe(toServer, app);
        } catch (IOException | InterruptedException e) {
            close(app);
        }
    }

    private static void pipe(Socket from, Socket to) {
        new Thread(() -> {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
            } catch (IOException dropped) {
                // the other side is closed below
            }
            close(from);
            close(to);
        }).start();
    }

    private static void close(Closeable socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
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
