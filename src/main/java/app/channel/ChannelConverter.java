/*
 * Translates between Channel constants and their integer values, letting PatchProxy supply a
 * replacement result before the normal mapping runs.
 */
package app.channel;

import com.kuaishou.android.vader.Channel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ChannelConverter {

    public static Channel ofValue(int value) {
        if (PatchProxy.isSupport(ChannelConverter.class)) {
            Object result = PatchProxy.applyOneRefs(Integer.valueOf(value), null, ChannelConverter.class, "1");
            // Any result other than the PatchProxyResult.class sentinel replaces the lookup below.
            if (result != PatchProxyResult.class) {
                return (Channel) result;
            }
        }
        if (value == Channel.NORMAL.getValue()) {
            return Channel.NORMAL;
        }
        if (value == Channel.HIGH_FREQ.getValue()) {
            return Channel.HIGH_FREQ;
        }
        if (value == Channel.REAL_TIME.getValue()) {
            return Channel.REAL_TIME;
        }
        // Values matching none of the three channels throw instead of defaulting.
        throw new IllegalArgumentException("Unknown channel status: " + value);
    }

    public static int toValue(Channel channel) {
        // Unlike ofValue, the proxy is called here without an isSupport check.
        Object result = PatchProxy.applyOneRefs(channel, null, ChannelConverter.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return channel.getValue();
    }
}
