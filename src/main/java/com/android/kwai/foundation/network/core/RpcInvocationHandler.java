/*
 * Backs a Proxy of an RPC service interface. invoke turns each interface call into an OkHttp
 * request from the method's @Path (and @Post) on the base URL, then wraps it in an RpcCall,
 * enqueues it and returns it as the cancel handle. RpcCall takes OkHttp's answer and decodes the
 * body into the callback's bean class with the method's deserializer. An optional recognizer then
 * judges the answer, and success or failure goes to the service callback on the thread chosen by
 * @CallThreadType. A canceled flag, set by cancel, is checked before any outcome is reported.
 */
package com.android.kwai.foundation.network.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.kwai.foundation.network.IRpcService;
import com.android.kwai.foundation.network.ThreadType;
import com.android.kwai.foundation.network.core.annotation.CallThreadType;
import com.android.kwai.foundation.network.core.annotation.Deserializer;
import com.android.kwai.foundation.network.core.annotation.LogicRecognize;
import com.android.kwai.foundation.network.core.annotation.Path;
import com.android.kwai.foundation.network.core.annotation.method.Post;
import com.android.kwai.foundation.network.core.deserializers.BeanDeserializer;
import com.android.kwai.foundation.network.core.logicrecognize.ILogicRecognize;
import com.android.kwai.foundation.network.core.utils.CallbackTypeGenerator;
import com.android.kwai.foundation.network.core.utils.FailureCall;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the calls of an RPC service interface: each method names its path (and POST), the callback
 * parameter the thread it is called on, the deserializer that decodes the answer into the
 * callback's bean class, and the recognizer that decides whether the decoded answer is valid.
 */
public final class RpcInvocationHandler implements InvocationHandler {
    private final String baseUrl;
    private final OkHttpClient client;

    public RpcInvocationHandler(String baseUrl, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Object methods such as equals, hashCode and toString run on the handler itself instead
        // of becoming requests.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        IRpcService.Callback callback = null;
        ThreadType threadType = ThreadType.Current;
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        // The last callback argument is kept. threadType takes any @CallThreadType found on a
        // callback parameter and otherwise stays Current. A null args (no-argument method) skips
        // the scan.
        for (int i = 0; args != null && i < args.length; i++) {
            if (args[i] instanceof IRpcService.Callback) {
                callback = (IRpcService.Callback) args[i];
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof CallThreadType) {
                        threadType = ((CallThreadType) annotation).value();
                    }
                }
            }
        }
        Path path = method.getAnnotation(Path.class);
        if (path == null) {
            throw new IllegalArgumentException(method.getName() + " names no @Path");
        }
        // Trailing slashes on the base URL are stripped before the path is appended, so a base
        // ending in "api//" with path "/list" gives "api/list".
        Uri uri = Uri.parse(baseUrl.replaceAll("/+$", "") + path.value());
        Request.Builder request = new Request.Builder().url(uri.toString());
        // POST sends an empty form body; without @Post the builder's default GET is used.
        if (method.isAnnotationPresent(Post.class)) {
            request.post(new FormBody.Builder().build());
        }
        // The call is enqueued before the handle is returned.
        RpcCall call = new RpcCall(client.newCall(request.build()), method, uri, callback, threadType);
        call.start();
        return call;
    }

    /** One call in flight; cancel stops its callback from being called. */
    static final class RpcCall implements ICancelFeature, Callback {
        private final Call call;
        private final Method method;
        private final Uri uri;
        private final IRpcService.Callback callback;
        private final ThreadType threadType;
        /**
         * Volatile because cancel may run on the caller's thread while OkHttp's callbacks read the
         * flag on its own threads.
         */
        private volatile boolean canceled;

        RpcCall(Call call, Method method, Uri uri, IRpcService.Callback callback, ThreadType threadType) {
            this.call = call;
            this.method = method;
            this.uri = uri;
            this.callback = callback;
            this.threadType = threadType;
        }

        void start() {
            call.enqueue(this);
        }

        @Override
        public void cancel() {
            // The flag is set before call.cancel, so the onFailure that the cancelled call raises
            // is dropped.
            canceled = true;
            call.cancel();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (!canceled) {
                new FailureCall().callFailure(e, null, callback, threadType);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            Object bean = null;
            try {
                String body = response.body() == null ? "" : response.body().string();
                // Without a callback there is no bean class, so bean stays null and only the
                // status and recognizer decide validity.
                if (callback != null) {
                    Deserializer deserializer = method.getAnnotation(Deserializer.class);
                    // A fresh deserializer is built per response through its no-argument
                    // constructor. A class that is not a BeanDeserializer fails the cast and is
                    // reported through the catch.
                    BeanDeserializer beanDeserializer = deserializer == null ? new BeanDeserializer()
                            : (BeanDeserializer) deserializer.value().getDeclaredConstructor().newInstance();
                    bean = beanDeserializer.deserialize(body, CallbackTypeGenerator.getCallbackTypeClass(callback));
                }
                LogicRecognize logic = method.getAnnotation(LogicRecognize.class);
                // A non-2xx status is invalid outright. The recognizer is asked only after a
                // successful status and gets the URI, the bean (null without a callback) and the
                // status code.
                boolean valid = response.isSuccessful();
                if (valid && logic != null) {
                    ILogicRecognize recognize = (ILogicRecognize) logic.value().getDeclaredConstructor().newInstance();
                    valid = recognize.recognize(uri, bean, response.code());
                }
                // Cancellation is checked after decoding, so a call cancelled mid-parse still does
                // that work but reports nothing.
                if (canceled) {
                    return;
                }
                if (!valid) {
                    // An invalid answer still passes the decoded bean, letting the callback read
                    // an error body.
                    new FailureCall().callFailure(new IOException("invalid answer " + response.code() + " for " + uri.getPath()),
                            bean, callback, threadType);
                    return;
                }
                callSuccess(bean);
            } catch (Exception e) {
                if (!canceled) {
                    // Failures in reading, decoding, reflection or the recognizer are all reported
                    // with whatever bean was decoded before the throw.
                    new FailureCall().callFailure(e, bean, callback, threadType);
                }
            } finally {
                // Closing here covers every path, including the early returns.
                response.close();
            }
        }

        private void callSuccess(Object bean) {
            if (callback == null) {
                return;
            }
            Runnable success = () -> {
                try {
                    callback.onSuccess(bean);
                } finally {
                    // onComplete(true) follows onSuccess even if onSuccess throws.
                    callback.onComplete(true);
                }
            };
            // Current runs on the OkHttp thread that delivered the response, not on the thread
            // that made the call.
            if (threadType == ThreadType.Main) {
                new Handler(Looper.getMainLooper()).post(success);
            } else {
                success.run();
            }
        }
    }
}
