package live.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

public class LiveJsCommandResultTest {

    @Test
    public void aSuccessIsWrappedWithItsData() {
        LiveJsCommandResult result = new LiveJsCommandResult(1, Collections.singletonMap("roomId", "r1"), null, null, false, 28, null);

        assertTrue(result.isSuccess());
        assertEquals("{\"result\":1,\"data\":{\"roomId\":\"r1\"}}", result.toJson(false, false));
        // the first answer is kept whatever the later flags
        assertEquals("{\"result\":1,\"data\":{\"roomId\":\"r1\"}}", result.toJson(true, false));
    }

    @Test
    public void aWrappedSuccessThatCannotSkipGivesTheBareData() {
        LiveJsCommandResult result = new LiveJsCommandResult(1, "done", null, null, false, 28, null);

        assertEquals("\"done\"", result.toJson(true, false));
    }

    @Test
    public void errorsCarryTheirMessageInTheSlotOfTheirWrapping() {
        assertFalse(LiveJsCommandResult.Companion.fromError("no room").isSuccess());
        assertEquals("{\"result\":-1,\"error_msg\":\"no room\"}",
                LiveJsCommandResult.Companion.fromError("no room").toJson(true, true));
        assertEquals("{\"result\":-1,\"message\":\"no room\"}",
                LiveJsCommandResult.Companion.fromError("no room").toJson(false, false));
        assertEquals("\"no room\"", LiveJsCommandResult.Companion.fromError("no room").toJson(true, false));
    }

    @Test
    public void onlyListedMethodsAreAllowedExactly() {
        assertTrue(LiveJsAllowedMethods.allowedMethods.contains("toast"));
        assertFalse(LiveJsAllowedMethods.allowedMethods.contains("Toast"));
    }
}
