package app.calnoro;

import static org.junit.Assert.assertEquals;

import com.tkruntime.v8.V8;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.debug2.DebugPreferenceHolder;
import app.debug2.DefaultDebugPreference;
import config.TraceConfig;

@RunWith(RobolectricTestRunner.class)
public class V8TracerTest {
  private final boolean traceWas = TraceConfig.enabled;

  @After
  public void tearDown() {
    TraceConfig.enabled = traceWas;
    DebugPreferenceHolder.instance = null;
    V8Tracer.instance = null;
  }

  @Test
  public void finishedSectionIsListedForTheDevtoolsClient() throws Exception {
    TraceConfig.enabled = true;
    DebugPreferenceHolder.instance = new DefaultDebugPreference() {
      @Override
      public boolean isTracingEnabled() {
        return true;
      }
    };
    V8 v8 = new V8();
    v8.businessName = "shop";
    v8.bundleId = "bundle-1";
    v8.sessionId = "session-1";
    V8Tracer tracer = V8Tracer.getInstance();

    tracer.beginSection2(v8, "render", "card");
    tracer.finishSection(v8);
    tracer.handleProfileEvent("ctx", 7L, "PROFILE.request", new JSONObject());

    JSONObject response = tracer.sent.get(tracer.sent.size() - 1);
    assertEquals(7L, response.getLong("id"));
    JSONArray sessions = response.getJSONObject("result").getJSONArray("data");
    assertEquals(1, sessions.length());
    assertEquals("bundle-1", sessions.getJSONObject(0).getString("bundleId"));
    assertEquals("session-1", sessions.getJSONObject(0).getString("sessionId"));
  }
}
