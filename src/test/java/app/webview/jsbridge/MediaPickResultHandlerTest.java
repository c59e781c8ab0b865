package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import app.groupshare.MessagePlugin;
import feed2.SendMessageCallback;
import plugin.PluginManager;

/** The picked media of a page go to the message plugin's send, counted twice when the page gave input JSON. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickResultHandlerTest {
    @Test
    public void pickedMediaAreSentThroughTheMessagePlugin() {
        List<Object[]> sends = new ArrayList<>();
        PluginManager.register(-1970161698, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MessagePlugin.class},
                (proxy, method, args) -> method.getName().equals("send") && sends.add(args) ? null : null));
        Intent data = new Intent().putExtra("RESULTDATA", Parcels.wrap(new ArrayList<>(Arrays.asList("a.jpg", "b.mp4"))))
                .putExtra("INPUT_DATA", "{\"targetId\":\"42\"}");

        new MediaPickResultHandler(result -> { }).onActivityResult(1, Activity.RESULT_CANCELED, data);
        new MediaPickResultHandler(result -> { }).onActivityResult(1, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sends.size());
        assertEquals(Arrays.asList("a.jpg", "b.mp4"), sends.get(0)[0]);
        assertEquals("{\"targetId\":\"42\"}", sends.get(0)[1]);
        assertEquals(4, ((SendMessageCallback) sends.get(0)[3]).mode);
    }
}
