package device;

import credential.KeyResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

/** The pay server's device check: hands this device its second pay credential key. */
public interface DeviceInfoService {
    @POST("pay/credential/check")
    Observable<KeyResponse> fetchInfo();
}
