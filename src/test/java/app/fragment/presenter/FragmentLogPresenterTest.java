package app.fragment.presenter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.fragment.log.FragmentLogger;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A fragment's log presenters record their create and bind stages with the fragment logger. */
@RunWith(RobolectricTestRunner.class)
public class FragmentLogPresenterTest {

    @Test
    public void stagesAreRecordedInOrder() {
        FragmentLogger logger = new FragmentLogger();
        FragmentLogPresenter root = new FragmentLogPresenter("feed", logger);
        root.add(new FragmentViewLogPresenter(null, logger));
        root.create(new View(RuntimeEnvironment.getApplication()));
        root.bind("item");
        assertEquals(Arrays.asList("feedCreate", "feedBind"), new ArrayList<>(logger.stages.keySet()));
        assertEquals(Arrays.asList("fragmentPresenterCreate", "fragmentPresenterBind"),
                new ArrayList<>(logger.viewStages.keySet()));
    }
}
