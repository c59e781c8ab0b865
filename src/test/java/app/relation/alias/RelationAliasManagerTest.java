package app.relation.alias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import aliasprefs.AliasPrefs;
import aliasstore.AliasStore;
import server.ApiServer;
import service.ServiceLocator;

/** Relation aliases: fetched when the config's modify time changes, cached per user, updated and resolved. */
@RunWith(RobolectricTestRunner.class)
public class RelationAliasManagerTest {

    @Test
    public void aChangedModifyTimeFetchesTheServersAliases() throws Exception {
        QCurrentUser.me().login("42", "me", "token");
        ApiServer.get().relationAliases.setAlias("7", "Bobby");
        RelationAliasResponse config = new RelationAliasResponse();
        config.mRelationAliasModifyTime = ApiServer.get().relationAliases.modifyTime();

        new AliasConfigHandler().consume(config);

        RelationAliasManager manager = ServiceLocator.get(-1878684066);
        for (int i = 0; i < 100 && manager.getAlias("7") == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("Bobby", manager.getAlias("7"));
        assertEquals("Bobby", AliasStore.instance().getAlias("7"));
        assertEquals(config.mRelationAliasModifyTime, AliasPrefs.prefs.getLong("alias_modify_time", 0L));
    }

    @Test
    public void updatesNeedAValidUserAndReachTheListeners() {
        RelationAliasManager manager = new RelationAliasManager();
        manager.updateAlias("7", "Bobby");
        assertNull(manager.getAlias("7"));

        QCurrentUser.me().login("42", "me", "token");
        List<String> changes = new ArrayList<>();
        manager.changeListeners.add((userId, alias) -> changes.add(userId + "=" + alias));
        manager.updateAlias("7", "Bobby");
        assertEquals("Bobby", manager.aliasMap.get("42#7"));
        assertEquals("@Bobby", manager.resolveAlias("7", "@bob"));
        assertEquals("bob", manager.resolveAlias("8", "bob"));
        manager.updateAlias("7", "");
        assertFalse(manager.aliasMap.containsKey("42#7"));
        assertEquals("[7=Bobby, 7=]", changes.toString());
    }

    @Test
    public void theCachedMapStoresOnlyTheCurrentUsersAliases() {
        QCurrentUser.me().login("42", "me", "token");
        AliasPrefs.prefs.edit().putString("last_relation_alias_map", "{\"42#7\":\"Bobby\",\"9#8\":\"Other\"}").commit();
        RelationAliasManager manager = new RelationAliasManager();
        manager.loadAliasMap();
        assertTrue(manager.loaded);
        assertEquals("Bobby", AliasStore.instance().getAlias("7"));
        assertNull(AliasStore.instance().getAlias("8"));
        assertEquals("Other", manager.aliasMap.get("9#8"));
    }
}
