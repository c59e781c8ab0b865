/*
 * Stores a settings list as one comma-joined string in the shared preferences under qq_scope. The
 * constructor hands QqScopeProvider.INSTANCE to ConfigBase.
 */
package app.qq.auth;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwai.framework.config.ConfigBase;
import com.kwai.robust.PatchProxy;

import java.util.List;

import editor.EditorUtils;
import preferences.SharedPrefsHolder;

public class QqScopeConfigManager extends ConfigBase<QqScopeSettings> {

  protected static final String QQ_SCOPE_KEY = "qq_scope";

  public QqScopeConfigManager() {
    super(QqScopeProvider.INSTANCE);
  }

  @Override
  public void consume(QqScopeSettings config) throws Exception {
    QqScopeSettings qqScopeSettings = config;
    if (PatchProxy.applyVoidOneRefs(qqScopeSettings, this, QqScopeConfigManager.class, "2")) {
      return;
    }
    List<String> scope = qqScopeSettings.mQQScope;
    // A null or empty list returns early and leaves any previously stored value in place.
    if (scope == null || scope.isEmpty()) {
      return;
    }
    // For example, a scope list of a and b is stored as "a,b".
    String scopeList = TextUtils.join(",", qqScopeSettings.mQQScope);
    SharedPreferences.Editor editor = SharedPrefsHolder.prefs.edit();
    editor.putString(QQ_SCOPE_KEY, scopeList);
    EditorUtils.apply(editor);
  }
}
