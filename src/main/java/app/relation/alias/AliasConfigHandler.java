/*
 * Decides, from a relation-alias config response, whether the current user's alias list must be
 * fetched again. consume compares the response's modify time and the app version with the values
 * saved earlier. When both match, it only fills RelationAliasManager's map from preferences.
 * Otherwise it requests the list from RelationAliasApi and passes the result to AliasLoadConsumer,
 * or a failure to AliasErrorConsumer; both work on the same manager.
 */
package app.relation.alias;

import aliasapi.RelationAliasApi;

import aliasprefs.AliasPrefs;

import appenv.AppEnv;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.ConfigBase;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import service.ServiceLocator;

import logging.Logger;

import prefs.StartupPrefs;

import responsemapping.ResponseMapper;

import scheduling.AppSchedulers;

import util.StringUtils;

public class AliasConfigHandler extends ConfigBase<RelationAliasResponse> {
    public AliasConfigHandler() {
        // The base class receives AliasManagerProvider, whose get returns the shared Gson
        // instance.
        super(AliasManagerProvider.instance);
    }

    @Override
    public void consume(RelationAliasResponse o) throws Exception {
        RelationAliasResponse response = o;
        // When PatchProxy reports that it handled the call, consume stops here and nothing below
        // runs.
        if (PatchProxy.applyVoidOneRefs(response, this, AliasConfigHandler.class, "2")) {
            return;
        }
        RelationAliasManager manager = (RelationAliasManager) ServiceLocator.get(-1878684066);
        long modifyTime = response.mRelationAliasModifyTime;
        Objects.requireNonNull(manager);
        // A second PatchProxy hook can take over the manager's update step in the same way.
        if (PatchProxy.isSupport(RelationAliasManager.class)
                && PatchProxy.applyVoidOneRefs(modifyTime, manager, RelationAliasManager.class, "11")) {
            return;
        }
        Logger.log(manager.getUserAliasPrefix() + "updateAliasList", "RelationAliasManager");
        // A logged-out user or a zero modify time ends the call without any work; for example, a
        // response time of 0 exits here whatever is stored.
        if (QCurrentUser.me().isLogined() && modifyTime != 0L) {
            // Reuse the cached aliases when nothing changed since the last fetch; otherwise fetch them again.
            if (modifyTime == AliasPrefs.prefs.getLong("alias_modify_time", 0L)
                    && StringUtils.isEqual(AppEnv.versionName, StartupPrefs.getLastVersionName())) {
                // Only an empty map is refilled, so a repeated call with unchanged data does not
                // read preferences again.
                if (manager.aliasMap.isEmpty()) {
                    manager.loadAliasMap();
                }
            } else {
                // The id is captured now so AliasLoadConsumer can ignore the result if a different
                // user is signed in when it arrives.
                String id = QCurrentUser.me().getId();
                ((RelationAliasApi) ServiceLocator.get(-312968496)).getAliasList(RequestTiming.COLD_START)
                        .map(new ResponseMapper<>())
                        .observeOn(AppSchedulers.async)
                        .subscribe(new AliasLoadConsumer(manager, id), new AliasErrorConsumer(manager));
            }
        }
    }
}
