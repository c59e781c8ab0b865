/*
 * Second step of the activation chain: turns the RequestInfo received from the server into one
 * blocking OkHttp call and emits the response body as a single string. The URL, method and form
 * fields all come from that RequestInfo. A failed call, or a missing URL, yields an empty string
 * rather than an error, so the chain moves on to the next step instead of the failure consumer.
 */
package calvelio;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import network.freetraffic.RequestInfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.renvimex.CalveLioLogger;

import utils.CollectionUtils;
import util.StringUtils;

/**
 * 请求激活URL，返回激活结果。
 */
public final class ActiveRequestFunction implements Function {
	public final BdCardActivator activator;

	public ActiveRequestFunction(BdCardActivator activator) { this.activator = activator; }

	@Override
	public final Object apply(Object object) {
		BdCardActivator activator = this.activator;
		RequestInfo requestInfo = (RequestInfo) object;
		// When PatchProxy returns anything but the PatchProxyResult sentinel, that value replaces
		// the whole request as the emitted source.
		Object proxyResult = PatchProxy.applyOneRefs(requestInfo, activator, BdCardActivator.class, "2");
		ObservableSource source;
		if (proxyResult != PatchProxyResult.class) {
			source = (ObservableSource) proxyResult;
		} else {
			// A second hook can decide whether the request is valid; without it, valid means a
			// non-null RequestInfo with a non-empty URL.
			Object validResult = PatchProxy.applyOneRefs(requestInfo, activator, BdCardActivator.class, "4");
			String response;
			// 请求地址为空时不发起请求
			if (validResult != PatchProxyResult.class ? ((Boolean) validResult).booleanValue()
					: requestInfo != null && !StringUtils.isEmpty(requestInfo.mUrl)) {
				OkHttpClient client = new OkHttpClient();
				FormBody.Builder formBuilder = new FormBody.Builder();
				// Every entry of mParams becomes a form field; with no params the body is an empty
				// form.
				if (!CollectionUtils.isEmpty(requestInfo.mParams)) {
					for (String name : requestInfo.mParams.keySet()) {
						formBuilder.add(name, requestInfo.mParams.get(name));
					}
				}

				FormBody body = formBuilder.build();
				Request.Builder requestBuilder = new Request.Builder().url(requestInfo.mUrl);
				// Only the exact string "POST" selects POST; any other method sends the same form
				// body with PUT.
				if (StringUtils.isEqual("POST", requestInfo.mMethod)) {
					requestBuilder.post(body);
				} else {
					requestBuilder.put(body);
				}

				// execute() blocks the calling thread, which is the background scheduler that
				// BdCardActivator.start sets with observeOn.
				Call call = client.newCall(requestBuilder.build());

				try {
					// An exception from the call or from reading the body is logged and replaced
					// by an empty response, which FetchBdCardFunction then forwards like any
					// other.
					response = call.execute().body().string();
				} catch (Exception e) {
					CalveLioLogger.getInstance().log("BdCard", "activeBDCard Exception:" + e.getMessage());
					response = "";
				}
			} else {
				response = "";
			}

			CalveLioLogger.getInstance().log("BdCard", "activeBDCard response = " + response);
			source = Observable.just(response);
		}

		return source;
	}
}
