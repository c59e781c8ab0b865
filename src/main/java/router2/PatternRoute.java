/*
 * A route whose uri is a regular expression, tested against incoming paths by
 * UriRouter.matchPatternRoute.
 */
package router2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;
import chain.task.ChainTask;
import interceptor.RouteInterceptor;

/**
 *
 * A pattern route
 */
public class PatternRoute extends AbstractRoute {
    public Pattern pattern;

    public PatternRoute(@NonNull String rootPath,
            @NonNull String moduleName,
            List<RouteInterceptor> interceptors,

            ChainTask handler,
            String label) {
        super(rootPath, moduleName, interceptors, handler, label);
    }

    /**
     * Compiles uri once and caches the result. It first prefixes uri itself with ^ so that find()
     * only matches at the path's start; for example, user/\d+ becomes ^user/\d+. Changes to uri
     * after the first successful call are ignored. An invalid expression throws
     * PatternSyntaxException on every call.
     */
    public Pattern getPattern() {
        Object result = PatchProxy.apply(null, this, PatternRoute.class, "1");
        if (result != PatchProxyResult.class) {
            return (Pattern) result;
        } else if (this.pattern != null) {
            return this.pattern;
        } else {
            if (!this.uri.startsWith("^")) {
                this.uri = "^" + this.uri;
            }


            this.pattern = Pattern.compile(this.uri);

            return this.pattern;
        }

    }
}
