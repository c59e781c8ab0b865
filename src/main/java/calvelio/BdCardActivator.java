/*
 * Card activator that runs one activation flow at a time. start asks the server for activation
 * details, performs the request they describe, and fetches and uploads the result. It then hands
 * the reply to the success or failure consumer. The subscription field is the shared state: start
 * launches a run only while it is null, and both consumers reset it under the same lock.
 */
package calvelio;

import android.content.SharedPreferences;

import io.reactivex.disposables.Disposable;

import carrier.CardActivator;

import com.kwai.robust.PatchProxy;
import network.freetraffic.CalveLioConfig;

import appenv.AppEnv;

import response.ResponseFunction;

import threads.Schedulers;

import service.ServiceLocator;

import app.renvimex.CalveLioApi;
import app.renvimex.CalveLioLogger;

import utils.DeviceUtils;

public class BdCardActivator extends CardActivator {

	public Disposable subscription;

	public BdCardActivator(CalveLioConfig config, SharedPreferences prefs) {
		super(config, prefs);
	}

	/** Synchronized with the consumers' reset: a run that ends before its handle is kept leaves no handle behind. */
	@Override
	public synchronized void start(String key) {
		if (!PatchProxy.applyVoidOneRefs(key, this, BdCardActivator.class, "1")) {
			if (subscription == null) {
				// A run starts only when activation is forced or the device is on a mobile
				// network; otherwise the call does nothing and can be repeated later.
				if (super.shouldForceActivate() || DeviceUtils.isMobileNetwork(AppEnv.get().getContext())) {
					CalveLioLogger.getInstance().log("BdCard", "bdCard active started");
					CalveLioApi api = (CalveLioApi) ServiceLocator.getService(-1201286898);

					Disposable disposable = api.requestBdCardActivation().map(new ResponseFunction<>()).subscribeOn(Schedulers.background).observeOn(Schedulers.background).flatMap(new ActiveRequestFunction(this)).flatMap(new FetchBdCardFunction(this, key)).map(new ResponseFunction<>()).subscribe(new ActiveSuccessConsumer(this), new ActiveFailureConsumer(this));

					subscription = disposable;
				}

			}
		}
	}

	@Override
	public boolean isEnabledByDefault() {
		return false;
	}

	@Override
	public int getCardType() {
		return 2;
	}

	@Override
	public boolean isSupported() {
		return true;
	}
}
