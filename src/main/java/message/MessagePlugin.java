package message;

import share.dispatch.MessageNavigatorApi;

/** The messaging plugin's entry points; isSupported tells whether the plugin can serve calls. */
public interface MessagePlugin extends MessageNavigatorApi {

    boolean isSupported();
}
