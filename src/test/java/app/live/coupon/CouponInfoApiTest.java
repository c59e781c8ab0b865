package app.live.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import route.RouteRegistry;
import schedulers.AppSchedulers;
import server.ApiServer;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class CouponInfoApiTest {

    private static CouponInfoApi api() {
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .getRoute(RouteType.API, AppSchedulers.DEFAULT), CouponInfoApi.class);
    }

    @Test
    public void theCoverCouponIsAnsweredWhileItIsValid() {
        ApiServer.get().liveCoupons.grant("c1", 500, System.currentTimeMillis() + 60_000);
        ApiResponse<Object> response = api().fetchCouponInfo().blockingFirst();
        assertEquals(1, response.getResult());
        JsonObject json = response.getRawJson() != null ? response.getRawJson().getAsJsonObject()
                : new com.google.gson.Gson().toJsonTree(response.body()).getAsJsonObject();
        assertTrue(json.get("hasCoupon").getAsBoolean());
        assertEquals("c1", json.getAsJsonObject("coupon").get("couponId").getAsString());

        ApiServer.get().liveCoupons.grant("c2", 500, System.currentTimeMillis() - 1);
        response = api().fetchCouponInfo().blockingFirst();
        json = response.getRawJson() != null ? response.getRawJson().getAsJsonObject()
                : new com.google.gson.Gson().toJsonTree(response.body()).getAsJsonObject();
        assertFalse(json.get("hasCoupon").getAsBoolean());
    }
}
