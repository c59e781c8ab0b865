/*
 * Post item that also exposes two InitModule configurations, one for init and one for startup.
 */
package app.init3;

import app.misc2.PostItem;

import com.kwai.framework.init.InitModule;

public interface InitComponent extends PostItem {
    public InitModule getInitConfig();
    public InitModule getStartupConfig();
}
