package app.degrade;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.kwai.framework.network.degrade.DegradeInitModule;

import io.reactivex.Observable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import response.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class DegradeConfigTransformerTest {

    @After
    public void reset() {
        DegradeInitModule.degraded = false;
    }

    @Test
    public void answersCarryingTheDegradeSwitchUpdateIt() {
        DegradeInitModule.degraded = false;
        ApiResponse<Object> answer = new ApiResponse<>(null, 1, null, null, 0, 0);
        answer.setRawJson(JsonParser.parseString("{\"result\":1,\"networkDegrade\":true}"));
        DegradeConfigTransformer.instance.transform(Observable.just(answer), null).blockingFirst();
        assertTrue(DegradeInitModule.degraded);

        ApiResponse<Object> plain = new ApiResponse<>(null, 1, null, null, 0, 0);
        plain.setRawJson(JsonParser.parseString("{\"result\":1}"));
        new DefaultDegradeTransformer().transform(Observable.just(plain), null).blockingFirst();
        assertTrue(DegradeInitModule.degraded);
        try {
            DegradeConfigTransformer.instance.transform(null, null);
            throw new AssertionError("a null request must be refused");
        } catch (NullPointerException expected) {
        }
    }
}
