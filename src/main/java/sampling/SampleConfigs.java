package sampling;

import app.message.client.MessageSdkClient;
import com.kwai.chat.sdk.signal.BizDispatcher;
import proto.config.ServerConfig;

/** The sampling and push settings of one sub-business, from the server's client config. */
public class SampleConfigs {
    private static final BizDispatcher<SampleConfigs> INSTANCES = new BizDispatcher<SampleConfigs>() {
        @Override
        public SampleConfigs create(String subBiz) {
            return new SampleConfigs(subBiz);
        }
    };

    public final String subBiz;
    /** How received pushes are spread out; null until the server has sent a config. */
    public ServerConfig.PushConfig pushConfig;

    public SampleConfigs(String subBiz) {
        this.subBiz = subBiz;
        ServerConfig.Config config = MessageSdkClient.getInstance(subBiz).getConfig();
        this.pushConfig = config != null ? config.push : null;
    }

    public static SampleConfigs getInstance(String subBiz) {
        return INSTANCES.get(subBiz);
    }

    /** The share of command events that are reported (1 when no config says otherwise). */
    public float getSampleRate() {
        ServerConfig.Config config = MessageSdkClient.getInstance(subBiz).getConfig();
        return config != null && config.report != null ? (float) config.report.cmdDataReportSampleRate : 1F;
    }
}
