package krn.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import java.util.Collections;

import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import response.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class KrnApiTest {

    @Test
    public void aPageGetByPathGivesTheWholeAnswerAsText() {
        KrnApi api = RetrofitFactory.create(new KrnNetworkConfig(RouteType.API, Schedulers.trampoline(), true, false), KrnApi.class);

        ApiResponse<String> answer = api.get("/n/relation/alias/list", Collections.emptyMap(), Collections.emptyMap()).blockingFirst();

        assertEquals(1, answer.getResult());
        assertTrue(answer.body().startsWith("{\"result\":1"));
    }
}
