/*
 * A shared singleton Callable. Its call asks Dva's plugin install manager to install the
 * "antispam" plugin and returns whatever that request returns.
 */
package plugin.loader2;

import com.kwai.plugin.dva.Dva;

import java.util.concurrent.Callable;

public final class AntispamPluginProvider implements Callable {

    public static final AntispamPluginProvider INSTANCE = new AntispamPluginProvider();

    @Override
    public final Object call() {
        return Dva.instance().getPluginInstallManager().requestInstall("antispam");
    }

}
