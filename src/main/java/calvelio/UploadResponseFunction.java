/*
 * Last step before the reply is unwrapped: adds the activation response string to the request
 * parameters under "responseJson" and uploads the map through the CalveLioApi service, emitting
 * what that upload returns.
 */
package calvelio;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import java.util.Map;

import service.ServiceLocator;

import app.renvimex.CalveLioApi;

/**
 * 上传激活响应
 */
public class UploadResponseFunction implements Function {

	public final BdCardActivator activator;

	public final String json;

	public UploadResponseFunction(BdCardActivator activator, String json) {
		this.activator = activator;
		this.json = json;
	}

	@Override
	public Object apply(Object object) throws Exception {
		Map map = (Map) object;
		Object proxyResult = PatchProxy.applyOneRefs(map, this, UploadResponseFunction.class, "1");
		Observable observable;
		if (proxyResult != PatchProxyResult.class) {
			observable = (Observable) proxyResult;
		} else {
			// The incoming map is changed in place, so an existing "responseJson" entry is
			// overwritten.
			map.put("responseJson", json);
			observable = ((CalveLioApi) ServiceLocator.getService(-1201286898)).uploadBdCardActivation(map);
		}
		return observable;
	}
}
