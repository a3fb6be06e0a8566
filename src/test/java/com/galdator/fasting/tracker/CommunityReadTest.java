/*
 * Robolectric tests that drive the real Community screens against a CommunityServer reached
 * through the Community helper. Each test seeds users, posts and comments by calling the API
 * directly. It then starts MainActivity as a new user, or opens a post screen, and runs the main
 * looper until the expected rows appear. Several tests hold, drop or misdirect a page request.
 * They check that a failed page is asked for again, and that a page arriving after the list has
 * reloaded is discarded. Rows are read by joining their TextView texts with '|'.
 */
package com.galdator.fasting.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.fasting.tracker.community.PostCommnets;
import com.galdator.fasting.tracker.community.SearchActivity;
import com.galdator.fasting.tracker.fragment.ForumFragment;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/**
 * The Community tab reading from the server stand-in: feed, search and a post with its comments;
 * the feed when a page fails or comes late.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityReadTest {

    /**
     * A new server is started before every test and stopped after it. Each test therefore seeds
     * its own data, and the base URL property does not carry over to the next test.
     */
    @Before
    public void startServer() throws Exception {
        Community.start();
    }

    @After
    public void stopServer() {
        Community.stop();
    }

    /** A new user's main screen with the Community tab opened, once the load begun at start has come back. */
    static ForumFragment openCommunity(MainActivity main) throws InterruptedException {
        // The last ForumFragment found is used. If none is attached, the findViewById call below
        // fails with a NullPointerException.
        ForumFragment forum = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ForumFragment) {
                forum = (ForumFragment) fragment;
            }
        }
        SwipeRefreshLayout swipe = forum.requireView().findViewById(R.id.swipeRefresh);
        // The first wait lets the feed load begun at MainActivity's start finish. Selecting the
        // tab can start another load, hence the second wait.
        Community.waitUntil(() -> !swipe.isRefreshing());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_linear)).setSelectedItemId(R.id.community);
        Community.waitUntil(() -> !swipe.isRefreshing());
        return forum;
    }

    @Test
    public void feedShowsPostsAPageAtATimeAndPullReloads() throws Exception {
        // 25 posts make one full page of 20 plus five. The feed lists the newest first, so row 0
        // is post 25.
        UserModel ann = Community.user("ann@example.com", "Ann");
        for (int i = 1; i <= 25; i++) {
            Community.post(ann, "Subject " + i, "Text of post " + i);
        }
        MainActivity main = StartTest.startAsNewUser();
        ForumFragment forum = openCommunity(main);
        RecyclerView list = forum.requireView().findViewById(R.id.recyclerList);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(Community.texts(list.getChildAt(0)).startsWith("Subject 25|Text of post 25|0 replies|Ann|"));
        Screens.save(main, "community-feed");

        // Scrolling to the end asks for the next page, which brings the five older posts: 20 + 5 =
        // 25.
        list.scrollBy(0, 10000);
        Community.waitUntil(() -> list.getAdapter().getItemCount() == 25);

        Community.post(ann, "Subject 26", "Text of post 26");
        list.scrollToPosition(0);
        SwipeRefreshLayout swipe = forum.requireView().findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout only takes a pull while its list cannot scroll further up, so the
        // list must be back at the top first.
        Community.waitUntil(() -> !list.canScrollVertically(-1));
        pullDown(swipe);
        Screens.save(main, "community-pull");
        // A pull reloads from the first page, so the count drops from 25 back to 20 and post 26
        // heads the list.
        Community.waitUntil(() -> list.getAdapter().getItemCount() == 20 && !swipe.isRefreshing());
        assertTrue(Community.texts(list.getChildAt(0)).startsWith("Subject 26|"));
    }

    @Test
    public void searchFindsAPostByAWordOfItsTextAndOpensIt() throws Exception {
        // The test expects 22 results for "water": 20 on the first page and 2 on the next.
        UserModel ann = Community.user("ann@example.com", "Ann");
        Community.post(ann, "Breakfast", "Oatmeal after the fast");
        Community.post(ann, "Water", "Two litres a day");
        Community.post(ann, "Sleep", "Eight hours");
        for (int i = 1; i <= 21; i++) {
            Community.post(ann, "Day " + i, "A day of water");
        }
        MainActivity main = StartTest.startAsNewUser();
        openCommunity(main);
        Toolbar bar = main.findViewById(R.id.action_bar);
        assertTrue(bar.getMenu().performIdentifierAction(R.id.search, 0));
        SearchActivity search = StartTest.next(main, SearchActivity.class);
        Toolbar searchBar = search.findViewById(R.id.action_bar);
        Community.waitUntil(() -> searchBar.getMenu().findItem(R.id.action_search) != null);
        SearchView field = (SearchView) searchBar.getMenu().findItem(R.id.action_search).getActionView();
        RecyclerView results = search.findViewById(R.id.recyclerList);
        field.setQuery("water", true);
        Community.waitUntil(() -> results.getAdapter().getItemCount() == 20);
        // The page request sent by the scroll is held at the relay while the same query is
        // searched again. After the latch is let go and the sleep gives the late page time to
        // land, the list must still show only the new first page of 20.
        CountDownLatch held = Community.holdNext();
        results.scrollBy(0, 100000);
        field.setQuery("water", true);
        Community.waitUntil(() -> search.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        held.countDown();
        Thread.sleep(500);
        Community.waitUntil(() -> results.getAdapter().getItemCount() == 20);
        // With the network cut, the second page fails. The next scroll asks again, and the list
        // reaches all 22 results.
        Community.pageFailsThenComes(results, search.findViewById(R.id.progressBar), 22);

        field.setQuery("oatmeal", true);
        // getChildCount counts the rows on screen. Only the Breakfast post mentions oatmeal, so
        // there is exactly one.
        Community.waitUntil(() -> results.getChildCount() == 1);
        assertTrue(Community.texts(results.getChildAt(0)).startsWith("Breakfast|Oatmeal after the fast|"));
        Screens.save(search, "community-search");

        // Tapping a result opens PostCommnets, whose first row shows the post itself.
        results.getChildAt(0).performClick();
        PostCommnets post = StartTest.next(search, PostCommnets.class);
        RecyclerView thread = post.findViewById(R.id.recyclerList);
        Community.waitUntil(() -> thread.getChildCount() > 0);
        assertTrue(Community.texts(thread.getChildAt(0)).contains("Breakfast|"));
    }

    @Test
    public void aPostShowsItsCommentsPagedNewestOrOldestFirstAndRefreshes() throws Exception {
        // Comment 22 replies to Ann, so it shows with an "@Ann," prefix. The 22 comments are more
        // than one page of 20.
        UserModel ann = Community.user("ann@example.com", "Ann");
        UserModel bob = Community.user("bob@example.com", "Bob");
        PostFeed question = Community.post(ann, "Hungry at night", "What helps?");
        Community.comment(bob, question, "Comment 1", "");
        for (int i = 2; i <= 21; i++) {
            Community.comment(i % 2 == 0 ? ann : bob, question, "Comment " + i, "");
        }
        Community.comment(bob, question, "Comment 22", ann.getId());
        MainActivity main = StartTest.startAsNewUser();
        RecyclerView feed = openCommunity(main).requireView().findViewById(R.id.recyclerList);
        feed.getChildAt(0).performClick();
        PostCommnets post = StartTest.next(main, PostCommnets.class);
        RecyclerView thread = post.findViewById(R.id.recyclerList);
        // The thread holds the post row, the ad row and 20 comments (2 + 20 = 22), newest first.
        // The post row reports all 22 replies.
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 22);
        assertTrue(Community.texts(thread.getChildAt(0)).contains("Hungry at night|What helps?|0|22 replies|"));
        assertEquals("@Ann,Comment 22", comment(thread, 0));
        Screens.save(post, "community-post-newest");

        // As in the search test, the next-page request is held while the refresh menu item
        // reloads. When the held page arrives late, the count must stay at 22.
        CountDownLatch held = Community.holdNext();
        thread.scrollBy(0, 100000);
        shadowOf(post).clickMenuItem(R.id.refresh);
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 22 && post.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        held.countDown();
        Thread.sleep(500);
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 22);
        // The second page adds the two remaining comments: 2 + 22 = 24.
        Community.pageFailsThenComes(thread, post.findViewById(R.id.progressBar), 24);
        sort(thread, R.id.oldest);
        assertEquals("Comment 1", comment(thread, 0));
        Screens.save(post, "community-post-oldest");
        sort(thread, R.id.newest);
        assertEquals("@Ann,Comment 22", comment(thread, 0));

        Community.comment(ann, question, "Comment 23", "");
        shadowOf(post).clickMenuItem(R.id.refresh);
        // After a new comment, refresh reloads the first page: 22 rows again, with Comment 23 now
        // newest.
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 22 && "Comment 23".equals(comment(thread, 0)));
    }

    @Test
    public void aPostOpenedByItsIdIsFetched() throws Exception {
        UserModel ann = Community.user("ann@example.com", "Ann");
        PostFeed question = Community.post(ann, "Coffee", "Black coffee is fine");
        Community.comment(ann, question, "Even two cups", "");
        // Only the post id is passed, so the screen must fetch the post itself. The 3 rows are the
        // post, the ad and the one comment.
        PostCommnets post = Robolectric.buildActivity(PostCommnets.class, new Intent(RuntimeEnvironment.getApplication(), PostCommnets.class)
                .putExtra("POST_FEED_ID", question.getQid())).setup().get();
        RecyclerView thread = post.findViewById(R.id.recyclerList);
        Community.waitUntil(() -> thread.getAdapter() != null && thread.getAdapter().getItemCount() == 3);
        assertTrue(Community.texts(thread.getChildAt(0)).contains("Coffee|Black coffee is fine|"));
        assertEquals("Even two cups", comment(thread, 0));
    }

    @Test
    public void withoutANetworkTheFeedSaysSoAndAsksNothing() throws Exception {
        Community.post(Community.user("ann@example.com", "Ann"), "Subject", "Text");
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the feed shows the networkUnavailable toast and stays empty even
        // though the server holds a post.
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity main = StartTest.startAsNewUser();
        RecyclerView feed = openCommunity(main).requireView().findViewById(R.id.recyclerList);
        assertEquals(main.getString(R.string.networkUnavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(0, feed.getAdapter().getItemCount());
    }

    /** The Community tab of a new user, with 25 posts on the server stand-in. */
    private static ForumFragment communityWith25Posts() throws Exception {
        UserModel ann = Community.user("ann@example.com", "Ann");
        for (int i = 1; i <= 25; i++) {
            Community.post(ann, "Subject " + i, "Text of post " + i);
        }
        return openCommunity(StartTest.startAsNewUser());
    }

    /**
     * Switching to the fasting tab and back makes the Community tab show again, which starts a
     * feed reload. executePendingTransactions applies the switch before the test reads the views.
     */
    private static void showCommunityAgain(ForumFragment forum) {
        BottomNavigationView tabs = forum.requireActivity().findViewById(R.id.bottom_navigation_view_linear);
        tabs.setSelectedItemId(R.id.fasting);
        tabs.setSelectedItemId(R.id.community);
        forum.getParentFragmentManager().executePendingTransactions();
    }

    @Test
    public void anErrorAnswerToTheFeedStopsItsSpinner() throws Exception {
        ForumFragment forum = communityWith25Posts();
        SwipeRefreshLayout swipe = forum.requireView().findViewById(R.id.swipeRefresh);
        String server = System.getProperty(RetrofitClientInstance.BASE_URL_PROPERTY);
        // Appending a path changes the base URL, so the Retrofit instance is rebuilt and the
        // reload goes to paths the server does not serve. The spinner is on right after the tab
        // shows and must go off once the error answer comes.
        System.setProperty(RetrofitClientInstance.BASE_URL_PROPERTY, server + "elsewhere/");
        showCommunityAgain(forum);
        assertTrue(swipe.isRefreshing());
        Community.waitUntil(() -> !swipe.isRefreshing());
    }

    @Test
    public void aFeedPageThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        ForumFragment forum = communityWith25Posts();
        RecyclerView list = forum.requireView().findViewById(R.id.recyclerList);
        View progress = forum.requireView().findViewById(R.id.progressBar);
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no network, the scroll to the end only gives the toast. With the network back but
        // the base URL pointing at port 1, where no connection is expected, a small scroll asks
        // again and that request fails too.
        shadowOf(network).setActiveNetworkInfo(null);
        list.scrollBy(0, 10000);
        assertEquals(forum.getString(R.string.networkUnavailable), ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(connected);

        String server = System.getProperty(RetrofitClientInstance.BASE_URL_PROPERTY);
        System.setProperty(RetrofitClientInstance.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        list.scrollBy(0, -100);
        Community.waitUntil(() -> progress.getVisibility() == View.GONE);
        System.setProperty(RetrofitClientInstance.BASE_URL_PROPERTY, server);
        // Back on the real server, the next scroll fetches the page and the list reaches 25.
        list.scrollBy(0, 10000);
        Community.waitUntil(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void aFeedPageStillOnItsWayWhenTheTabIsShownAgainIsDropped() throws Exception {
        ForumFragment forum = communityWith25Posts();
        RecyclerView list = forum.requireView().findViewById(R.id.recyclerList);
        SwipeRefreshLayout swipe = forum.requireView().findViewById(R.id.swipeRefresh);
        // The next-page request is sent, then the tab is shown again and reloads. The sleep and
        // idle give the late page time to arrive. It must not be appended: the list stays at 20,
        // with post 25 on top and no progress bar.
        list.scrollBy(0, 10000);
        showCommunityAgain(forum);
        Community.waitUntil(() -> list.getAdapter().getItemCount() >= 20 && !swipe.isRefreshing());
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        assertTrue(Community.texts(list.getChildAt(0)).startsWith("Subject 25|"));
        assertEquals(View.GONE, forum.requireView().findViewById(R.id.progressBar).getVisibility());
    }

    /** The text that the comment row at index i shows (rows 0 and 1 are the post and the ad). */
    private static String comment(RecyclerView thread, int i) {
        // Adapter positions 0 and 1 hold the post and ad rows, so comment i sits at i + 2.
        // Scrolling there first gets its view holder bound, and index 3 picks the fourth text on
        // the row.
        thread.scrollToPosition(i + 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return Community.texts(thread.findViewHolderForAdapterPosition(i + 2).itemView).split("\\|")[3];
    }

    /** Picks an order from the post's sort menu. */
    private static void sort(RecyclerView thread, int order) throws InterruptedException {
        thread.scrollToPosition(0);
        Community.waitUntil(() -> thread.findViewHolderForAdapterPosition(0) != null);
        // The sort control sits on the post row at position 0. The popup's listener is then called
        // directly with the chosen item, as a tap on it would call it.
        thread.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sort).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(order));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Drags the list down past the spinner's trigger and lets go. The spinner then settles by a view
     * animation whose end (View.onAnimationEnd, called while drawing) starts the refresh; Robolectric
     * ends view animations without that call, so it is made here as a drawn frame would make it.
     */
    static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // All events share one down time t. The moves run from y = 40 to 1000 in steps of 60, 17
        // in all, ending where ACTION_UP is sent, well past the trigger distance.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1000; y += 60) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The RecyclerView is skipped, so only the spinner's own child view gets the call.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (!(swipe.getChildAt(i) instanceof RecyclerView)) {
                animationEnd.invoke(swipe.getChildAt(i));
            }
        }
    }
}
