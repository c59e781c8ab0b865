/*
 * Exposes RelationAliasManager through RelationAliasPlugin. Every method except isAvailable first
 * lets PatchProxy supply a result, then looks the manager up through ServiceLocator and delegates
 * to it. isAvailable always returns true.
 */
package app.relation.alias;

import aliasplugin.RelationAliasPlugin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import service.ServiceLocator;

public class RelationAliasService implements RelationAliasPlugin {

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public void loadAliasMap() {
    if (PatchProxy.applyVoid(null, this, RelationAliasService.class, "4")) {
      return;
    }
    ((RelationAliasManager) ServiceLocator.get(-1878684066)).loadAliasMap();
  }

  @Override
  public String getAlias(String userId) {
    Object result = PatchProxy.applyOneRefs(userId, this, RelationAliasService.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // Follows the manager's rules: an empty id gives "", and an id with no alias gives null.
    return ((RelationAliasManager) ServiceLocator.get(-1878684066)).getAlias(userId);
  }

  @Override
  public boolean hasAlias(String userId) {
    Object result = PatchProxy.applyOneRefs(userId, this, RelationAliasService.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    } else {
      RelationAliasManager manager = (RelationAliasManager) ServiceLocator.get(-1878684066);
      Objects.requireNonNull(manager);
      // The manager's check is done inline here, with its own PatchProxy hook first. Without that
      // hook, it tests whether aliasMap holds the key "<currentUserId>#<userId>".
      Object managerResult = PatchProxy.applyOneRefs(userId, manager, RelationAliasManager.class, "4");
      return managerResult != PatchProxyResult.class ? ((Boolean) managerResult).booleanValue()
          : manager.aliasMap.containsKey(manager.getUserAliasPrefix() + userId);
    }
  }

  @Override
  public boolean isAliasLoaded() {
    Object result = PatchProxy.apply(null, this, RelationAliasService.class, "5");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    } else {
      // Reads the volatile flag that loadAliasMap sets; it stays false until a non-empty saved map
      // has been loaded.
      return ((RelationAliasManager) ServiceLocator.get(-1878684066)).loaded;
    }
  }

  @Override
  public String resolveAlias(String userId, String name) {
    Object result = PatchProxy.applyTwoRefs(userId, name, this, RelationAliasService.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    return ((RelationAliasManager) ServiceLocator.get(-1878684066)).resolveAlias(userId, name);
  }
}
