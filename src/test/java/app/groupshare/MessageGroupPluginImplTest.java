package app.groupshare;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import plugin.PluginManager;

@RunWith(RobolectricTestRunner.class)
public class MessageGroupPluginImplTest {

    @Test
    public void groupQueriesGoToTheLoadedGroupShareService() {
        GroupShareService service = (GroupShareService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GroupShareService.class},
                (proxy, method, args) -> method.getName().equals("queryGroupStatus")
                        ? Observable.just(((String) args[0]).length()) : null);
        PluginManager.register(1577376515, service);
        DialogCallback plugin = PluginManager.get(381021079);

        assertEquals(Integer.valueOf(2), plugin.queryGroupStatus("g7").blockingFirst());
        // a missing header URL reaches callers as an empty string
        assertEquals("", plugin.getGroupHeaderUrl("g7"));
    }
}
