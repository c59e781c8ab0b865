/*
 * Each path goes through one switch under the instance lock, reading form values through field,
 * which gives null for an absent or JSON-null value. Every list path shares page: it filters
 * comments by photo and root, sorts by like count when hot, moves the pinned comment first, and
 * slices 20 at a time. The cursor is a plain start index, so a cursor of "20" gives items 20 to
 * 39, and "no_more" comes back once the end is reached. A reply to a reply takes the replied
 * comment's root, so replies stay one level deep. Deleting a root also drops its replies. Like and
 * dislike share mark, which refuses a repeated mark or a missing unmark.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the comment server (CommentApi: n/comment/*, photo/comment/*): keeps each photo's comments
 * (roots and replies), likes, dislikes, votes, the pinned comment and god-comment votes, and answers each
 * call from that state. Lists are paged by index cursor; a missing field or unknown comment is refused. A comment
 * keeps its picture tokens (as picture attachments); only its author deletes it.
 */
public final class CommentServer {

    static final String PATH_ADD = "/photo/comment/add";
    static final String PATH_DELETE = "/n/comment/delete";
    static final String PATH_LIST = "/n/comment/list/v2";
    static final String PATH_FIRST_PAGE = "/n/comment/list/firstPage";
    static final String PATH_HOT = "/n/comment/list/hot";
    static final String PATH_CONVERSATION = "/n/comment/list/conversation";
    static final String PATH_SUB_LIST = "/n/comment/sublist";
    static final String PATH_LIKE = "/n/comment/like";
    static final String PATH_CANCEL_LIKE = "/n/comment/cancelLike";
    static final String PATH_DISLIKE = "/n/comment/dislike";
    static final String PATH_CANCEL_DISLIKE = "/n/comment/cancelDislike";
    static final String PATH_VOTE = "/rest/n/comment/vote";
    static final String PATH_SET_TOP = "/rest/photo/comment/setTopComment";
    static final String PATH_REMOVE_TOP = "/rest/photo/comment/removeTopComment";
    static final String PATH_UPLOAD_PICTURES = "/rest/n/comment/uploadPictures";
    static final String PATH_GOD_STATUS = "/rest/n/comment/godComment/status";
    static final String PATH_GOD_ONE_CLICK = "/rest/n/comment/godComment/oneClick";

    private static final int PAGE_SIZE = 20;

    /** Comments by id, in the order they were added. */
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Set<String>> dislikes = new HashMap<>();
    private final Map<String, Integer> votes = new HashMap<>();
    private final Map<String, String> topComments = new HashMap<>();
    private final Map<String, Set<String>> godVotes = new HashMap<>();
    private int nextId = 1;
    private int nextToken = 1;

    public static boolean serves(String path) {
        return path.startsWith("/n/comment/") || path.startsWith("/rest/n/comment/")
                || path.startsWith("/photo/comment/") || path.startsWith("/rest/photo/comment/");
    }

    public synchronized String answer(String path, JsonObject form) {
        switch (path) {
            case PATH_ADD: {
                String photoId = field(form, "photo_id");
                String content = field(form, "content");
                if (photoId == null || content == null || content.isEmpty()) {
                    return refused("photo_id and content are required");
                }
                String replyTo = field(form, "replyToCommentId");
                JsonObject replied = replyTo == null || replyTo.isEmpty() ? null : comments.get(replyTo);
                if (replied == null && replyTo != null && !replyTo.isEmpty()) {
                    return refused("no such comment to reply to");
                }
                JsonObject comment = new JsonObject();
                String id = String.valueOf(nextId++);
                comment.addProperty("comment_id", id);
                comment.addProperty("photo_id", photoId);
                JsonObject user = new JsonObject();
                user.addProperty("user_id", field(form, "user_id"));
                comment.add("user", user);
                comment.addProperty("content", content);
                comment.addProperty("time", System.currentTimeMillis());
                if (replied != null) {
                    String root = replied.has("root_comment_id") ? replied.get("root_comment_id").getAsString() : replyTo;
                    comment.addProperty("root_comment_id", root);
                    comment.addProperty("reply_to_comment_id", replyTo);
                    comment.addProperty("replyTo", field(replied.getAsJsonObject("user"), "user_id"));
                }
                String pictureTokens = field(form, "pictureTokens");
                if (pictureTokens != null && !pictureTokens.isEmpty()) {
                    JsonArray attachments = new JsonArray();
                    for (String token : pictureTokens.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                        JsonObject attachment = new JsonObject();
                        attachment.addProperty("type", "picture");
                        attachment.addProperty("id", token);
                        attachments.add(attachment);
                    }
                    comment.add("attachmentList", attachments);
                }
                comments.put(id, comment);
                JsonObject answer = ok();
                answer.addProperty("commentId", id);
                return answer.toString();
            }
            case PATH_DELETE: {
                String id = field(form, "comment_id");
                JsonObject comment = id == null ? null : comments.get(id);
                if (comment == null) {
                    return refused("no such comment");
                }
                if (!String.valueOf(field(form, "user_id")).equals(field(comment.getAsJsonObject("user"), "user_id"))) {
                    return refused("only its author deletes a comment");
                }
                comments.remove(id);
                comments.values().removeIf(c -> c.has("root_comment_id") && c.get("root_comment_id").getAsString().equals(id));
                return ok().toString();
            }
            case PATH_LIST:
                return page(field(form, "photoId"), null, field(form, "pcursor"), "true".equals(field(form, "onlyHot"))).toString();
            case PATH_FIRST_PAGE:
            case PATH_CONVERSATION:
                return page(field(form, "photoId"), null, field(form, "pcursor"), false).toString();
            case PATH_HOT:
                return page(field(form, "photoId"), null, field(form, "pcursor"), true).toString();
            case PATH_SUB_LIST:
                return page(field(form, "photoId"), field(form, "rootCommentId"), field(form, "pcursor"), false).toString();
            case PATH_LIKE:
                return mark(likes, form, "user_id", true);
            case PATH_CANCEL_LIKE:
                return mark(likes, form, "user_id", false);
            case PATH_DISLIKE:
                return mark(dislikes, form, "visitorId", true);
            case PATH_CANCEL_DISLIKE:
                return mark(dislikes, form, "visitorId", false);
            case PATH_VOTE: {
                String id = field(form, "id");
                String option = field(form, "optionNo");
                if (id == null || option == null || !comments.containsKey(id)) {
                    return refused("no such comment");
                }
                votes.put(id + "/" + option, votes.getOrDefault(id + "/" + option, 0) + ("1".equals(field(form, "action")) ? 1 : -1));
                return ok().toString();
            }
            case PATH_SET_TOP:
            case PATH_REMOVE_TOP: {
                String photoId = field(form, "photoId");
                String id = field(form, "commentId");
                JsonObject comment = id == null ? null : comments.get(id);
                if (photoId == null || comment == null || !photoId.equals(comment.get("photo_id").getAsString())) {
                    return refused("no such comment on the photo");
                }
                if (path.equals(PATH_SET_TOP)) {
                    topComments.put(photoId, id);
                } else if (!topComments.remove(photoId, id)) {
                    return refused("comment is not on top");
                }
                JsonObject answer = ok();
                answer.addProperty("topCommentId", topComments.get(photoId));
                return answer.toString();
            }
            case PATH_UPLOAD_PICTURES: {
                String count = field(form, "pictureCount");
                int n = count == null ? 0 : Integer.parseInt(count);
                if (n <= 0) {
                    return refused("pictureCount must be positive");
                }
                JsonArray tokens = new JsonArray();
                for (int i = 0; i < n; i++) {
                    tokens.add("comment-picture-" + nextToken++);
                }
                JsonObject answer = ok();
                answer.add("pictureTokens", tokens);
                return answer.toString();
            }
            case PATH_GOD_STATUS:
            case PATH_GOD_ONE_CLICK: {
                String id = field(form, "recommendedCommentId");
                String visitor = field(form, "visitor");
                if (id == null || visitor == null || !comments.containsKey(id)) {
                    return refused("no such comment");
                }
                Set<String> voters = godVotes.computeIfAbsent(id, k -> new HashSet<>());
                if (path.equals(PATH_GOD_ONE_CLICK)) {
                    voters.add(visitor);
                }
                JsonObject answer = ok();
                answer.addProperty("voted", voters.contains(visitor));
                answer.addProperty("voteCount", voters.size());
                return answer.toString();
            }
            default:
                return refused("no such API: " + path);
        }
    }

    /** A page of root comments of the photo (or replies of one root), top comment first, hot by likes. */
    private JsonObject page(String photoId, String rootId, String cursor, boolean hot) {
        if (photoId == null) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "photoId is required");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            String root = c.has("root_comment_id") ? c.get("root_comment_id").getAsString() : null;
            if (photoId.equals(c.get("photo_id").getAsString()) && (rootId == null ? root == null : rootId.equals(root))) {
                list.add(c);
            }
        }
        if (hot) {
            list.sort((a, b) -> likesOf(b) - likesOf(a));
        }
        String top = rootId == null ? topComments.get(photoId) : null;
        if (top != null) {
            list.remove(comments.get(top));
            list.add(0, comments.get(top));
        }
        int start = cursor == null || cursor.isEmpty() || "no_more".equals(cursor) ? 0 : Integer.parseInt(cursor);
        int end = Math.min(list.size(), start + PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (JsonObject c : list.subList(Math.min(start, end), end)) {
            JsonObject item = c.deepCopy();
            item.addProperty("likedCount", likesOf(c));
            items.add(item);
        }
        JsonObject answer = ok();
        answer.add(rootId == null ? "rootComments" : "subComments", items);
        answer.addProperty("pcursor", end < list.size() ? String.valueOf(end) : "no_more");
        answer.addProperty("commentCount", list.size());
        return answer;
    }

    private int likesOf(JsonObject comment) {
        Set<String> set = likes.get(comment.get("comment_id").getAsString());
        return set == null ? 0 : set.size();
    }

    private String mark(Map<String, Set<String>> marks, JsonObject form, String userField, boolean on) {
        String id = field(form, "commentId");
        String user = field(form, userField);
        if (id == null || user == null || !comments.containsKey(id)) {
            return refused("no such comment");
        }
        Set<String> users = marks.computeIfAbsent(id, k -> new HashSet<>());
        if (on ? !users.add(user) : !users.remove(user)) {
            return refused(on ? "already marked" : "not marked");
        }
        return ok().toString();
    }

    private static String field(JsonObject form, String name) {
        return form.has(name) && !form.get(name).isJsonNull() ? form.get(name).getAsString() : null;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        return answer;
    }

    private static String refused(String message) {
        return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, message).toString();
    }
}
