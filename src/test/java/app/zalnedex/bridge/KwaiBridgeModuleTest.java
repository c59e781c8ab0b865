package app.zalnedex.bridge;

import static org.junit.Assert.assertEquals;

import com.tkruntime.v8.V8Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import event.EventWrapper;

@RunWith(RobolectricTestRunner.class)
public class KwaiBridgeModuleTest {

    @Test
    public void commonBridgeRunsTheNamedMethodAndAnswersTheScript() throws Exception {
        KwaiBridgeModule module = new KwaiBridgeModule();
        Object page = module.convert(new EventWrapper());
        List<Object> answers = java.util.Collections.synchronizedList(new ArrayList<>());
        V8Function callback = new V8Function() {
            @Override
            public Object call(Object receiver, Object... args) {
                answers.add(args[0]);
                return null;
            }
        };

        module.callMethod(page, "commonBridge", new Object[]{
                "{\"namespace\":\"tool\",\"name\":\"missing\",\"params\":{}}", callback});
        assertEquals(1, answers.size());
        assertEquals(-2, new JSONObject((String) answers.get(0)).getInt("result"));

        module.callMethod(page, "commonBridge", new Object[]{
                "{\"namespace\":\"tool\",\"name\":\"setClientLogAsync\",\"params\":{}}", callback});
        for (int i = 0; i < 100 && answers.size() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, answers.size());
        assertEquals(1, new JSONObject((String) answers.get(1)).getInt("result"));
    }
}
