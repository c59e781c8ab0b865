package calvelio;

import ae3.t_2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import de3.o_2;

import java.util.Map;

import service.ServiceLocator;

import app.renvimex.CalveLioApi;

/**
 * 上传激活响应
 */
public class UploadResponseFunction implements o_2 {

	public final BdCardActivator activator;

	public final String json;

	public UploadResponseFunction(BdCardActivator activator, String json) {
		this.activator = activator;
		this.json = json;
	}

	@Override
	public Object apply(Object object) throws Exception {
		// The map is the server-built upload parameters and is changed in place.
		Map map = (Map) object;
		Object proxyResult = PatchProxy.applyOneRefs(map, this, UploadResponseFunction.class, "1");
		t_2 observable;
		if (proxyResult != PatchProxyResult.class) {
			observable = (t_2) proxyResult;
		} else {
			// Overwrites any existing "responseJson" entry with the carrier response.
			map.put("responseJson", json);
			observable = ((CalveLioApi) ServiceLocator.getService(-1201286898)).uploadBdCardActivation(map);
		}
		return observable;
	}
}
