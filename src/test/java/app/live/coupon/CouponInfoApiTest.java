package app.live.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.retrofit.RetrofitFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import route.RouteRegistry;
import schedulers.AppSchedulers;
import server.ApiServer;
import service.ServiceLocator;
import testing.PasswordLogins;

@RunWith(RobolectricTestRunner.class)
public class CouponInfoApiTest {

    @After
    public void logout() {
        QCurrentUser.ME.logout();
    }

    private static CouponInfoApi api() {
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .getRoute(RouteType.API, AppSchedulers.DEFAULT), CouponInfoApi.class);
    }

    private static JsonObject couponInfo() {
        ApiResponse<Object> response = api().fetchCouponInfo().blockingFirst();
        assertEquals(1, response.getResult());
        return response.getRawJson() != null ? response.getRawJson().getAsJsonObject()
                : new com.google.gson.Gson().toJsonTree(response.body()).getAsJsonObject();
    }

    @Test
    public void eachUserGetsItsOwnCoverCouponWhileItIsValid() {
        String first = PasswordLogins.login("13900000501").mUserInfo.mId;
        String second = PasswordLogins.login("13900000502").mUserInfo.mId;
        ApiServer.get().liveCoupons.grant(first, "c1", 500, System.currentTimeMillis() + 60_000);
        ApiServer.get().liveCoupons.grant(second, "c2", 300, System.currentTimeMillis() - 1);

        assertFalse(couponInfo().get("hasCoupon").getAsBoolean());
        PasswordLogins.login("13900000501");
        JsonObject json = couponInfo();
        assertTrue(json.get("hasCoupon").getAsBoolean());
        assertEquals("c1", json.getAsJsonObject("coupon").get("couponId").getAsString());

        QCurrentUser.ME.logout();
        assertEquals(109, api().fetchCouponInfo().blockingFirst().getResult());
    }
}
