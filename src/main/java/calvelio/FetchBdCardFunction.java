/*
 * Third step of the activation chain. It takes the activation response string and issues the
 * activator's own request, built from the key through its requester. It then passes the resulting
 * map, together with that response string, to UploadResponseFunction. The key is captured when
 * start builds the chain.
 */
package calvelio;

import io.reactivex.Observable;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

public final class FetchBdCardFunction implements Function {
	public final BdCardActivator activator;

	public final String key;

	public FetchBdCardFunction(BdCardActivator activator, String key) {
		this.activator = activator;
		this.key = key;
	}

	@Override
	public final Object apply(Object object) {
		BdCardActivator activator = this.activator;
		String key = this.key;
		String response = (String) object;
		Object proxyResult = PatchProxy.applyTwoRefs(key, response, activator, BdCardActivator.class, "3");
		return proxyResult != PatchProxyResult.class ? (Observable) proxyResult
				: activator.requester.request(activator.buildRequestInfo(key), RequestTiming.DEFAULT)
						.flatMap(new UploadResponseFunction(activator, response));
	}
}
