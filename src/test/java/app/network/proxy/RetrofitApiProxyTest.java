package app.network.proxy;

import static org.junit.Assert.assertEquals;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.payload.ApiResult;
import data.ResponseData;
import io.reactivex.Observable;
import networkapi.NetworkApi;
import response.ApiResponse;

/** Timing fetches go through the upload route's API, parameter posts through the default route's. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitApiProxyTest {

    static NetworkApi recording(String route, List<String> calls) {
        return new NetworkApi() {
            @Override
            public Observable<ApiResponse<ResponseData>> fetchTiming(String url, RequestTiming timing) {
                calls.add(route + " " + url);
                return Observable.empty();
            }

            @Override
            public Observable<ApiResponse<ApiResult>> fetchWithParams(String url, String key, String value, String extra) {
                calls.add(route + " " + url);
                return Observable.empty();
            }
        };
    }

    @Test
    public void callsGoToTheirRoutes() {
        List<String> calls = new ArrayList<>();
        RetrofitApiProxy proxy = new RetrofitApiProxy();
        proxy.uploadApi = recording("upload", calls);
        proxy.defaultApi = recording("api", calls);

        proxy.fetchTiming("n/a", null);
        proxy.fetchWithParams("n/b", "k", "v", null);

        assertEquals("[upload n/a, api n/b]", calls.toString());
    }
}
