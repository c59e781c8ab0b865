/*
 * Merges share ids from a successful response into the process-wide ShareState cache, then
 * persists the cache to SharedPreferences. Success and failure both reset ShareState.loading to
 * false.
 */
package app.share3;

import android.content.SharedPreferences;

import network.ResponseCallback;

import com.kwai.robust.PatchProxy;

import java.util.Set;

import model.ShareIdsResponse;

import prefs.EditorUtils;

/** 通用的分享ID请求完成回调, 无须关注错误信息 */
public final class ShareIdCallback implements ResponseCallback<ShareIdsResponse> {
  public final SharedPreferences preferences;

  public ShareIdCallback(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public void onSuccess(ShareIdsResponse response) {
    if (PatchProxy.applyVoidOneRefs(response, this, ShareIdCallback.class, "1") || response == null) return;
    ShareState.ShareIdCache shareIdCache = ShareState.shareIds;
    Set<String> ids = shareIdCache.getIds();
    // The merge holds the id set's own monitor, so additions do not interleave with other code
    // that locks the same set.
    synchronized (ids) {
      shareIdCache.getIds().addAll(response.mShareIds);
    }
    ShareState.loading.set(false);
    // The whole accumulated set, not only the new ids, is written under one fixed preference key
    // through EditorUtils.apply.
    EditorUtils.apply(preferences.edit().putStringSet("KS_DSI#1419", shareIdCache.getIds()));
  }

  @Override
  public void onFailure(Throwable throwable) {
    if (PatchProxy.applyVoidOneRefs(throwable, this, ShareIdCallback.class, "2")) return;
    // The error is dropped, and only the loading flag is reset.
    ShareState.loading.set(false);
  }
}
