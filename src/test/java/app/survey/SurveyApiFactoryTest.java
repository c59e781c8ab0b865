package app.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

import response.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class SurveyApiFactoryTest {

    @Test
    public void aSurveyIsShownUntilItsAnswerIsReported() {
        SurveyApi api = PluginManager.get(SurveyApi.class);
        assertSame(api, PluginManager.get(SurveyApi.class));

        ApiResponse<Object> first = api.query("dislike", null, "s1", null, "p1", "tag", 1080, 1920, 2, null)
                .blockingFirst();
        assertEquals(1, first.getResult());
        assertEquals(Boolean.TRUE, ((Map<?, ?>) first.body()).get("showSurvey"));

        assertEquals(1, api.report("bad", "dislike", null, "s1", "p1", "3", "tag", null, 0, 2, "why", null)
                .blockingFirst().getResult());
        ApiResponse<Object> again = api.query("dislike", null, "s1", null, "p1", "tag", 1080, 1920, 2, null)
                .blockingFirst();
        assertEquals(Boolean.FALSE, ((Map<?, ?>) again.body()).get("showSurvey"));
        assertEquals("bad", ((Map<?, ?>) again.body()).get("option"));
        // another photo has its own answer
        assertTrue((Boolean) ((Map<?, ?>) api.query("dislike", null, "s1", null, "p2", "tag", 1, 1, 2, null)
                .blockingFirst().body()).get("showSurvey"));
    }

    @Test
    public void aQueryWithoutSurveyIsRefused() {
        ApiResponse<Object> answer = PluginManager.get(SurveyApi.class)
                .query("dislike", null, null, null, "p1", null, 1, 1, 0, null).blockingFirst();
        assertFalse(answer.getResult() == 1);
        assertEquals("surveyId is required", answer.getErrorMessage());
    }
}
