package app.filter4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;

import org.junit.Test;

public class PipelineFilterSpecsTest {

    @Test
    public void matcherFiltersCompareByTypeMatchesAndActionOnly() {
        MatcherFilter plain = new MatcherFilter();
        MatcherFilter otherSchedule = new MatcherFilter();
        otherSchedule.schedule = new FilterConfig("daily", 10L, 3, true, 1);
        assertEquals(plain, otherSchedule);
        assertEquals(plain.hashCode(), otherSchedule.hashCode());

        MatcherFilter withMatches = new Gson().fromJson("{\"matches\":{\"page\":\"home\"}}", MatcherFilter.class);
        assertNotEquals(plain, withMatches);
        assertEquals("filter: MATCHER: [page]", withMatches.toString());
    }

    @Test
    public void luaStagesCompareByTheirIdAndPathOnceSet() {
        LuaFilter lua = new LuaFilter();
        assertEquals("main", lua.getEntry());
        try {
            lua.hashCode();
            fail("a stage without id has no identity yet");
        } catch (kotlin.UninitializedPropertyAccessException expected) {
        }
        lua.setId("face");
        lua.setPath("/models/face.lua");
        LuaFilter same = new LuaFilter();
        same.setId("face");
        same.setPath("/models/face.lua");
        assertEquals(lua, same);
        same.setPath("/models/hand.lua");
        assertNotEquals(lua, same);
    }
}
