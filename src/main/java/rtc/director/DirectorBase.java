/*
 * Shared base for directors: it holds the engine, the layout registry and either a room id or a
 * channel id taken from connection callbacks. Packet, disconnect and release events are handed to
 * ConnectionHelper together with this instance.
 */
package rtc.director;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import app.connection.ConnectionHelper;
import app.connection.ConnectionListener;
import rtc.RtcCreateConfig;
import app.grid.ChannelRegistry;

public abstract class DirectorBase
        implements ConnectionListener {

  public RtcCreateConfig engine;

  public String roomId;

  public ChannelRegistry layout;

  public String channelId;

  public boolean hasChannelId() {
        // Any value other than the PatchProxyResult.class sentinel is used instead of the check
        // below.
        Object apply = PatchProxy.apply(null, this, DirectorBase.class, "1");
        if (apply != PatchProxyResult.class) {
          return ((Boolean) apply).booleanValue();
        }
        // TextUtils.isEmpty treats null and an empty string alike, so a cleared id counts as
        // absent.
        return !TextUtils.isEmpty(channelId);
    }

  @Override
  public void onNotice(String roomId) {
    this.roomId = roomId;
    // Room id and channel id are kept mutually exclusive: setting one clears the other.
    this.channelId = null;
  }

  @Override
  public void onMessage(String channelId) {
    this.channelId = channelId;
    this.roomId = null;
  }

  @Override
  public void onPacket(RtcCreateConfig engine) {
    ConnectionHelper.dispatchPacket(this, engine);
  }

  @Override
  public void onDisconnect() {
    ConnectionHelper.startSession(this);
  }

  @Override
  public void release() {
    ConnectionHelper.stopSession(this);
  }
}
