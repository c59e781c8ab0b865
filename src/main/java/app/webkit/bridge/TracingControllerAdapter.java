/*
 * Drives platform WebView tracing from the library's TracingController. isTracing and stop go
 * straight through, while start rebuilds the library TracingConfig as a platform config before
 * tracing begins.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.TracingConfig;
import com.kuaishou.webkit.TracingController;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public class TracingControllerAdapter extends TracingController {
    public android.webkit.TracingController delegate;

    public TracingControllerAdapter(android.webkit.TracingController delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isTracing() {
        return delegate.isTracing();
    }

    @Override
    public void start(TracingConfig config) {
        // A null config is passed to the platform unchanged instead of being converted.
        if (config == null) {
            delegate.start(null);
            return;
        }

        android.webkit.TracingConfig.Builder builder = new android.webkit.TracingConfig.Builder();
        // The predefined categories arrive as a single int, so they are wrapped in a one-element
        // array. The custom category patterns and the tracing mode are added next, and build()
        // then makes the platform config.
        builder.addCategories(new int[] { config.getPredefinedCategories() });
        builder.addCategories(config.getCustomIncludedCategories());
        builder.setTracingMode(config.getTracingMode());
        delegate.start(builder.build());
    }

    @Override
    public boolean stop(OutputStream os, Executor executor) {
        return delegate.stop(os, executor);
    }
}
