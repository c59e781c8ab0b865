package app.qq.auth;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gson2.GsonRegistry;
import preferences.SharedPrefsHolder;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QqScopeConfigManagerTest {

  @Before
  public void clearPrefs() {
    SharedPrefsHolder.prefs.edit().remove(QqScopeConfigManager.QQ_SCOPE_KEY).commit();
  }

  private static QqScopeSettings parse(String json) {
    return GsonRegistry.gson.fromJson(json, QqScopeSettings.class);
  }

  @Test
  public void storesScopesFromRemoteConfigCommaJoined() throws Exception {
    new QqScopeConfigManager().consume(parse("{\"qqConnectAuthScope\":[\"get_user_info\",\"add_share\"]}"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("get_user_info,add_share",
        SharedPrefsHolder.prefs.getString(QqScopeConfigManager.QQ_SCOPE_KEY, null));
  }

  @Test
  public void missingOrEmptyScopeKeepsStoredValue() throws Exception {
    SharedPrefsHolder.prefs.edit().putString(QqScopeConfigManager.QQ_SCOPE_KEY, "old").commit();
    QqScopeConfigManager manager = new QqScopeConfigManager();
    manager.consume(parse("{}"));
    QqScopeSettings empty = new QqScopeSettings();
    empty.mQQScope = Collections.emptyList();
    manager.consume(empty);
    assertEquals("old", SharedPrefsHolder.prefs.getString(QqScopeConfigManager.QQ_SCOPE_KEY, null));
  }
}
