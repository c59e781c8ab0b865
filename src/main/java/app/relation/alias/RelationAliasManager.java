/*
 * Keeps the current user's aliases for other users in memory, keyed by both user ids, and mirrors
 * them to preferences and AliasStore. loadAliasMap fills the map from saved JSON. updateAlias
 * changes one entry, saves it later via AliasSaveTask and tells listeners. getAlias and
 * resolveAlias read the map. Every method with a body first lets PatchProxy return a result and
 * then skips its own body.
 */
package app.relation.alias;

import aliasprefs.AliasPrefs;

import aliasstore.AliasStore;

import android.util.Log;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import json.JsonUtils;

import logging.Logger;

import scheduling.AppSchedulers;

import util.StringUtils;

import types.JsonTypes;

public class RelationAliasManager {
    /** Written on the caller's thread and saved on a background one; a save holds its lock. */
    public final Map<String, String> aliasMap = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Filled from outside this class and notified by updateAlias. Iterating the list needs its own
     * lock, because a synchronizedList only locks single calls.
     */
    public final List<AliasChangeListener> changeListeners = Collections.synchronizedList(new ArrayList<AliasChangeListener>());
    /**
     * Set only after loadAliasMap has read a non-empty saved map; it is never reset here.
     */
    public volatile boolean loaded = false;

    public interface AliasChangeListener {
        void onAliasChanged(String targetUserId, String alias);
    }

    // Alias keys are scoped to the current user: "<currentUserId>#<targetUserId>".
    public final String getUserAliasPrefix() {
        Object result = PatchProxy.apply(null, this, RelationAliasManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (String)result;
        }
        // Example: current user "42" gives "42#", so user 7's alias sits under "42#7". The prefix
        // is read on each call, so after a user switch the same map yields the new user's entries.
        return QCurrentUser.me().getId() + "#";
    }

    public void loadAliasMap() {
        if (PatchProxy.applyVoid(null, this, RelationAliasManager.class, "10")) {
            return;
        }
        Map<String, String> relationAliasMap = null;
        // A missing preference yields "{}", which parses to an empty map and leaves aliasMap and
        // loaded unchanged.
        String string = AliasPrefs.prefs.getString("last_relation_alias_map", "{}");
        if (string == null || string == "") {
            relationAliasMap = null;
        } else {
            relationAliasMap = (Map)JsonUtils.fromJson(string, JsonTypes.stringMapType);
        }
        if (relationAliasMap == null || relationAliasMap.size() == 0) {
            Logger.log("relationAliasMap == null or relationAliasMap.size() == 0", "RelationAliasManager");
        } else {
            Logger.log("loadAliasMap size:" + relationAliasMap.size(), "RelationAliasManager");
            // Every saved key, other users' included, goes into aliasMap. Only the current user's
            // keys are copied to AliasStore with the prefix removed: "42#7"→"Bob" becomes
            // saveAlias("7", "Bob"), while "13#7" stays in the map only.
            this.aliasMap.putAll(relationAliasMap);
            String userAliasPrefix = getUserAliasPrefix();
            Iterator it = relationAliasMap.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = relationAliasMap.get(key);
                if (!StringUtils.isEmpty(key)) {
                    if (key.startsWith(userAliasPrefix)) {
                        AliasStore.instance().saveAlias(key.substring(userAliasPrefix.length()), value);
                    }
                }
            }
            this.loaded = true;
        }
    }

    public void clearAliasMap() {
        if (PatchProxy.applyVoid(null, this, RelationAliasManager.class, "12")) {
            return;
        }
        // Only the saved copies are reset; aliasMap keeps its entries. A stored time of 0 no
        // longer matches any non-zero modify time, so the next config triggers a fetch.
        AliasPrefs.saveAliasMap(new HashMap<String, String>());
        AliasPrefs.setModifyTime(0L);
    }

    public void removeAlias(String targetUserId) {
        if (PatchProxy.applyVoidOneRefs(targetUserId, this, RelationAliasManager.class, "9")) {
            return;
        }
        if (!StringUtils.isEmpty(targetUserId)) {
            // Works on memory only: nothing is saved and no listener is called.
            this.aliasMap.remove(getUserAliasPrefix() + targetUserId);
        }
    }

    public String getAlias(String targetUserId) {
        Object result = PatchProxy.applyOneRefs(targetUserId, this, RelationAliasManager.class, "2");
        if (result != PatchProxyResult.class) {
            return (String)result;
        }
        return !StringUtils.isEmpty(targetUserId) ? this.aliasMap.get(getUserAliasPrefix() + targetUserId) : "";
    }

    public String resolveAlias(String targetUserId, String name) {
        Object result = PatchProxy.applyTwoRefs(targetUserId, name, this, RelationAliasManager.class, "3");
        if (result != PatchProxyResult.class) {
            return (String)result;
        }
        // Example: name "@bob" with alias "Robert" gives "@Robert", and name "bob" gives "Robert".
        // With no alias, or with an empty id, the name comes back unchanged.
        if (!StringUtils.isEmpty(targetUserId)) {
            String alias = this.aliasMap.get(getUserAliasPrefix() + targetUserId);
            if (!StringUtils.isEmpty(alias)) {
                StringBuilder append = new StringBuilder();
                Object result2 = PatchProxy.applyTwoRefs(alias, name, this, RelationAliasManager.class, "5");
                if (result2 != PatchProxyResult.class) {
                    name = (String)result2;
                    return append.append(name).append(alias).toString();
                }
                // Keep a leading "@" from the original name when the alias has none.
                String str = "";
                if (alias.indexOf("@") != 0 && name != null && name.indexOf("@") == 0) {
                    str = "@";
                }
                name = str;
                return append.append(name).append(alias).toString();
            }
        }
        return name;
    }

    public void updateAlias(String targetUserId, String alias) {
        if (PatchProxy.applyVoidTwoRefs(targetUserId, alias, this, RelationAliasManager.class, "6")) {
            return;
        }
        if (!StringUtils.isEmpty(targetUserId)) {
            // Without a valid user the change is dropped and logged together with the caller's
            // stack trace.
            if (!QCurrentUser.me().isValidUser()) {
                Logger.logError("updateAlias userId:" + QCurrentUser.me().getId() + " isLogined:" + QCurrentUser.me().isLogined() + " stackTrace:" + Log.getStackTraceString(new Throwable()), "RelationAliasManager");
                return;
            }
            if (StringUtils.isEmpty(alias)) {
                this.aliasMap.remove(getUserAliasPrefix() + targetUserId);
            } else {
                this.aliasMap.put(getUserAliasPrefix() + targetUserId, alias);
            }
            // The map changes on this thread first, so lookups see the new value at once; saving
            // happens later.
            AppSchedulers.async.execute(new AliasSaveTask(this, alias, targetUserId));
            // Listeners run on the caller's thread with the alias exactly as passed, which is
            // empty for a removal.
            synchronized (this.changeListeners) {
                final Iterator it = this.changeListeners.iterator();
                while (it.hasNext()) {
                    ((AliasChangeListener)it.next()).onAliasChanged(targetUserId, alias);
                }
            }
        }
    }
}
