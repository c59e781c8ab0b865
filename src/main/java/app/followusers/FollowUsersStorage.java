/*
 * Keeps a local Room table of the users the signed-in account follows, searchable by name, alias
 * and pinyin, and syncs it with the server. The static block opens the database with a 1-to-2
 * migration, and the static fields hold state that every handler and task in this package reads.
 * On login, currentUserId is set and syncIncrement starts; it falls back to syncAll until a
 * full-sync time is stored. SyncResponseHandler turns responses into rows through buildRecord, and
 * logout disposes the subscriptions and clears the owner id.
 */
package app.followusers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.relation.alias.RelationAliasManager;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import appenv.AppEnv;
import io.reactivex.disposables.Disposable;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.storage.db.FolUserSearchDB;
import folusersearch.FolUserSearch;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import json.JsonHelper;
import service.ServiceLocator;
import logging.Logger;
import model.FollowUsersResponse;
import response.ApiResponse;
import pinyin.PinyinUtils;
import preference.AppSharedPreference;
import relation.RelationApiService;
import relation.RelationLog;
import schedulers.AppSchedulers;
import utils.PinyinStartUtils;
import android.text.TextUtils;
import kotlin.text.StringsKt;

public final class FollowUsersStorage {

    public static final Companion companion = new Companion(null);

    /**
     * Adds the two pinyin-start columns to an existing version-1 table. It is registered on the
     * builder in the static block.
     */
    public static final androidx.room.migration.Migration MIGRATION_1_2;
    /**
     * Opened once in the static initializer and shared by every task through folUserSearchDao().
     */
    public static FolUserSearchDB database;
    /**
     * Owner of every row read or written. It is set on login from QCurrentUser and cleared on
     * logout, and the tasks check it for null before touching the table.
     */
    public static String currentUserId;
    public static String currentUserName;
    public static LinkedList<FolUserSearch> cachedRecords;
    public static Disposable pendingDisposable;
    public static boolean enabled;
    /**
     * Holds the latest sync subscription. Each syncIncrement or syncAll call overwrites it, so
     * logout disposes only the most recent one.
     */
    public static Disposable syncDisposable;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Converts text to pinyin with all spaces removed, so "zhang san" becomes "zhangsan".
         * Every literal "null" substring is also stripped, even inside a real name, so a result of
         * "null" ends up empty.
         */
        public final String toPinyin(String name) {
            Object apply = PatchProxy.applyOneRefs(name, this, Companion.class, "19");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            String pinyin = PinyinUtils.hanziToPinyin(name);
            Intrinsics.checkNotNullExpressionValue(pinyin, "PinyinUtils.hanziToPinyin(name)");
            String result = StringsKt.replace(pinyin, " ", "", false);

            return StringsKt.replace(result, "null", "", false);
        }

        /**
         * Returns the server cursor that SyncResponseHandler saves from lastModified.
         * syncIncrement treats an empty value as "no cursor yet".
         */
        public final String getLastRequestTime() {
            Object apply = PatchProxy.apply(null, this, Companion.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            String lastRequestTime = AppSharedPreference.getFolUserLastRequestTime();
            Intrinsics.checkNotNullExpressionValue(lastRequestTime, "DefaultPreferenceHelper.\u2026tFolUserLastRequestTime()");
            return lastRequestTime;
        }

        /**
         * Returns the local time in milliseconds saved by syncAll after a successful full sync.
         * syncIncrement treats 0 as "never fully synced" and runs syncAll.
         */
        public final long getLastAllRequestTime() {
            Object apply = PatchProxy.apply(null, this, Companion.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).longValue();
            }
            Long lastAllRequestTime = AppSharedPreference.getFolUserLastAllRequestTime();
            Intrinsics.checkNotNullExpressionValue(lastAllRequestTime, "DefaultPreferenceHelper.\u2026lUserLastAllRequestTime()");
            return lastAllRequestTime.longValue();
        }

        /**
         * Synchronized on the Companion, the same lock LogoutHandler holds, so a login and a
         * logout cannot interleave their writes to currentUserId.
         */
        public final synchronized void updateCurrentUserId() {
            if (PatchProxy.applyVoid(null, this, Companion.class, "8")) {
                return;
            }
            QCurrentUser me = QCurrentUser.me();
            Intrinsics.checkNotNullExpressionValue(me, "QCurrentUser.me()");
            FollowUsersStorage.currentUserId = me.getId();
            Logger logger = RelationLog.logger();
            logger.info("KSFollowUsersStorage", "mCurrentUserId = " + currentUserId);
        }

        /**
         * With a stored full-sync time, requests changes since the saved cursor, or since the
         * full-sync time when the cursor is empty; a full time of 1700 and an empty cursor send
         * "1700". Without one, it defers to syncAll.
         */
        public final void syncIncrement(long delayMillis) {
            String lastRequestTime;
            if (PatchProxy.isSupport(Companion.class) && PatchProxy.applyVoidOneRefs(delayMillis, this, Companion.class, "13")) {
                return;
            }
            Logger logger = RelationLog.logger();
            logger.info("KSFollowUsersStorage", "syncDataIncrement allModifiedTime = " + getLastAllRequestTime());
            if (getLastAllRequestTime() != 0) {
                String storedRequestTime = getLastRequestTime();
                if (TextUtils.isEmpty(storedRequestTime)) {
                    lastRequestTime = String.valueOf(getLastAllRequestTime());
                } else {
                    lastRequestTime = storedRequestTime;
                }
                Object service = ServiceLocator.get(492487364);
                Observable<ApiResponse<FollowUsersResponse>> request = ((RelationApiService) service).syncFollowUsers(lastRequestTime).subscribeOn(AppSchedulers.NETWORKING);
                Scheduler scheduler = AppSchedulers.ASYNC;
                // The request is sent on subscribe, and delay only holds back the response by
                // delayMillis before SyncResponseHandler runs. RxJava's delay passes errors on to
                // SyncErrorHandler without waiting.
                syncDisposable = request.observeOn(scheduler).subscribeOn(scheduler).delay(delayMillis, TimeUnit.MILLISECONDS).subscribe(SyncResponseHandler.instance, SyncErrorHandler.instance);
            } else {
                syncAll(delayMillis);
            }
        }

        /**
         * The first sync: asks for every followed user (from cursor 0), stores them as the
         * incremental sync does and then saves the time of the request as the full-sync time.
         */
        public final void syncAll(long delayMillis) {
            // Read before the request, so the saved full-sync time is never later than the data
            // the server returned.
            long requestTime = System.currentTimeMillis();
            RelationLog.logger().info("KSFollowUsersStorage", "syncDataAll");
            RelationApiService service = ServiceLocator.get(492487364);
            Scheduler scheduler = AppSchedulers.ASYNC;
            // The full-sync time is saved only after SyncResponseHandler has stored the rows
            // without throwing. On error it stays unset, and the next syncIncrement repeats the
            // full sync.
            syncDisposable = service.syncFollowUsers("0").subscribeOn(AppSchedulers.NETWORKING).observeOn(scheduler)
                    .delay(delayMillis, TimeUnit.MILLISECONDS).doOnNext(SyncResponseHandler.instance)
                    .subscribe(response -> AppSharedPreference.setFolUserLastAllRequestTime(requestTime), SyncErrorHandler.instance);
        }

        /**
         * Builds a row for currentUserId from a User: pinyin and pinyin initials of the name and
         * the alias, the user serialized to JSON, and the current time. Hidden users store their
         * id as the display name, while the pinyin still comes from the real name. Throws from
         * checkNotNull if no owner id is set.
         */
        public final FolUserSearch buildRecord(User user) {
            boolean isFriend = true;
            Object apply = PatchProxy.applyOneRefs(user, this, Companion.class, "15");
            if (apply != PatchProxyResult.class) {
                return (FolUserSearch) apply;
            }
            // friendFlag is 1 when either isFriend() or mVisitorBeFollowed is true, and 0
            // otherwise.
            if (!user.isFriend() && !user.mVisitorBeFollowed) {
                isFriend = false;
            }
            int friendFlag = isFriend ? 1 : 0;
            String pinyin = toPinyin(user.getName());
            String userJson = JsonHelper.INSTANCE.toJson(user);
            Object aliasManager = ServiceLocator.get(-1878684066);
            // The alias is read when the row is built, so later alias changes reach the row only
            // through RemarkUpdateTask.
            String alias = ((RelationAliasManager) aliasManager).getAlias(user.getId());
            String aliasPinyin = toPinyin(alias);
            String name = user.mIsHiddenUser ? user.getId() : user.getName();
            String namePinyinStart = PinyinStartUtils.getPinyinStart(user.getName());
            String aliasPinyinStart = PinyinStartUtils.getPinyinStart(alias);
            String id = user.getId();
            Intrinsics.checkNotNullExpressionValue(id, "user.id");
            String ownerId = currentUserId;
            Intrinsics.checkNotNull(ownerId);
            String sex = user.getSex();
            long currentTimeMillis = System.currentTimeMillis();
            return new FolUserSearch(0, id, ownerId, name, pinyin, alias, aliasPinyin, sex, friendFlag, userJson, namePinyinStart, aliasPinyinStart, currentTimeMillis);
        }
    }

    static {
        MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (PatchProxy.applyVoidOneRefs(db, this, getClass(), "1")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(db, "database");
                // The new columns are nullable TEXT, so existing rows hold null in them until they
                // are rewritten.
                db.execSQL("ALTER TABLE FolUserSearch ADD COLUMN remark_pinyin_start TEXT");
                db.execSQL("ALTER TABLE FolUserSearch  ADD COLUMN pinyin_start TEXT");
            }
        };
        // Runs once, on first use of FollowUsersStorage, on whichever thread touches it first.
        RoomDatabase.Builder<FolUserSearchDB> builder = Room.databaseBuilder(AppEnv.getAppContext(), FolUserSearchDB.class, "folUserSearch");
        builder.addMigrations(MIGRATION_1_2);

        RoomDatabase roomDatabase = builder.build();
        Intrinsics.checkNotNullExpressionValue(roomDatabase, "Room.databaseBuilder(App\u2026ns(MIGRATION_1_2).build()");
        database = (FolUserSearchDB) roomDatabase;
        cachedRecords = new LinkedList<>();
        enabled = true;
    }
}
