/*
 * Declares the service a live bridge host offers. It covers opening, finding and resuming pages,
 * both by name and by LiveKrnPageKey with parameters. It builds requests and page URLs, keeps
 * requests that can be iterated and removed, and registers, creates and looks up channels. It
 * resolves handlers by namespace and method name. Through LiveService it also exposes the
 * Activity, Fragment, scene, access policy and a replaceable page factory.
 */
package live.jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.live.service.LiveService;
import app.live.service.ServiceManager;

import io.reactivex.disposables.Disposable;

import com.kuaishou.live.jsbridge.LiveKrnPageKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface LiveJsBridgeHost extends LiveService {
    LiveJsPageContainer openPage(String pageName, Function1<? super LiveJsPageContainer, Unit> callback);

    LiveJsRequestInfo buildRequest(String methodName, String requestId);

    void addListener(Disposable listener);

    void handleRequest(LiveJsRequestInfo request);

    /**
     * The factory has the same shape as openPage's arguments: it takes a page name and a callback
     * that receives the container, and returns that container. getPageFactory reads back the same
     * type.
     */
    void setPageFactory(Function2<? super String, ? super Function1<? super LiveJsPageContainer, Unit>, ? extends LiveJsPageContainer> factory);

    LiveJsPageContainer findPage(String pageName);

    String buildPageUrl(LiveKrnPageKey pageKey, Map<String, String> params);

    String getBridgeVersion();

    ServiceManager getLogger();

    LiveJsChannel findChannel(String name);

    LiveJsPageContainer openLivePage(LiveKrnPageKey pageKey, Map<String, String> params);

    <T extends LiveJsHandler> T callHandler(LiveJsRequestInfo request);

    LiveJsHandler getHandler(String namespace, String methodName);

    Activity getActivity();

    Function2<String, Function1<? super LiveJsPageContainer, Unit>, LiveJsPageContainer> getPageFactory();

    void registerChannel(LiveJsChannelProvider provider);

    Fragment getFragment();

    void removeRequests(Collection<? extends LiveJsRequestInfo> requests);

    LiveJsAccessPolicy getAccessPolicy();

    LiveJsChannel createChannel(LiveJsChannelProvider provider);

    LiveJsChannel getChannel(String name);

    Iterator<LiveJsRequestInfo> iterateRequests();

    LiveJsPageContainer openPageWith(LiveKrnPageKey pageKey, Map<String, String> params, Function1<? super LiveJsPageContainer, Unit> callback);

    String getNamespace();

    LiveJsScene getScene();
}
