/*
 * Holds the signed-in account's identity, session tokens and profile values in one process-wide
 * object, mirrored into a private preferences file. Every getter first calls load, which fills the
 * fields from the file the first time a context is available. Every write goes through an Editor,
 * whose commitChanges updates the fields and the file under the same lock. Six values have their
 * own fields; the PROFILE_KEYS values live in a map; the pre-user id and follower count are read
 * straight from the file. Logout empties both the fields and the file, except for the pre-user id.
 */
package com.kwai.framework.model.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import account.UserLogoutEvent;
import appenv.AppEnv;

/**
 * The signed-in user of the app, ME. The fields are kept in SharedPreferences ("current_user"), so
 * a login survives restarts. The user counts as logged in while it has a user id. A login writes
 * the fields through startEdit() ... commitChanges() (or login), logout clears them.
 *
 * The preferences are opened on first use from AppEnv's context (and read again if that context
 * is replaced); before the app context exists the user reads as logged out and edits stay in
 * memory only.
 */
public final class QCurrentUser {

    /**
     * The single instance. Because the constructor is private, all callers share one set of fields
     * and one lock.
     */
    public static final QCurrentUser ME = new QCurrentUser();

    /**
     * The file name and the key strings below are the names stored on devices. Renaming one leaves
     * the value stored under the old name unread.
     */
    static final String PREFERENCE_NAME = "current_user";
    static final String KEY_ID = "id";
    static final String KEY_NAME = "name";
    static final String KEY_TOKEN = "token";
    static final String KEY_PHONE = "phone";
    static final String KEY_COUNTRY_CODE = "country_code";
    static final String KEY_IDENTITY_ID = "identity_id";
    static final String KEY_KWAI_ID = "kwai_id";
    static final String KEY_AGE = "age";
    static final String KEY_AVATAR = "avatar";
    static final String KEY_AVATARS = "avatars";
    static final String KEY_DEFAULT_HEAD = "default_head";
    static final String KEY_SEX = "sex";
    static final String KEY_TEXT = "text";
    static final String KEY_NEW_THIRD_PLATFORM_USER = "new_third_platform_user";
    static final String KEY_H5_SERVICE_TOKEN = "h5_service_token";
    static final String KEY_TOKEN_CLIENT_SALT = "token_client_salt";
    static final String KEY_PASS_TOKEN = "pass_token";
    static final String KEY_SECURITY_TOKEN = "security_token";
    static final String KEY_USER_CENTER_TOKEN = "user_center_token";
    /** Profile values, kept as strings (age, the default-head flag and the avatar list in text form). */
    static final List<String> PROFILE_KEYS =
            Arrays.asList(KEY_KWAI_ID, KEY_AGE, KEY_AVATAR, KEY_AVATARS, KEY_DEFAULT_HEAD, KEY_SEX, KEY_TEXT, KEY_NEW_THIRD_PLATFORM_USER,
            KEY_H5_SERVICE_TOKEN, KEY_TOKEN_CLIENT_SALT, KEY_PASS_TOKEN, KEY_SECURITY_TOKEN, KEY_USER_CENTER_TOKEN);
    /**
     * These two keys are not in PROFILE_KEYS. They have no copy in memory and are read from the
     * file on every call.
     */
    static final String KEY_FOLLOWER_COUNT = "follower_count";
    static final String KEY_PRE_USER_ID = "pre_user_id";

    /**
     * The context the fields were last read from, compared by identity in load. It is null until
     * the first load that finds a context.
     */
    private Context loadedFrom;
    /**
     * Null until a context has been seen, which is why every method that touches the file checks
     * it first.
     */
    private SharedPreferences preferences;
    private String id;
    private String name;
    private String token;
    private String phone;
    private String countryCode;
    private String identityId;
    /**
     * After a load it has an entry for every PROFILE_KEYS key, with null where nothing was stored.
     */
    private final Map<String, String> profile = new HashMap<>();

    private QCurrentUser() {
    }

    /**
     * Returns the same object as ME.
     */
    public static QCurrentUser me() {
        return ME;
    }

    /** Reads the stored user when the app context first appears or has been replaced. */
    private synchronized void load() {
        Context context = AppEnv.getContext();
        // The same context means the fields are already current. Returning early keeps the load at
        // the top of every getter cheap.
        if (context == null || context == loadedFrom) {
            return;
        }
        // The context is new or has been replaced, so all fields are read again. This overwrites
        // whatever is in memory, including edits committed before any context existed.
        loadedFrom = context;
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        id = preferences.getString(KEY_ID, null);
        name = preferences.getString(KEY_NAME, null);
        token = preferences.getString(KEY_TOKEN, null);
        phone = preferences.getString(KEY_PHONE, null);
        countryCode = preferences.getString(KEY_COUNTRY_CODE, null);
        identityId = preferences.getString(KEY_IDENTITY_ID, null);
        // Every profile key gets an entry, even if its value is null, so stale values from an
        // earlier context do not survive.
        for (String key : PROFILE_KEYS) {
            profile.put(key, preferences.getString(key, null));
        }
    }

    public synchronized boolean isLogined() {
        load();
        // Uses isEmpty, so both a null id and an empty id read as logged out.
        return !TextUtils.isEmpty(id);
    }

    /** A user the app may act for: logged in with a session token. */
    public synchronized boolean isValidUser() {
        load();
        // Example: an id of "123" with a null token gives false, even though isLogined is true.
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(token);
    }

    public synchronized String getId() {
        load();
        return id;
    }

    public synchronized String getName() {
        load();
        return name;
    }

    public synchronized String getToken() {
        load();
        return token;
    }

    /** The id the server gives this device's user before sign-in; null when none. */
    public synchronized String getPreUserId() {
        load();
        // Not cached: the file is read on every call. Without preferences the result is null.
        return preferences == null ? null : preferences.getString(KEY_PRE_USER_ID, null);
    }

    public synchronized void setPreUserId(String preUserId) {
        load();
        // Without preferences, a call made before the context exists changes nothing. The write
        // uses apply, which is asynchronous, unlike the commit used elsewhere.
        if (preferences != null) {
            preferences.edit().putString(KEY_PRE_USER_ID, preUserId).apply();
        }
    }

    /** The passport token: the one the passport service issued, else the session token. */
    public String getPassToken() {
        // Only null falls back to the session token. An empty stored pass token is returned as it
        // is.
        String passToken = profile(KEY_PASS_TOKEN);
        return passToken != null ? passToken : getToken();
    }

    public void setPassToken(String value) {
        setProfileValue(KEY_PASS_TOKEN, value);
    }

    /** The API service token is the session token. */
    public void setApiServiceToken(String value) {
        // Goes through an Editor, so the token field and the file change together.
        startEdit().setToken(value).commitChanges();
    }

    /** The token the app's web pages send to the H5 services. */
    public void setH5ServiceToken(String value) {
        setProfileValue(KEY_H5_SERVICE_TOKEN, value);
    }

    public String getH5ServiceToken() {
        return profile(KEY_H5_SERVICE_TOKEN);
    }

    /** The salt the API client signs requests with under this token. */
    public void setTokenClientSalt(String value) {
        setProfileValue(KEY_TOKEN_CLIENT_SALT, value);
    }

    public String getTokenClientSalt() {
        return profile(KEY_TOKEN_CLIENT_SALT);
    }

    private void setProfileValue(String key, String value) {
        // A one-key edit, so a single profile value is changed in memory and in the file in one
        // commit.
        Editor editor = startEdit();
        // The outer class can reach the inner class's private map directly. The key is one of
        // PROFILE_KEYS, so apply also updates the profile map.
        editor.changes.put(key, value);
        editor.commitChanges();
    }

    public String getApiServiceToken() {
        return getToken();
    }

    public synchronized String getPhone() {
        load();
        return phone;
    }

    /** The user's follower count as last stored with the profile; 0 when unknown. */
    public synchronized int getFollowerCount() {
        load();
        // Read with getInt, defaulting to 0. Without preferences it is 0 too.
        return preferences == null ? 0 : preferences.getInt(KEY_FOLLOWER_COUNT, 0);
    }

    public synchronized String getCountryCode() {
        load();
        return countryCode;
    }

    public synchronized String getIdentityId() {
        load();
        return identityId;
    }

    /**
     * Shared by all profile getters. Because it is synchronized, the load and the map read happen
     * under the same lock.
     */
    private synchronized String profile(String key) {
        load();
        return profile.get(key);
    }

    /** The user-center session token of the signed-in account; null when the login did not give one. */
    public String getUserCenterToken() {
        return profile(KEY_USER_CENTER_TOKEN);
    }

    /** The security token of the signed-in account; null when the login did not give one. */
    public String getSecurityToken() {
        return profile(KEY_SECURITY_TOKEN);
    }

    /** Whether the user's WeChat sign-in is present and unexpired. */
    public boolean isWechatLogined() {
        // Builds a new platform object from the current context on each call. This class keeps
        // none of its state.
        return new com.velbeno.plugin.login.WechatLoginPlatform(AppEnv.getContext()).isLogined();
    }

    /** The open id of the user's WeChat sign-in; empty when none. */
    public String getWechatOpenId() {
        return new com.velbeno.plugin.login.WechatLoginPlatform(AppEnv.getContext()).getOpenId();
    }

    public String getKwaiId() {
        return profile(KEY_KWAI_ID);
    }

    public int getAge() {
        String age = profile(KEY_AGE);
        // Null or "" gives 0, and "25" gives 25. The stored text must be a decimal number, as
        // setAge writes it.
        return TextUtils.isEmpty(age) ? 0 : Integer.parseInt(age);
    }

    public String getAvatar() {
        return profile(KEY_AVATAR);
    }

    public CDNUrl[] getAvatars() {
        String avatars = profile(KEY_AVATARS);
        // Stored by setAvatars as a Gson JSON array. A missing value gives null, not an empty
        // array.
        return avatars == null ? null : new Gson().fromJson(avatars, CDNUrl[].class);
    }

    public boolean getDefaultHead() {
        // parseBoolean turns null into false. Only "true", in any letter case, gives true.
        return Boolean.parseBoolean(profile(KEY_DEFAULT_HEAD));
    }

    public String getSex() {
        return profile(KEY_SEX);
    }

    public String getText() {
        return profile(KEY_TEXT);
    }

    /** Stores a completed login: the user id (required), display name and session token. */
    public void login(String userId, String userName, String sessionToken) {
        // Checked before any edit starts, so a call without an id leaves all state unchanged.
        if (TextUtils.isEmpty(userId)) {
            throw new IllegalArgumentException("login needs a user id");
        }
        // A null name or token is removed from the file by commitChanges rather than stored.
        // Phone, country code and profile values are left as they were.
        startEdit().setId(userId).setName(userName).setToken(sessionToken).commitChanges();
    }

    /** Forgets the user; isLogined is false afterwards, and the app is told that a logged-in user left. */
    public void logout() {
        boolean loggedIn;
        synchronized (this) {
            load();
            // Checked before clearing, so the event fires only when there was an id. A second
            // logout in a row does not post again.
            loggedIn = id != null;
            id = null;
            name = null;
            token = null;
            phone = null;
            countryCode = null;
            identityId = null;
            // The profile map is emptied rather than refilled with nulls. Getters still give null
            // for every key.
            profile.clear();
            if (preferences != null) {
                // The pre-user id is read before the clear and written back. It is the only stored
                // value that survives logout.
                String preUserId = preferences.getString(KEY_PRE_USER_ID, null);
                // Clearing also removes the follower count and every privacy value the Editor
                // stored.
                SharedPreferences.Editor editor = preferences.edit().clear();
                if (preUserId != null) {
                    editor.putString(KEY_PRE_USER_ID, preUserId);
                }
                // commit is synchronous, so the file is already empty when the event goes out.
                editor.commit();
            }
        }
        // Posted after leaving the lock, so subscribers never run while it is held.
        if (loggedIn) {
            RxBus.INSTANCE.post(new UserLogoutEvent());
        }
    }

    /**
     * Returns a new editor on each call. Nothing changes until its commitChanges runs, and an
     * editor that is never committed has no effect.
     */
    public Editor startEdit() {
        return new Editor();
    }

    /** Collects changes to the user; commitChanges applies and stores them together. */
    public final class Editor {
        /**
         * LinkedHashMap keeps the order in which keys were first set. Setting a key twice keeps
         * the last value at its first position.
         */
        private final java.util.Map<String, String> changes = new java.util.LinkedHashMap<>();

        private Editor() {
        }

        public Editor setId(String value) {
            changes.put(KEY_ID, value);
            return this;
        }

        public Editor setName(String value) {
            changes.put(KEY_NAME, value);
            return this;
        }

        public Editor setToken(String value) {
            changes.put(KEY_TOKEN, value);
            return this;
        }

        public Editor setPhone(String value) {
            changes.put(KEY_PHONE, value);
            return this;
        }

        public Editor setCountryCode(String value) {
            changes.put(KEY_COUNTRY_CODE, value);
            return this;
        }

        public Editor setIdentityId(String value) {
            changes.put(KEY_IDENTITY_ID, value);
            return this;
        }

        public Editor setKwaiId(String value) {
            changes.put(KEY_KWAI_ID, value);
            return this;
        }

        public Editor setAge(int value) {
            // Stored as text, for example 25 as "25", which getAge parses back.
            changes.put(KEY_AGE, String.valueOf(value));
            return this;
        }

        public Editor setAvatar(String value) {
            changes.put(KEY_AVATAR, value);
            return this;
        }

        public Editor setAvatars(CDNUrl[] value) {
            // Stored as JSON text. Null removes the stored list on commit.
            changes.put(KEY_AVATARS, value == null ? null : new Gson().toJson(value));
            return this;
        }

        public Editor setDefaultHead(boolean value) {
            // Stored as "true" or "false", which getDefaultHead reads back.
            changes.put(KEY_DEFAULT_HEAD, String.valueOf(value));
            return this;
        }

        public Editor setSex(String value) {
            changes.put(KEY_SEX, value);
            return this;
        }

        public Editor setText(String value) {
            changes.put(KEY_TEXT, value);
            return this;
        }

        /** Whether the user signed up through a third-party platform with this login. */
        public Editor setIsNewThirdPartyPlatformUser(boolean value) {
            changes.put(KEY_NEW_THIRD_PLATFORM_USER, String.valueOf(value));
            return this;
        }

        // Privacy flags from the server, stored with the profile under privacy_* keys.
        public Editor setPrivateUser(boolean value) { changes.put("privacy_private_user", String.valueOf(value)); return this; }
        /**
         * The privacy keys are not in PROFILE_KEYS, so apply does not keep them in memory. They
         * reach only the file, and no getter in this class reads them.
         */
        public Editor setPrivateLocation(boolean value) { changes.put("privacy_private_location", String.valueOf(value)); return this; }
        public Editor setAllowSave(boolean value) { changes.put("privacy_allow_save", String.valueOf(value)); return this; }
        public Editor setAllowComment(boolean value) { changes.put("privacy_allow_comment", String.valueOf(value)); return this; }
        public Editor setAllowMissU(boolean value) { changes.put("privacy_allow_miss_u", String.valueOf(value)); return this; }
        public Editor setAllowKnockU(boolean value) { changes.put("privacy_allow_knock_u", String.valueOf(value)); return this; }
        public Editor setShowIntimateRelation(boolean value) { changes.put("privacy_show_intimate_relation", String.valueOf(value)); return this; }
        public Editor setAllowFindByMobilee(boolean value) { changes.put("privacy_allow_find_by_mobilee", String.valueOf(value)); return this; }
        public Editor setAllowPushMyCommentsToOther(boolean value) { changes.put("privacy_allow_push_my_comments_to_other", String.valueOf(value)); return this; }
        public Editor setAllowMsg(boolean value) { changes.put("privacy_allow_msg", String.valueOf(value)); return this; }
        /**
         * Integer settings are stored as decimal text, for example 2 as "2".
         */
        public Editor setMentionedMeWorksSetting(int value) { changes.put("privacy_mentioned_me_works_setting", String.valueOf(value)); return this; }
        public Editor setAllowFrequentUsers(boolean value) { changes.put("privacy_allow_frequent_users", String.valueOf(value)); return this; }
        public Editor setNotRecommendToContacts(boolean value) { changes.put("privacy_not_recommend_to_contacts", String.valueOf(value)); return this; }
        public Editor setRecommendToOthers(boolean value) { changes.put("privacy_recommend_to_others", String.valueOf(value)); return this; }
        public Editor setNotRecommendToQQFriend(boolean value) { changes.put("privacy_not_recommend_to_q_q_friend", String.valueOf(value)); return this; }
        public Editor setWatermarkEnable(boolean value) { changes.put("privacy_watermark_enable", String.valueOf(value)); return this; }
        public Editor setMessagePrivacy(int value) { changes.put("privacy_message_privacy", String.valueOf(value)); return this; }
        public Editor setFollowListVisibilityOption(int value) { changes.put("privacy_follow_list_visibility_option", String.valueOf(value)); return this; }
        public Editor setAutoSaveToLocal(boolean value) { changes.put("privacy_auto_save_to_local", String.valueOf(value)); return this; }
        public Editor setEnableLocalIntelligenceAlbum(boolean value) { changes.put("privacy_enable_local_intelligence_album", String.valueOf(value)); return this; }
        public Editor setDisableLatestAlbumAsset(boolean value) { changes.put("privacy_disable_latest_album_asset", String.valueOf(value)); return this; }
        public Editor setDisableSmartAlbumTabs(boolean value) { changes.put("privacy_disable_smart_album_tabs", String.valueOf(value)); return this; }
        public Editor setGiftUnfollow(boolean value) { changes.put("privacy_gift_unfollow", String.valueOf(value)); return this; }
        public Editor setNotShareLiveStreamSegment(boolean value) { changes.put("privacy_not_share_live_stream_segment", String.valueOf(value)); return this; }
        public Editor setNotPublicProfileCollect(boolean value) { changes.put("privacy_not_public_profile_collect", String.valueOf(value)); return this; }
        public Editor setEnableShowAlbumInProfile(boolean value) { changes.put("privacy_enable_show_album_in_profile", String.valueOf(value)); return this; }
        public Editor setPrivateNews(int value) { changes.put("privacy_private_news", String.valueOf(value)); return this; }
        public Editor setPrivateNewsBlackCount(int value) { changes.put("privacy_private_news_black_count", String.valueOf(value)); return this; }
        public Editor setOnlineStatusSetting(int value) { changes.put("privacy_online_status_setting", String.valueOf(value)); return this; }
        public Editor setPublicFollow(boolean value) { changes.put("privacy_public_follow", String.valueOf(value)); return this; }
        public Editor setCloseSameFollow(boolean value) { changes.put("privacy_close_same_follow", String.valueOf(value)); return this; }
        public Editor setCloseAcquaintanceContact(boolean value) { changes.put("privacy_close_acquaintance_contact", String.valueOf(value)); return this; }
        public Editor setWifiPreUploadDeny(boolean value) { changes.put("privacy_wifi_pre_upload_deny", String.valueOf(value)); return this; }
        public Editor setDisableScreenshotFeedback(boolean value) { changes.put("privacy_disable_screenshot_feedback", String.valueOf(value)); return this; }
        public Editor setEnableAddWatermark(boolean value) { changes.put("privacy_enable_add_watermark", String.valueOf(value)); return this; }
        public Editor setOnlineStatus(boolean value) { changes.put("privacy_online_status", String.valueOf(value)); return this; }
        public Editor setNearbyOnlineStatus(boolean value) { changes.put("privacy_nearby_online_status", String.valueOf(value)); return this; }
        public Editor setAllowOthersRewardMe(boolean value) { changes.put("privacy_allow_others_reward_me", String.valueOf(value)); return this; }
        public Editor setAllowCommentMoment(boolean value) { changes.put("privacy_allow_comment_moment", String.valueOf(value)); return this; }
        public Editor setEnablePhotoGuest(boolean value) { changes.put("privacy_enable_photo_guest", String.valueOf(value)); return this; }
        public Editor setShakeFriendEnable(boolean value) { changes.put("privacy_shake_friend_enable", String.valueOf(value)); return this; }
        public Editor setEnableShowRemoved(boolean value) { changes.put("privacy_enable_show_removed", String.valueOf(value)); return this; }
        public Editor setEnableShowReverseRemoved(boolean value) { changes.put("privacy_enable_show_reverse_removed", String.valueOf(value)); return this; }

        /**
         * Applies every collected change to memory first, then to the file, all under the user's
         * lock so readers never see half of an edit.
         */
        public void commitChanges() {
            synchronized (QCurrentUser.this) {
                // Loading first sets loadedFrom, so a later load for the same context cannot
                // overwrite the values applied next.
                load();
                // Updates memory even when there are no preferences. The next load with a new
                // context will replace those values.
                for (java.util.Map.Entry<String, String> change : changes.entrySet()) {
                    apply(change.getKey(), change.getValue());
                }
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    for (java.util.Map.Entry<String, String> change : changes.entrySet()) {
                        // A null value removes its key, so the file never holds stale values for
                        // cleared fields.
                        if (change.getValue() == null) {
                            editor.remove(change.getKey());
                        } else {
                            editor.putString(change.getKey(), change.getValue());
                        }
                    }
                    // commit blocks until the file is written. It runs inside the lock, so readers
                    // wait for it.
                    editor.commit();
                }
            }
        }
    }

    /**
     * Only called from commitChanges while it holds the lock, so field writes never race with
     * load.
     */
    private void apply(String key, String value) {
        switch (key) {
            case KEY_ID:
                id = value;
                break;
            case KEY_NAME:
                name = value;
                break;
            case KEY_TOKEN:
                token = value;
                break;
            case KEY_PHONE:
                phone = value;
                break;
            case KEY_COUNTRY_CODE:
                countryCode = value;
                break;
            case KEY_IDENTITY_ID:
                identityId = value;
                break;
            default:
                // Keys outside the six fields and PROFILE_KEYS, such as the privacy_* ones, are
                // not kept in memory.
                if (PROFILE_KEYS.contains(key)) {
                    profile.put(key, value);
                }
                break;
        }
    }
}
