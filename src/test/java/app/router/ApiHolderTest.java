package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;

/** The generic endpoint API from the service locator, built on the API route and answered by the API server. */
@RunWith(RobolectricTestRunner.class)
public class ApiHolderTest {

    @Test
    public void postsTheFormToTheGivenEndpoint() {
        ApiResponse<?> answer = ApiHolder.getApiService()
                .fetchData("n/share/sharePhoto", Collections.singletonMap("photoId", "p1")).blockingFirst();
        assertEquals(1, answer.getResult());
    }

    @Test
    public void anEndpointNoServerKnowsIsAnError() {
        ApiResponse<?> answer = ApiHolder.getApiService()
                .fetchWithPriority("n/nothing/here", 2, Collections.emptyMap()).blockingFirst();
        assertNotEquals(1, answer.getResult());
    }
}
