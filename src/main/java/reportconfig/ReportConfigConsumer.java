package reportconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "reportConfig" section of the startup config. */
public class ReportConfigConsumer extends StartupSectionConsumer {
    public static final ReportConfigConsumer INSTANCE = new ReportConfigConsumer();

    private ReportConfigConsumer() {
        super("reportConfig");
    }
}
