/*
 * One link of a log interceptor chain. proceed hands a record to the interceptor at this link's
 * index, along with a new link one position further on, so each interceptor can call proceed to
 * pass control down the list. All links share one list; only the index advances.
 */
package app.log5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

public class InterceptorChain implements LogInterceptor.Chain {

    public final List<LogInterceptor> interceptors;
    public final int index;
    public final LogRecord request;

    public InterceptorChain(List<LogInterceptor> interceptors, int index, LogRecord request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public LogRecord getRequest() {
        return request;
    }

    @Override
    public LogRecord proceed(LogRecord request) {
        // Any result other than PatchProxyResult.class replaces this method's own result.
        Object result = PatchProxy.applyOneRefs(request, this, InterceptorChain.class, "1");
        if (result != PatchProxyResult.class) {
            return (LogRecord) result;
        }

        LogRecord response;
        // The chain ends with null rather than a record once the index passes the end or the list
        // is null; with two interceptors, index 2 returns null.
        if (interceptors == null || index >= interceptors.size()) {
            response = null;
        } else {
            InterceptorChain next =
                new InterceptorChain(interceptors, index + 1, request);
            LogInterceptor interceptor = interceptors.get(index);
            // A null entry also ends the chain with null; later interceptors are not reached.
            response = interceptor != null ? interceptor.intercept(next) : null;
        }
        return response;
    }
}
