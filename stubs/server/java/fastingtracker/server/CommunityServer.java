// Stand-in for the community server behind utility/ApiService: users, posts, comments, likes, bookmarks and abuse reports kept in memory.
package fastingtracker.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.lang3.StringEscapeUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Answers each path of ApiService on 127.0.0.1 in the JSON that the app's model classes read.
 * Lists come newest first in pages of 20 ("page_count" from 0). Writes need the email and token of
 * a user signed in through register_login, else "user not found".
 * Run: mvn -q exec:java -Dexec.mainClass=fastingtracker.server.CommunityServer -Dexec.classpathScope=test -Dport=8080
 */
public final class CommunityServer {
    private static final String PREFIX = "/fasting_tracker_api/";
    private static final int PAGE_SIZE = 20;

    private static final class User {
        String id, email, name, photourl, address = "", yourself = "", phone = "", loginFrom;
        long timestamp;
        final Set<String> tokens = new HashSet<>();
    }

    private static final class Post {
        String qid, userid, subject, text, photourl;
        long timestamp;
    }

    private static final class Comment {
        String commentid, qid, userid, parentcommentid, text, photourl;
        long timestamp;
    }

    private final HttpServer http;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    /** "type/id" (1 post, 2 comment) to the ids of the users who like it, or who reported it. */
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Set<String>> reports = new HashMap<>();
    /** User id to the qids bookmarked, oldest first. */
    private final Map<String, LinkedHashSet<String>> bookmarks = new HashMap<>();
    private final List<JsonObject> music = new ArrayList<>();
    private int nextId = 1;
    private long lastTime;

    private CommunityServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PREFIX, this::handle);
    }

    /** Starts a server on the port (0: a free one). */
    public static CommunityServer start(int port) throws IOException {
        CommunityServer server = new CommunityServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CommunityServer server = start(Integer.parseInt(System.getProperty("port", "8080")));
        System.out.println("Community server stand-in at http://127.0.0.1:" + server.port() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject body = new JsonObject();
        JsonElement read = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (read.isJsonObject()) {
            body = read.getAsJsonObject();
        }
        JsonObject reply = answer(exchange.getRequestURI().getPath().substring(PREFIX.length()), body);
        int code = 200;
        if (reply == null) {
            code = 404;
            reply = result(false, "not found", null);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, JsonObject body) {
        switch (path) {
            case "register_login": return registerLogin(body);
            case "insert_questions": return insertQuestion(body);
            case "insert_comments": return insertComment(body);
            case "insert_likes": return insertLike(body);
            case "insert_bookmark": return insertBookmark(body);
            case "insert_abuselog": return insertAbuseLog(body);
            case "deleteQuestion": return delete(body);
            case "getAllQuestions": return getAllQuestions(body);
            case "getAllComments": return getAllComments(body);
            case "getUserQuestions": return list(postsWhere(p -> p.userid.equals(str(body, "userid"))), body, users.get(str(body, "userid")));
            case "getUserComments": return list(commentsWhere(c -> c.userid.equals(str(body, "userid"))), body, users.get(str(body, "userid")));
            case "getUserBookmark": return getUserBookmark(body);
            case "getQuestionsById": return getQuestionById(body);
            case "getAllMusic": return musicList();
            case "getUserProfile": return getUserProfile(body);
            case "updateUserProfile": return updateUserProfile(body);
            case "delete_user_account": return deleteUserAccount(body);
            default: return null;
        }
    }

    private JsonObject registerLogin(JsonObject body) {
        String email = str(body, "email");
        if (email.isEmpty()) {
            return result(false, "email required", null);
        }
        User user = byEmail(email);
        if (user == null) {
            user = new User();
            user.id = newId();
            user.email = email;
            user.name = str(body, "name");
            user.photourl = str(body, "photourl");
            user.loginFrom = str(body, "login_from");
            user.timestamp = now();
            users.put(user.id, user);
        }
        user.tokens.add(str(body, "token"));
        return result(true, "login successful", userJson(user));
    }

    private JsonObject insertQuestion(JsonObject body) {
        User user = signedIn(body);
        if (user == null) {
            return result(false, "user not found", null);
        }
        if (str(body, "subject").trim().isEmpty() && str(body, "text").trim().isEmpty()) {
            return result(false, "subject or text required", null);
        }
        Post post = new Post();
        post.qid = newId();
        post.userid = user.id;
        post.subject = str(body, "subject");
        post.text = str(body, "text");
        post.photourl = str(body, "photourl");
        post.timestamp = now();
        posts.put(post.qid, post);
        return result(true, "post added", postJson(post, user));
    }

    private JsonObject insertComment(JsonObject body) {
        User user = signedIn(body);
        if (user == null) {
            return result(false, "user not found", null);
        }
        if (!posts.containsKey(str(body, "qid"))) {
            return result(false, "question not found", null);
        }
        if (str(body, "text").trim().isEmpty()) {
            return result(false, "text required", null);
        }
        Comment comment = new Comment();
        comment.commentid = newId();
        comment.qid = str(body, "qid");
        comment.userid = user.id;
        comment.parentcommentid = str(body, "parentcommentid");
        comment.text = str(body, "text");
        comment.photourl = str(body, "photourl");
        comment.timestamp = now();
        comments.put(comment.commentid, comment);
        return result(true, "comment added", commentJson(comment, user));
    }

    /** type 1 likes a post, type 2 a comment; is_like 1 likes, 0 takes the like back. */
    private JsonObject insertLike(JsonObject body) {
        User user = signedIn(body);
        if (user == null) {
            return result(false, "user not found", null);
        }
        String id = str(body, "id");
        int type = num(body, "type");
        if (!(type == 1 && posts.containsKey(id) || type == 2 && comments.containsKey(id))) {
            return result(false, "not found", null);
        }
        Set<String> likers = likes.computeIfAbsent(type + "/" + id, k -> new HashSet<>());
        if (num(body, "is_like") == 1) {
            likers.add(user.id);
        } else {
            likers.remove(user.id);
        }
        return result(true, "done", type == 1 ? postJson(posts.get(id), user) : commentJson(comments.get(id), user));
    }

    /** Bookmarks the post "id", or takes the bookmark away when there is one. */
    private JsonObject insertBookmark(JsonObject body) {
        User user = signedIn(body);
        if (user == null) {
            return result(false, "user not found", null);
        }
        Post post = posts.get(str(body, "id"));
        if (post == null) {
            return result(false, "question not found", null);
        }
        LinkedHashSet<String> marked = bookmarks.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        if (!marked.remove(post.qid)) {
            marked.add(post.qid);
        }
        return result(true, "done", postJson(post, user));
    }

    private JsonObject insertAbuseLog(JsonObject body) {
        User user = signedIn(body);
        if (user == null) {
            return result(false, "user not found", null);
        }
        String id = str(body, "id");
        int type = num(body, "type");
        if (!(type == 1 && posts.containsKey(id) || type == 2 && comments.containsKey(id))) {
            return result(false, "not found", null);
        }
        reports.computeIfAbsent(type + "/" + id, k -> new HashSet<>()).add(user.id);
        return result(true, "reported", null);
    }

    /** Deletes the user's own post (type 1, with its comments) or comment (type 2). */
    private JsonObject delete(JsonObject body) {
        User user = signedIn(body);
        if (user == null) {
            return result(false, "user not found", null);
        }
        String id = str(body, "id");
        int type = num(body, "type");
        if (type == 1 && posts.containsKey(id) && posts.get(id).userid.equals(user.id)) {
            removePost(id);
        } else if (type == 2 && comments.containsKey(id) && comments.get(id).userid.equals(user.id)) {
            removeComment(id);
        } else {
            return result(false, "not found", null);
        }
        return result(true, "deleted", null);
    }

    private JsonObject getAllQuestions(JsonObject body) {
        String search = str(body, "search_text").trim().toLowerCase();
        return list(postsWhere(p -> (unescape(p.subject) + "\n" + unescape(p.text)).toLowerCase().contains(search)),
                body, byEmail(str(body, "email")));
    }

    private JsonObject getAllComments(JsonObject body) {
        String qid = str(body, "qid");
        return list(commentsWhere(c -> c.qid.equals(qid)), body, byEmail(str(body, "email")));
    }

    private JsonObject getUserBookmark(JsonObject body) {
        String userid = str(body, "userid");
        List<Object> marked = new ArrayList<>();
        for (String qid : bookmarks.getOrDefault(userid, new LinkedHashSet<>())) {
            marked.add(0, posts.get(qid));
        }
        return list(marked, body, users.get(userid));
    }

    /** The post itself, not wrapped; 404 when there is no such post. */
    private JsonObject getQuestionById(JsonObject body) {
        Post post = posts.get(str(body, "qid"));
        return post == null ? null : postJson(post, byEmail(str(body, "email")));
    }

    private JsonObject musicList() {
        JsonArray data = new JsonArray();
        music.forEach(data::add);
        return result(true, "", data);
    }

    private JsonObject getUserProfile(JsonObject body) {
        User user = users.get(str(body, "userid"));
        return user == null ? result(false, "user profile not found", null) : result(true, "", userJson(user));
    }

    private JsonObject updateUserProfile(JsonObject body) {
        User user = signedIn(body);
        if (user == null) {
            return result(false, "user not found", null);
        }
        if (body.has("name")) user.name = str(body, "name");
        if (body.has("photourl")) user.photourl = str(body, "photourl");
        if (body.has("address")) user.address = str(body, "address");
        if (body.has("yourself")) user.yourself = str(body, "yourself");
        if (body.has("phone")) user.phone = str(body, "phone");
        return result(true, "profile updated", userJson(user));
    }

    /** Removes the user with everything they wrote, liked, bookmarked and reported. */
    private JsonObject deleteUserAccount(JsonObject body) {
        User user = signedIn(body);
        if (user == null) {
            return result(false, "No User account found", null);
        }
        for (Object post : postsWhere(p -> p.userid.equals(user.id))) {
            removePost(((Post) post).qid);
        }
        for (Object comment : commentsWhere(c -> c.userid.equals(user.id))) {
            removeComment(((Comment) comment).commentid);
        }
        likes.values().forEach(set -> set.remove(user.id));
        reports.values().forEach(set -> set.remove(user.id));
        bookmarks.remove(user.id);
        users.remove(user.id);
        return result(true, "account deleted", null);
    }

    private void removePost(String qid) {
        for (Object comment : commentsWhere(c -> c.qid.equals(qid))) {
            removeComment(((Comment) comment).commentid);
        }
        posts.remove(qid);
        likes.remove("1/" + qid);
        reports.remove("1/" + qid);
        bookmarks.values().forEach(set -> set.remove(qid));
    }

    private void removeComment(String commentid) {
        comments.remove(commentid);
        likes.remove("2/" + commentid);
        reports.remove("2/" + commentid);
    }

    /** One page of posts or comments under "data", as seen by the viewer (null: nobody signed in). */
    private JsonObject list(List<Object> all, JsonObject body, User viewer) {
        int from = Math.min(num(body, "page_count") * PAGE_SIZE, all.size());
        JsonArray data = new JsonArray();
        for (Object item : all.subList(from, Math.min(from + PAGE_SIZE, all.size()))) {
            data.add(item instanceof Post ? postJson((Post) item, viewer) : commentJson((Comment) item, viewer));
        }
        return result(true, "", data);
    }

    /** Newest first. */
    private List<Object> postsWhere(Predicate<Post> test) {
        List<Object> found = new ArrayList<>();
        posts.values().stream().filter(test).forEach(found::add);
        Collections.reverse(found);
        return found;
    }

    private List<Object> commentsWhere(Predicate<Comment> test) {
        List<Object> found = new ArrayList<>();
        comments.values().stream().filter(test).forEach(found::add);
        Collections.reverse(found);
        return found;
    }

    private JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("email", user.email);
        json.addProperty("name", user.name);
        json.addProperty("photourl", user.photourl);
        json.addProperty("is_active", "1");
        json.addProperty("address", user.address);
        json.addProperty("yourself", user.yourself);
        json.addProperty("phone", user.phone);
        json.addProperty("login_from", user.loginFrom);
        json.addProperty("timestamp", user.timestamp);
        json.addProperty("totalQues", String.valueOf(postsWhere(p -> p.userid.equals(user.id)).size()));
        json.addProperty("totalComment", String.valueOf(commentsWhere(c -> c.userid.equals(user.id)).size()));
        json.addProperty("totalbookmark", String.valueOf(bookmarks.getOrDefault(user.id, new LinkedHashSet<>()).size()));
        return json;
    }

    private JsonObject postJson(Post post, User viewer) {
        User author = users.get(post.userid);
        List<Object> thread = commentsWhere(c -> c.qid.equals(post.qid));
        Comment last = thread.isEmpty() ? null : (Comment) thread.get(0);
        JsonObject json = new JsonObject();
        json.addProperty("qid", post.qid);
        json.addProperty("userid", post.userid);
        json.addProperty("subject", post.subject);
        json.addProperty("text", post.text);
        json.addProperty("photourl", post.photourl);
        json.addProperty("name", author.name);
        json.addProperty("userphotourl", author.photourl);
        json.addProperty("timestamp", String.valueOf(post.timestamp));
        json.addProperty("totalcomments", thread.size());
        json.addProperty("likes", String.valueOf(likes.getOrDefault("1/" + post.qid, Set.of()).size()));
        json.addProperty("isUserLiked", flag(viewer != null && likes.getOrDefault("1/" + post.qid, Set.of()).contains(viewer.id)));
        json.addProperty("isUsermarked", flag(viewer != null && bookmarks.getOrDefault(viewer.id, new LinkedHashSet<>()).contains(post.qid)));
        json.addProperty("is_abuse", flag(!reports.getOrDefault("1/" + post.qid, Set.of()).isEmpty()));
        json.addProperty("commenttimestamp", last == null ? "" : String.valueOf(last.timestamp));
        json.addProperty("lastCommentName", last == null ? author.name : users.get(last.userid).name);
        return json;
    }

    /** "parentname" is the name of the user replied to (the app sends that user's id as parentcommentid). */
    private JsonObject commentJson(Comment comment, User viewer) {
        User parent = users.get(comment.parentcommentid);
        JsonObject json = new JsonObject();
        json.addProperty("commentid", comment.commentid);
        json.addProperty("qid", comment.qid);
        json.addProperty("subject", posts.get(comment.qid).subject);
        json.addProperty("userid", comment.userid);
        json.addProperty("name", users.get(comment.userid).name);
        json.addProperty("userphotourl", users.get(comment.userid).photourl);
        json.addProperty("photourl", comment.photourl);
        json.addProperty("parentname", parent == null ? "" : parent.name);
        json.addProperty("text", comment.text);
        json.addProperty("timestamp", String.valueOf(comment.timestamp));
        json.addProperty("likes", String.valueOf(likes.getOrDefault("2/" + comment.commentid, Set.of()).size()));
        json.addProperty("isUserLiked", flag(viewer != null && likes.getOrDefault("2/" + comment.commentid, Set.of()).contains(viewer.id)));
        return json;
    }

    private User byEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private User signedIn(JsonObject body) {
        User user = byEmail(str(body, "email"));
        return user != null && user.tokens.contains(str(body, "token")) ? user : null;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    /** Milliseconds, always later than the last one given, so that sorting by time keeps the order of writes. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static String unescape(String text) {
        return StringEscapeUtils.unescapeJava(text);
    }

    private static String flag(boolean set) {
        return set ? "1" : "0";
    }

    private static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int num(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static JsonObject result(boolean status, String message, JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        if (data != null) {
            json.add("data", data);
        }
        return json;
    }
}
