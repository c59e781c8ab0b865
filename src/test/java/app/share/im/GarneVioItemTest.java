package app.share.im;

import static org.junit.Assert.assertEquals;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.kwai.framework.model.user.QCurrentUser;
import testing.AppLogin;

import static testing.ImBridgeCalls.waitFor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garnevio.GarneVioTarget;
import io.reactivex.Observable;
import service.ServiceLocator;
import sharekit.ShareConf;

/** A click on an IM item of the share panel shares through the IM plugin, looked up by its contract. */
@RunWith(RobolectricTestRunner.class)
public class GarneVioItemTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void clickSharesToTheItemsTargetThroughTheImPlugin() throws Exception {
        AppLogin.newUser();
        Field field = ServiceLocator.class.getDeclaredField("INSTANCES");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).remove(910414926);
        ShareConf conf = new ShareConf(null, "im");
        OperationItem element = new OperationItem(true, "", false, true, false);
        List<Object> results = new CopyOnWriteArrayList<>();
        GarneVioTarget target = new GarneVioTarget(new ShareIMInfo());
        target.id = "7401";
        MapMarker<ShareConf> listener = new MapMarker<>(element, conf,
                new GarneVioListenerWrapper<>((c, e, success, error) -> results.add(success)),
                (e, request, success, error) -> results.add(request.targets.size()));

        new GarneVioItem<>(Observable.never(), conf, Collections.singletonList(target), element, 0,
                listener, c -> "photo", "{}", null).onClick();

        waitFor(() -> results.size() == 2);
        assertEquals(Arrays.asList(1, true), results);
    }
}
