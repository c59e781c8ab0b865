/*
 * Wraps a Retrofit Call so that extra query parameters, body fields and a captcha token can be
 * attached before a synchronous send. Callers fill the two maps and the token through the add and
 * set methods, then call execute(). execute() builds a new URL and body from the delegate's
 * request, writes them back into that same request object by field reflection, and then lets the
 * delegate send it. Cancel, status, timeout, request and enqueue go straight to the delegate, so
 * only execute() carries the extra values.
 */
package app.http.captcha;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.misc.ReflectionUtils;

public class CaptchaCall<T> implements Call<T> {
    /**
     * Body fields to add. A key here also replaces a form field of the same name in the original
     * form body.
     */
    public Map<String, String> bodyParams = new HashMap();
    public String captchaToken;
    public final Call<T> delegate;
    /**
     * Query parameters are appended, so a name already present in the URL ends up there twice
     * rather than being replaced.
     */
    public Map<String, String> queryParams = new HashMap();

    public CaptchaCall(Call<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public Request request() {
        return this.delegate.request();
    }

    @Override
    public okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public Call<T> clone() {
        // The clone gets a fresh delegate clone but shares both maps by reference, so a later
        // addBodyParam or addQueryParam on either object reaches both.
        CaptchaCall<T> clonedCall = new CaptchaCall<>(this.delegate.clone());
        clonedCall.setCaptchaToken(this.captchaToken);
        clonedCall.bodyParams = this.bodyParams;
        clonedCall.queryParams = this.queryParams;
        return clonedCall;
    }

    @Override
    public Response<T> execute() throws IOException {
        Request request = this.delegate.request();
        // The delegate's request is rewritten in place so that its own execute() sends the extra parameters.
        HttpUrl.Builder newBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> next : this.queryParams.entrySet()) {
            newBuilder.addQueryParameter(next.getKey(), next.getValue());
        }
        ReflectionUtils.setField(request, "url", newBuilder.build());
        // The body is rewritten unless there is no token and no body field. Bodies that are
        // neither form nor multipart, including a null body, are left unchanged.
        if (!(TextUtils.isEmpty(this.captchaToken) && this.bodyParams.isEmpty())) {
            RequestBody body = request.body();
            FormBody.Builder builder;
            if (body instanceof FormBody) {
                builder = new FormBody.Builder();
                FormBody formBody = (FormBody) body;
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    // Original fields keep their order unless bodyParams holds their name. For
                    // example, body a=1,b=2 with bodyParams b=9 is sent as a=1, then b=9.
                    if (!this.bodyParams.containsKey(formBody.name(i))) {
                        builder.add(formBody.name(i), formBody.value(i));
                    }
                }
                for (Map.Entry<String, String> next2 : this.bodyParams.entrySet()) {
                    builder.add(next2.getKey(), next2.getValue());
                }
                // The token is added last. An existing captcha_token field in the original form is
                // not filtered out, so both would be sent.
                if (!TextUtils.isEmpty(this.captchaToken)) {
                    builder.add("captcha_token", this.captchaToken);
                }
                ReflectionUtils.setField(request, "body", builder.build());
            } else if (body instanceof MultipartBody) {
                MultipartBody.Builder builder2 = new MultipartBody.Builder();
                MultipartBody multipartBody = (MultipartBody) body;
                // Copying the original type keeps, for example, multipart/form-data instead of the
                // builder's default mixed type.
                builder2.setType(multipartBody.type());
                // Every original part is copied with its headers and no name filtering, so a
                // bodyParams key that matches an existing part adds a second part with that name.
                for (MultipartBody.Part part : new ArrayList<>(multipartBody.parts())) {
                    builder2.addPart(part.headers(), part.body());
                }
                for (Map.Entry<String, String> next22 : this.bodyParams.entrySet()) {
                    builder2.addFormDataPart(next22.getKey(), next22.getValue());
                }
                if (!TextUtils.isEmpty(this.captchaToken)) {
                    builder2.addFormDataPart("captcha_token", this.captchaToken);
                }
                MultipartBody build = builder2.build();
                ReflectionUtils.setField(request, "body", build);
            }
        }
        // Runs on the calling thread and returns the delegate's response, or throws its
        // IOException.
        return this.delegate.execute();
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        // Results are relayed unchanged to the caller's callback, and the added parameters and
        // token are not applied on this path.
        this.delegate.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResponse(call, response);
            }
        });
    }

    public void addBodyParam(String str, String str2) {
        this.bodyParams.put(str, str2);
    }

    public void addQueryParam(String str, String str2) {
        this.queryParams.put(str, str2);
    }
}
