package user.feature;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureSaveTaskTest {

    @Test
    public void savingAUserSignalsStartThenSuccessForThatUid() {
        List<String> calls = new ArrayList<>();
        UserFeatureLoader loader = new UserFeatureLoader() {
            @Override
            public void onStartSave(String uid) {
                calls.add("start " + uid);
            }

            @Override
            public void onSaveSuccess(String uid) {
                calls.add("success " + uid);
            }
        };
        new FeatureSaveTask(loader, "42").run();
        assertEquals(List.of("start 42", "success 42"), calls);
        assertEquals("UserFeatureProvider uid:42 save features success", new SaveSuccessMessage("42").invoke());
    }
}
