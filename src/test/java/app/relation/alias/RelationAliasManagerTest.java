package app.relation.alias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import aliasprefs.AliasPrefs;
import format.UserNameFormatter;
import server.ApiServer;
import service.ServiceLocator;
import testing.AppLogin;

/** The remark names a logged-in user gave others come with the heartbeat's modify time and are shown for those users. */
@RunWith(RobolectricTestRunner.class)
public class RelationAliasManagerTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
    }

    private static User user(String id, String name) {
        User user = new User();
        user.mId = id;
        user.mName = name;
        return user;
    }

    /** Answers the next heartbeat with the alias server's modify time and waits until the alias of target has come. */
    private static void heartbeatUntil(String userId, String target, String alias) throws InterruptedException {
        ApiServer.get().heartbeatServer.put(userId, "relationAliasModifyTime",
                new JsonPrimitive(ApiServer.get().relationAliases.modifyTime(userId)));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        RelationAliasManager manager = ServiceLocator.get(-1878684066);
        for (int i = 0; i < 200 && !alias.equals(manager.getAlias(target)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(alias, manager.getAlias(target));
    }

    @Test
    public void aliasesOfTheServerAreShownAndANewModifyTimeFetchesThemAgain() throws Exception {
        String me = AppLogin.newUser();
        ApiServer.get().relationAliases.setAlias(me, "5401", "Bobby");
        heartbeatUntil(me, "5401", "Bobby");
        assertEquals("@Bobby", UserNameFormatter.getDisplayName(user("5401", "@bob")));
        assertEquals("ann", UserNameFormatter.getDisplayName(user("5402", "ann")));

        ApiServer.get().relationAliases.setAlias(me, "5401", "Robert");
        heartbeatUntil(me, "5401", "Robert");
        assertEquals("Robert", UserNameFormatter.getDisplayName(user("5401", "bob")));

        ApiServer.get().relationAliases.setAlias(me, "5401", "");
        heartbeatUntil(me, "5401", "");
        assertEquals("bob", UserNameFormatter.getDisplayName(user("5401", "bob")));
    }

    @Test
    public void aUserGetsOnlyTheAliasesHeGave() throws Exception {
        String other = AppLogin.newUser();
        ApiServer.get().relationAliases.setAlias(other, "5402", "Annie");
        heartbeatUntil(other, "5402", "Annie");
        QCurrentUser.me().logout();
        String me = AppLogin.newUser();
        ApiServer.get().relationAliases.setAlias(me, "5401", "Bo");
        heartbeatUntil(me, "5401", "Bo");
        assertEquals("ann", UserNameFormatter.getDisplayName(user("5402", "ann")));
    }

    /** How often the alias manager logged the message: its decisions on each heartbeat, its fetched lists. */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("RelationAliasManager").stream().filter(log -> log.msg.endsWith(message)).count();
    }

    @Test
    public void aSecondHeartbeatWithTheSameModifyTimeDoesNotFetchTheList() throws Exception {
        String me = AppLogin.newUser();
        ApiServer.get().relationAliases.setAlias(me, "5401", "Bobby");
        heartbeatUntil(me, "5401", "Bobby");
        long loads = logged("loadFinish");
        long decisions = logged("updateAliasList");
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && logged("updateAliasList") == decisions; i++) {
            Thread.sleep(50);
        }

        ApiServer.get().relationAliases.setAlias(me, "5401", "Robert");
        heartbeatUntil(me, "5401", "Robert");
        // the list that brought Robert was the one fetched since Bobby came (each fetch logs its finish before its aliases land)
        assertEquals(loads + 1, logged("loadFinish"));
    }

    /** Waits until the saved alias map holds (or no longer holds) the alias key. */
    private static void savedUntil(String key, boolean held) throws InterruptedException {
        for (int i = 0; i < 200 && AliasPrefs.prefs.getString("last_relation_alias_map", "{}").contains(key) != held; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void aClearedAliasStaysClearedWhenTheSavedMapIsLoadedAgain() throws Exception {
        String me = AppLogin.newUser();
        RelationAliasManager manager = ServiceLocator.get(-1878684066);
        manager.updateAlias("5403", "Cat");
        savedUntil(me + "#5403", true);
        manager.updateAlias("5403", "");
        savedUntil(me + "#5403", false);
        // a failed fetch falls back to the saved map
        manager.loadAliasMap();
        assertNull(manager.getAlias("5403"));
    }
}
