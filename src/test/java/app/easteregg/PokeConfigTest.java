package app.easteregg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class PokeConfigTest {

    private final Gson gson = new Gson();

    @Test
    public void theTypePicksTheGroupThatIsRead() {
        PokeConfig firework = gson.fromJson(
                "{\"id\":3,\"type\":\"firework\",\"pokeConfig\":{\"repeatCount\":2,\"repeatDelay\":500}}", PokeConfig.class);
        assertEquals(3, firework.id);
        assertEquals(2, ((PokeGroupFirework) firework.pokeGroup).repeatCount);
        assertEquals(500L, ((PokeGroupFirework) firework.pokeGroup).repeatDelay);

        PokeConfig unknown = gson.fromJson("{\"id\":4,\"type\":\"other\",\"pokeConfig\":{}}", PokeConfig.class);
        assertSame(PokeGroup.EmptyGroup.EMPTY, unknown.pokeGroup);
    }

    @Test
    public void triggerConditionsReadTheirIdTypeAndKeywordWindow() {
        TriggerConditionConfig config = gson.fromJson("{\"id\":9,\"type\":\"keywordsAndTime\",\"pokeConditionConfig\":"
                + "{\"keywords\":[\"happy\"],\"startTime\":10,\"endTime\":20}}", TriggerConditionConfig.class);
        assertEquals(9, config.id);
        assertEquals("keywordsAndTime", config.type);
        KeywordsAndTimeCondition condition = (KeywordsAndTimeCondition) config.config;
        assertTrue(condition.keywords.contains("happy"));
        assertEquals(20L, condition.endTime);
    }
}
