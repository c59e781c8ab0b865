/*
 * Keeps editor state in static fields shared through INSTANCE: two stored widgets, a photo id, and
 * an at-user list parsed from a stored preference string. The static block loads that list, then
 * listens on RxBus on the main thread for events that reload or empty it; the is-widget checks
 * compare a widget with the stored ones by identity or photo id.
 */
package nordevel;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.plugin.emotion.append.AppendedWidget;
import com.velbeno.utility.Log;

import bubble.BubbleHelper;

import events.AtUserClearEvent;
import events.AtUserReloadEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import prefs.PreferenceHolder;

import utils.JsonUtils;

public final class NordeVelWidgetManager {

    public static final String TAG = "NordeVelWidgetManager";

    public static long timestamp;

    public static AppendedWidget nordeVelWidget;

    public static AppendedWidget editorWidget;

    public static String currentPhotoId;

    public static final NordeVelWidgetManager INSTANCE = new NordeVelWidgetManager();

    /**
     * Keep the static block below here: static initializers run in text order, and one placed
     * above would have its loaded list overwritten by this empty one.
     */
    public static List<AtUserWrapper> atUsers = new ArrayList<>();

    static {

        INSTANCE.loadAtUsers();

        RxBus.INSTANCE.toObservable(AtUserReloadEvent.class, RxBus.ThreadMode.MAIN).subscribe(new Consumer<AtUserReloadEvent>() {
            @Override
            public void accept(AtUserReloadEvent event) {
                // Clearing first empties the old list object, which callers of getAtUsers may
                // still hold, before loadAtUsers swaps in a new one.
                atUsers.clear();
                INSTANCE.loadAtUsers();
            }
        });

        // 清理缓存
        RxBus.INSTANCE.toObservable(AtUserClearEvent.class, RxBus.ThreadMode.MAIN).subscribe(new Consumer<AtUserClearEvent>() {
            @Override
            public void accept(AtUserClearEvent event) {
                // Empties the list in place but leaves the stored preference, so a later reload
                // event brings the users back.
                INSTANCE.getAtUsers().clear();
            }
        });
    }

    /**
     * Returns the live list, not a copy; after a reload the field points to a new list, so an old
     * reference goes stale.
     */
    public final List<AtUserWrapper> getAtUsers() {
        return atUsers;
    }

    public final void loadAtUsers() {
        String lastEditorAtUserList = PreferenceHolder.PREFERENCES.getString(JsonUtils.keyPrefix("user") + "last_editor_at_user_list", "");
        Log.info(TAG, "lastEditorAtUserList: " + lastEditorAtUserList);
        atUsers = parseAtUsers(lastEditorAtUserList);
    }

    public final boolean isNordeVelWidget(AppendedWidget nordeVelEditorEntryWidget) {
        // A widget matches by identity or by equal photo ids. When nordeVelWidget is null, a widget
        // whose photo id is null still counts as a match.
        if (nordeVelEditorEntryWidget == nordeVelWidget ||
                Objects.equals(nordeVelEditorEntryWidget.getPhotoId(), nordeVelWidget != null ? nordeVelWidget.getPhotoId() : null)) {
            return true;
        }
        return false;
    }

    public final boolean isEditorWidget(AppendedWidget nordeVelEditorEntryWidget) {
        // Besides identity, a widget with a null photo id matches whenever editorWidget is null or
        // currentPhotoId is null; the argument itself must not be null, since getPhotoId is called
        // on it.
        if (nordeVelEditorEntryWidget == editorWidget ||
                Objects.equals(nordeVelEditorEntryWidget.getPhotoId(), editorWidget != null ? editorWidget.getPhotoId() : null) ||
                Objects.equals(nordeVelEditorEntryWidget.getPhotoId(), currentPhotoId)) {
            return true;
        }
        return false;
    }

    public final void setEditorWidget(AppendedWidget widget) {
        editorWidget = widget;
    }

    public final List<AtUserWrapper> parseAtUsers(String str) {
        List<AtUserWrapper> users = new ArrayList<>();
        // Group 1 is the name, group 2 the id and group 0 the whole match, stored as atUserId; a
        // leading "@" is dropped, so "@amy" becomes "amy". Matches with any null group are skipped
        // and duplicates are kept.
        Matcher matcher = BubbleHelper.PATTERN_AT_PARSER.matcher(str);
        while (matcher.find()) {
            String userName = matcher.group(1);
            if (userName != null && userName.startsWith("@")) {
                userName = userName.substring(1);
            }
            String userId = matcher.group(2);
            String atUser = matcher.group(0);
            Log.info(TAG, "parseAtUsers: id:" + userId + ", name:" + userName + ", atUser:" + atUser);
            if (userId != null && userName != null && atUser != null) {
                users.add(new AtUserWrapper(
                        userId,
                        userName,
                        atUser,
                        null
                ));
            }
        }
        return users;
    }

    public static final class AtUserWrapper {
        public final String id;
        public final String userName;
        public final String atUserId;
        /**
         * The only mutable field; it starts null and feeds equals and hashCode, so set it before
         * using a wrapper as a hash key.
         */
        public User user;

        public AtUserWrapper(String id, String userName, String atUserId, User user) {
            this.id = id;
            this.userName = userName;
            this.atUserId = atUserId;
            this.user = null;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AtUserWrapper) {
                    AtUserWrapper other = (AtUserWrapper) o;
                    if (Objects.equals(id, other.id) && Objects.equals(userName, other.userName)
                            && Objects.equals(atUserId, other.atUserId) && Objects.equals(user, other.user)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each field folds in as result = (result + hash) * 31, a null counting as 0; a
            // wrapper with only id set hashes to id.hashCode() * 29791, wrapping on int overflow.
            int result = (id != null ? id.hashCode() : 0) * 31;
            result = (result + (userName != null ? userName.hashCode() : 0)) * 31;
            result = (result + (atUserId != null ? atUserId.hashCode() : 0)) * 31;
            return result + (user != null ? user.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "AtUserWrapper(id=" + id + ", userName=" + userName + ", atUserId=" + atUserId + ", user=" + user + ")";
        }
    }
}
