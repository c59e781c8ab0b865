/*
 * Pairs a provider name with a Function0 that yields a LiveJsChannel.
 */
package live.jsbridge;

import kotlin.jvm.functions.Function0;

public interface LiveJsChannelProvider {
    String getProviderName();
    
    Function0<LiveJsChannel> getChannelFactory();
}
