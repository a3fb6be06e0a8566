/*
 * Robolectric tests that drive the app's community screens as a signed-in user: signing in from
 * the toolbar user icon, writing posts and comments, liking, bookmarking, reporting, deleting,
 * editing the profile and removing the account. Each result is checked twice, on screen and
 * through Community's server API. Each test starts the server and names an account in a system
 * property that SignInProvider reads, and the teardown undoes both. Private helpers open the feed,
 * a post or the profile and wait until their progress views hide. They read list rows as
 * pipe-joined texts through Community.texts and hand a finished screen's result back to the
 * MainActivity that started it.
 */
package com.galdator.fasting.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdator.fasting.tracker.adapter.PostCommentAdapter;
import com.galdator.fasting.tracker.community.AddPost;
import com.galdator.fasting.tracker.community.PostCommnets;
import com.galdator.fasting.tracker.community.Removeaccount;
import com.galdator.fasting.tracker.community.UserBookmarkList;
import com.galdator.fasting.tracker.community.UserCommentsList;
import com.galdator.fasting.tracker.community.UserPostsList;
import com.galdator.fasting.tracker.community.UserProfile;
import com.galdator.fasting.tracker.model.GetAll;
import com.galdator.fasting.tracker.model.LikeBookmark.LikeRequest;
import com.galdator.fasting.tracker.model.UserModel;
import com.galdator.fasting.tracker.model.addPost.PostFeed;
import com.galdator.fasting.tracker.utility.PreferenceUtility.PreferenceUtil;
import com.galdator.fasting.tracker.utility.RetrofitClientInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import fastingtracker.signin.SignInProvider;

/** Sign-in through the credential stand-in, and what the signed-in user writes on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityWriteTest {
    /**
     * The MainActivity opened by openFeed; it is the parent that finished screens report to and
     * the owner of the toolbar user icon.
     */
    private MainActivity main;
    /**
     * The Community tab's list, read after a child screen returns to check what the feed now
     * shows.
     */
    private RecyclerView feed;

    @Before
    public void start() throws Exception {
        Community.start();
        // The value joins an address and a name with a pipe; the first test reads the same pair
        // back from the stored profile.
        System.setProperty(SignInProvider.ACCOUNT_PROPERTY, "ann@example.com|Ann");
        // Robolectric's framework Credential Manager never answers: without it, the library finds
        // its provider through the manifest, as on a device before Android 14.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    }

    @After
    public void stop() {
        // Clearing the account here keeps one test's sign-in from reaching the next; tests that
        // need a refused sign-in also clear it themselves.
        Community.stop();
        System.clearProperty(SignInProvider.ACCOUNT_PROPERTY);
    }

    @Test
    public void theUserIconSignsInTheNamedAccountAndLogoutSignsOut() throws Exception {
        UserModel ann = signIn();
        assertEquals("ann@example.com|Ann", ann.getEmail() + "|" + ann.getName());
        assertEquals(main.getString(R.string.signIMessage), ShadowToast.getTextOfLatestToast());
        // A post written with the stored user shows that the token kept at sign-in is one the
        // server accepts.
        assertNotNull("the stored token writes", Community.post(ann, "Hello", "First"));

        UserProfile profile = openProfile();
        profile.findViewById(R.id.logout).performClick();
        // Confirms the logout dialog; the profile is cleared and the screen finishes only after
        // this.
        ok();
        assertNull(PreferenceUtil.getUserProfile());
        assertEquals(main.getString(R.string.signoutMessage), ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        // Signing in again with the same account yields the same id, so signing out leaves the
        // server's account in place.
        assertEquals(ann.getId(), tapToSignIn().getId());
        Screens.save(main, "write-signed-in");
    }

    @Test
    public void aSignInWithNoAccountNamedIsRefused() throws Exception {
        // With no account named, the provider has nothing to return and the sign-in must fail.
        System.clearProperty(SignInProvider.ACCOUNT_PROPERTY);
        openFeed();
        userIcon();
        // Runs the queued sign-in callback so its toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.failedSignIn), ShadowToast.getTextOfLatestToast());
        assertNull(PreferenceUtil.getUserProfile());
    }

    @Test
    public void aNewPostSignsInFirstAndComesBackToTheTopOfTheFeed() throws Exception {
        // Bob's post is already on the server, so the feed has one row before Ann writes.
        Community.post(Community.user("bob@example.com", "Bob"), "Older", "Post");
        openFeed();
        main.findViewById(R.id.addReq).performClick();
        AddPost add = StartTest.next(main, AddPost.class);
        type(add, R.id.subject, "Day one");
        type(add, R.id.message, "16 hours done");
        // Ann has not signed in, so this tap must sign her in before posting, which the stored
        // name below confirms.
        add.findViewById(R.id.post).performClick();
        Community.waitUntil(add::isFinishing);
        assertEquals("Ann", PreferenceUtil.getUserProfile().getName());
        returned(main, add);
        // Two rows: Bob's older post plus the new one, which must be at the top.
        assertEquals(2, feed.getAdapter().getItemCount());
        assertTrue(Community.texts(feed.getChildAt(0)).startsWith("Day one|16 hours done|0 replies|Ann|"));
        Screens.save(main, "write-new-post");
    }

    @Test
    public void anEmptyPostIsRefusedAnUnreachableServerSaysSoAndASubjectAloneIsPosted() throws Exception {
        signIn();
        main.findViewById(R.id.addReq).performClick();
        AddPost add = StartTest.next(main, AddPost.class);
        // Both fields are empty, so the screen must refuse without contacting the server.
        add.findViewById(R.id.post).performClick();
        assertEquals(add.getString(R.string.error_post_msg), ((TextView) add.findViewById(R.id.tv_error_msg)).getText().toString());
        assertEquals("Please add subject or message", ShadowToast.getTextOfLatestToast());

        // Lets anything the tap queued run before the server is asked, so the count of zero shows
        // that no post was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, Community.api().getPostFeedData(new GetAll(0, "")).execute().body().getData().size());

        type(add, R.id.subject, "Only a subject");
        String server = System.getProperty(RetrofitClientInstance.BASE_URL_PROPERTY);
        // Port 1 on the local host has nothing listening, so the next post fails; the screen must
        // stay open and say so.
        System.setProperty(RetrofitClientInstance.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        add.findViewById(R.id.post).performClick();
        Community.waitUntil(() -> add.getString(R.string.failedToPost).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        // With the server's address put back, the same tap succeeds and the subject text is still
        // in its field.
        System.setProperty(RetrofitClientInstance.BASE_URL_PROPERTY, server);
        add.findViewById(R.id.post).performClick();
        Community.waitUntil(add::isFinishing);
        returned(main, add);
        // The empty message appears as an empty field between the subject and the reply count.
        assertTrue(Community.texts(feed.getChildAt(0)).startsWith("Only a subject||0 replies|Ann|"));
    }

    @Test
    public void inAPostTheUserLikesCommentsRepliesBookmarksAndReports() throws Exception {
        UserModel bob = Community.user("bob@example.com", "Bob");
        // Bob's post starts with one comment, which is Bob's.
        Community.comment(bob, Community.post(bob, "Hungry at night", "What helps?"), "Tea helps me", "");
        openFeed();
        PostCommnets post = openPost();
        RecyclerView thread = post.findViewById(R.id.recyclerList);
        // Row 0 of the thread is the post itself; liking it from a signed-out state also signs Ann
        // in.
        tap(thread, 0, R.id.like);
        Community.waitUntil(() -> row(thread, 0).contains("What helps?|1|1 replies|"));
        assertEquals("Ann", PreferenceUtil.getUserProfile().getName());

        type(post, R.id.commentText, "Me too");
        post.findViewById(R.id.postComment).performClick();
        // A post with no comments fills two rows and each comment adds one, so Bob's comment plus
        // Ann's makes four, newest at position 2.
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 4);
        // Row 3 is now Bob's comment, so replying there tags Bob.
        tap(thread, 3, R.id.reply);
        assertEquals("Bob", ((TextView) post.findViewById(R.id.tagName)).getText().toString());
        type(post, R.id.commentText, "Thanks");
        post.findViewById(R.id.postComment).performClick();
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 5);
        // The reply is stored with the tag in front, and as the newest comment it sits at row 2.
        assertEquals("@Bob,Thanks", row(thread, 2).split("\\|")[3]);
        assertTrue(row(thread, 0).contains("What helps?|1|3 replies|"));
        Screens.save(post, "write-post-comments");

        // After the reply, Bob's comment has moved down to row 4; two taps check that a like is
        // toggled on and off again.
        tap(thread, 4, R.id.like);
        Community.waitUntil(() -> row(thread, 4).contains("Tea helps me|1|"));
        tap(thread, 4, R.id.like);
        Community.waitUntil(() -> row(thread, 4).contains("Tea helps me|0|"));
        tap(thread, 0, R.id.like);
        Community.waitUntil(() -> row(thread, 0).contains("What helps?|0|3 replies|"));
        PostCommentAdapter adapter = (PostCommentAdapter) thread.getAdapter();
        tap(thread, 0, R.id.bookMark);
        Community.waitUntil(() -> adapter.getPostFeed().isBookmark());
        tap(thread, 0, R.id.bookMark);
        Community.waitUntil(() -> !adapter.getPostFeed().isBookmark());
        tap(thread, 0, R.id.markAsSpam);
        // Confirms the report dialog; only then is the report sent.
        ok();
        Community.waitUntil(() -> post.getString(R.string.feedbackSpam).equals(ShadowToast.getTextOfLatestToast()));

        post.getOnBackPressedDispatcher().onBackPressed();
        returned(main, post);
        // The feed row picks up the three replies once the post screen's result is handed back.
        assertTrue(Community.texts(feed.getChildAt(0)).startsWith("Hungry at night|What helps?|3 replies|"));
    }

    @Test
    public void aRefusedOrLostSignInLetsTheUserTryAgain() throws Exception {
        Community.post(Community.user("bob@example.com", "Bob"), "Hungry at night", "What helps?");
        System.clearProperty(SignInProvider.ACCOUNT_PROPERTY);
        openFeed();
        PostCommnets post = openPost();
        RecyclerView thread = post.findViewById(R.id.recyclerList);
        type(post, R.id.commentText, "Me too");
        post.findViewById(R.id.postComment).performClick();
        // Ann's comment starts a sign-in that no account can satisfy; the comment stays unsent.
        refused(post);
        System.setProperty(SignInProvider.ACCOUNT_PROPERTY, "ann@example.com|Ann");
        // The comment text is still in the field, so a second tap with Ann named signs in and
        // posts it.
        post.findViewById(R.id.postComment).performClick();
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 3);
        assertTrue(row(thread, 2).contains("|Me too|"));

        // The server drops Ann's account while her profile stays stored, so the next write is
        // refused by the server rather than by sign-in.
        forget(PreferenceUtil.getUserProfile());
        type(post, R.id.commentText, "Still hungry");
        post.findViewById(R.id.postComment).performClick();
        // That refusal clears the stored profile and asks the user to sign in again instead of
        // failing silently.
        Community.waitUntil(() -> PreferenceUtil.getUserProfile() == null);
        assertEquals("Please sign in again!", ShadowToast.getTextOfLatestToast());
        // The text typed before the refusal is sent by this tap, after a fresh sign-in.
        post.findViewById(R.id.postComment).performClick();
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 4);
        assertTrue(row(thread, 2).contains("|Still hungry|"));

        // The same recovery is checked on the new-post screen, now including a refused sign-in in
        // between.
        forget(PreferenceUtil.getUserProfile());
        main.findViewById(R.id.addReq).performClick();
        AddPost add = StartTest.next(main, AddPost.class);
        type(add, R.id.subject, "Day one");
        add.findViewById(R.id.post).performClick();
        Community.waitUntil(() -> PreferenceUtil.getUserProfile() == null);
        assertEquals("Please sign in again!", ShadowToast.getTextOfLatestToast());
        System.clearProperty(SignInProvider.ACCOUNT_PROPERTY);
        add.findViewById(R.id.post).performClick();
        refused(add);
        System.setProperty(SignInProvider.ACCOUNT_PROPERTY, "ann@example.com|Ann");
        add.findViewById(R.id.post).performClick();
        Community.waitUntil(add::isFinishing);
    }

    @Test
    public void aProfileNotFetchedOrWithNoNameStillOpens() throws Exception {
        // Ann's server account has an empty name before she signs in.
        Community.user("ann@example.com", "");
        signIn();
        // While cut is on, the profile request fails and the screen must still open.
        Community.cut(true);
        UserProfile profile = openProfile();
        assertEquals(profile.getString(R.string.failedToGetUserProfile), ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.nameEdit).performClick();
        // With no profile loaded, the name edit opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        Community.cut(false);
        profile.getOnBackPressedDispatcher().onBackPressed();
        profile = openProfile();
        // Once the server answers again, the empty name still leaves the counts showing.
        assertTrue(Community.texts(profile.findViewById(R.id.totalPosts).getRootView()).contains("|0|Posts|0|Comments|0|Bookmarks|"));
    }

    @Test
    public void ownCommentAndPostAreDeletedAfterConfirming() throws Exception {
        UserModel ann = Community.user("ann@example.com", "Ann");
        PostFeed mine = Community.post(ann, "Mine", "To delete");
        Community.comment(Community.user("bob@example.com", "Bob"), mine, "From Bob", "");
        // Ann's comment is newer than Bob's, so it sits at row 2 and Bob's at row 3.
        Community.comment(ann, mine, "From me", "");
        signIn();
        PostCommnets post = openPost();
        RecyclerView thread = post.findViewById(R.id.recyclerList);
        PopupMenu menu = more(thread, 3);
        // The menu on Bob's comment hides delete, since the comment is not Ann's.
        assertFalse(menu.getMenu().findItem(R.id.delete).isVisible());
        menu = more(thread, 2);
        // The popup is not laid out in the test, so the delete item's listener is called directly.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        ok();
        Community.waitUntil(() -> thread.getAdapter().getItemCount() == 3);
        // Deleting Ann's comment leaves one reply, and Bob's comment moves up to row 2.
        assertTrue(row(thread, 0).contains("To delete|0|1 replies|"));
        assertEquals("From Bob", row(thread, 2).split("\\|")[3]);

        tap(thread, 0, R.id.deletePost);
        ok();
        // Deleting the post closes its screen, and the feed and server are both left empty.
        Community.waitUntil(post::isFinishing);
        returned(main, post);
        assertEquals(0, feed.getAdapter().getItemCount());
        assertEquals(0, Community.api().getPostFeedData(new GetAll(0, "")).execute().body().getData().size());
    }

    @Test
    public void theProfileShowsTheUserEditsItAndDeletesTheAccount() throws Exception {
        UserModel ann = Community.user("ann@example.com", "Ann");
        PostFeed first = Community.post(ann, "One", "1");
        Community.post(ann, "Two", "2");
        Community.comment(ann, first, "Mine", "");
        // Ann bookmarks her first post, so the profile should count one bookmark.
        Community.api().bookMarkRequest(new LikeRequest(first.getQid(), -1, ann.getEmail(), ann.getToken())).execute();
        signIn();
        UserProfile profile = openProfile();
        View page = profile.findViewById(R.id.totalPosts).getRootView();
        // The page reads as its texts in view order: the counts follow the name, each before its
        // label.
        assertTrue(Community.texts(page).contains("A|Ann|2|Posts|1|Comments|1|Bookmarks|"));

        int[] edits = {R.id.nameEdit, R.id.cityEdit, R.id.bioEdit, R.id.phoneEdit};
        String[] values = {"Ann Lee", "Oslo", "Fasting since May", "555 0100"};
        for (int i = 0; i < edits.length; i++) {
            profile.findViewById(edits[i]).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.text)).setText(values[i]);
            ok();
            // Each save must finish before the next field is opened, so the edits do not overlap.
            Community.waitUntil(() -> profile.findViewById(R.id.progressBarView).getVisibility() == View.GONE);
        }
        // UserKey is an inner class of UserProfile, so it is built from the open screen.
        UserModel saved = Community.api().getUserProfile(profile.new UserKey(ann.getId())).execute().body().getUserModel();
        assertEquals("Ann Lee|Oslo|Fasting since May|555 0100", saved.getName() + "|" + saved.getAddress() + "|" + saved.getYourself() + "|" + saved.getPhone());
        assertTrue(Community.texts(page).contains("A|Ann Lee|2|Posts|1|Comments|1|Bookmarks|City|Oslo|Bio|Fasting since May|Phone|555 0100|"));
        Screens.save(profile, "write-profile");

        profile.findViewById(R.id.deleteAc).performClick();
        // Confirms deletion; the screen closes, the stored profile is cleared and the server
        // reports no such user.
        ok();
        Community.waitUntil(profile::isFinishing);
        assertNull(PreferenceUtil.getUserProfile());
        assertFalse(Community.api().getUserProfile(profile.new UserKey(ann.getId())).execute().body().getStatus());
    }

    @Test
    public void theUsersListsPageRefreshRemoveAndOpen() throws Exception {
        UserModel ann = Community.user("ann@example.com", "Ann");
        PostFeed first = Community.post(ann, "Post 1", "Text");
        for (int i = 2; i <= 21; i++) {
            Community.post(ann, "Post " + i, "Text");
        }
        // This asks for the feed's first page, which leaves out the oldest post; Post 1 is
        // bookmarked separately below, making 21 bookmarks with Post 1 the newest.
        for (PostFeed mark : Community.api().getPostFeedData(new GetAll(0, "")).execute().body().getData()) {
            Community.api().bookMarkRequest(new LikeRequest(mark.getQid(), -1, ann.getEmail(), ann.getToken())).execute();
        }
        Community.api().bookMarkRequest(new LikeRequest(first.getQid(), -1, ann.getEmail(), ann.getToken())).execute();
        for (int i = 1; i <= 21; i++) {
            // Twenty-one comments on one post, so the comments list also has one more than a page.
            Community.comment(ann, first, "Comment " + i, "");
        }
        signIn();
        UserProfile profile = openProfile();

        profile.findViewById(R.id.totalPosts).performClick();
        RecyclerView posts = pages(StartTest.next(profile, UserPostsList.class), 21);
        // A post added after the list loaded appears only once the list is refreshed.
        Community.post(ann, "Post 22", "Text");
        posts.scrollToPosition(0);
        // SwipeRefreshLayout starts a refresh only when its list is already at the top, so the
        // test waits for that first.
        Community.waitUntil(() -> !posts.canScrollVertically(-1));
        SwipeRefreshLayout swipe = ((View) posts.getParent()).findViewById(R.id.swipeRefresh);
        CommunityReadTest.pullDown(swipe);
        // A refresh reloads just the first page: 20 rows, with the new post first.
        Community.waitUntil(() -> posts.getAdapter().getItemCount() == 20 && !swipe.isRefreshing());
        assertTrue(row(posts, 0).startsWith("Post 22|"));

        profile.findViewById(R.id.totalComments).performClick();
        UserCommentsList comments = StartTest.next(profile, UserCommentsList.class);
        RecyclerView list = pages(comments, 21);
        // Row 0 is the newest comment, Comment 21; deleting it leaves Comment 20 on top.
        tap(list, 0, R.id.delete);
        ok();
        Community.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(row(list, 0).contains("Comment 20|"));
        Screens.save(comments, "write-user-comments");
        rowView(list, 0).performClick();
        // A comment row opens its post by id, which must be the post the comments were written on.
        assertEquals(first.getQid(), shadowOf(comments).getNextStartedActivity().getStringExtra("POST_FEED_ID"));

        profile.findViewById(R.id.totalBookmark).performClick();
        UserBookmarkList bookmarks = StartTest.next(profile, UserBookmarkList.class);
        RecyclerView marked = pages(bookmarks, 21);
        // Post 1 was bookmarked last, so it leads the list; deleting it leaves Post 2 first.
        assertTrue(row(marked, 0).startsWith("Post 1|"));
        tap(marked, 0, R.id.delete);
        ok();
        Community.waitUntil(() -> marked.getAdapter().getItemCount() == 20);
        assertTrue(row(marked, 0).startsWith("Post 2|"));
        rowView(marked, 0).performClick();
        // A bookmark row passes the whole post to the screen it opens, not just its id.
        assertEquals("Post 2", ((PostFeed) shadowOf(bookmarks).getNextStartedActivity().getParcelableExtra("POST_FEED")).getSubject());
    }

    /**
     * A list of the user's that shows 20 rows, then all when scrolled to its end. A pull without a
     * network empties it; a page still on its way when the list is pulled is dropped; a page that
     * fails is asked for again on the next scroll.
     */
    private static RecyclerView pages(Activity screen, int all) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recyclerList);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefresh);
        View more = screen.findViewById(R.id.progressBar);
        // The first page holds 20 rows, one fewer than the user has here.
        Community.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        Screens.save(screen, "write-" + screen.getClass().getSimpleName());

        ConnectivityManager manager = screen.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // With no active network, a pull must clear the list instead of keeping stale rows.
        network.setActiveNetworkInfo(null);
        CommunityReadTest.pullDown(swipe);
        Community.waitUntil(() -> !swipe.isRefreshing());
        assertEquals(0, list.getChildCount());
        network.setActiveNetworkInfo(connected);
        CommunityReadTest.pullDown(swipe);
        Community.waitUntil(() -> list.getAdapter().getItemCount() == 20 && !swipe.isRefreshing());

        // Holds the next page request so it is still pending when the list is pulled.
        CountDownLatch held = Community.holdNext();
        list.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, more.getVisibility());
        list.scrollToPosition(0);
        Community.waitUntil(() -> !list.canScrollVertically(-1));
        CommunityReadTest.pullDown(swipe);
        Community.waitUntil(() -> !swipe.isRefreshing());
        held.countDown();
        // The held page arrives after the refresh and is dropped, so the count stays at 20.
        Community.waitUntil(() -> more.getVisibility() == View.GONE);
        assertEquals(20, list.getAdapter().getItemCount());

        // Community.pageFailsThenComes then checks a failing page and its retry until all rows
        // show.
        Community.pageFailsThenComes(list, more, all);
        return list;
    }

    /** The main screen's Community tab, once its first page has come. */
    private void openFeed() throws Exception {
        // Each test that opens the feed starts the app as a new user, so nothing is stored before
        // sign-in.
        main = StartTest.startAsNewUser();
        feed = CommunityReadTest.openCommunity(main).requireView().findViewById(R.id.recyclerList);
    }

    /**
     * Runs the toolbar's user-profile action as a tap would; with no stored profile it signs in,
     * otherwise it opens the profile.
     */
    private void userIcon() {
        ((Toolbar) main.findViewById(R.id.action_bar)).getMenu().performIdentifierAction(R.id.userProfile, 0);
    }

    /** Opens the feed and signs in through its user icon. */
    private UserModel signIn() throws Exception {
        openFeed();
        return tapToSignIn();
    }

    private UserModel tapToSignIn() throws Exception {
        userIcon();
        // Sign-in runs off the test thread, so this waits until the profile is stored.
        Community.waitUntil(() -> PreferenceUtil.getUserProfile() != null);
        return PreferenceUtil.getUserProfile();
    }

    /** The user icon with a stored profile: the profile, once the server has answered. */
    private UserProfile openProfile() throws Exception {
        userIcon();
        UserProfile profile = StartTest.next(main, UserProfile.class);
        // The profile screen hides its progress view once the server has answered, whether the
        // answer succeeded or not.
        Community.waitUntil(() -> profile.findViewById(R.id.progressBarView).getVisibility() == View.GONE);
        return profile;
    }

    private PostCommnets openPost() throws Exception {
        // Opens the feed's top row, which every caller has made the post it wants.
        feed.getChildAt(0).performClick();
        PostCommnets post = StartTest.next(main, PostCommnets.class);
        Community.waitUntil(() -> post.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return post;
    }

    /** The sign-in that a write started was refused: the screen says so and stops waiting. */
    private static void refused(Activity screen) throws Exception {
        Community.waitUntil(() -> screen.getString(R.string.failedSignIn).equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in must also hide the progress view, so the screen can be used again.
        assertEquals(View.GONE, screen.findViewById(R.id.progressBarView).getVisibility());
    }

    /** The server loses the user's account, as when it was deleted elsewhere. */
    private static void forget(UserModel user) throws Exception {
        // Deleting with the user's own token and address must succeed, or the later checks would
        // test nothing.
        assertTrue(Community.api().deleteUserAccount(new Removeaccount(user.getToken(), user.getEmail())).execute().body().getStatus());
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Confirms the dialog on show. */
    private static void ok() {
        // Clicks the OK button of the most recent dialog, then runs what the click queued on the
        // main looper.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowView(RecyclerView list, int position) {
        // A row is only bound once it is on screen; without scrolling,
        // findViewHolderForAdapterPosition could return null.
        list.scrollToPosition(position);
        // Gives the list time to lay out the row it scrolled to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String row(RecyclerView list, int position) {
        return Community.texts(rowView(list, position));
    }

    private static void tap(RecyclerView list, int position, int view) {
        rowView(list, position).findViewById(view).performClick();
    }

    private static PopupMenu more(RecyclerView thread, int position) {
        tap(thread, position, R.id.more);
        // Returns the popup that the row's more button just opened.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /** Hands what a finished screen returns to the main screen that started it, as the system does. */
    private static void returned(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // The child's result goes to the parent by hand; the wait lets the parent reload before
        // the feed is read.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
