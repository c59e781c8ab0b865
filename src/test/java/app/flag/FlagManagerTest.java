package app.flag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagManagerTest {

    @Before
    public void filesOfThisTestsApp() {
        FlagManager.flagDir = RuntimeEnvironment.getApplication().getFilesDir();
    }

    @Test
    public void aSetFlagIsAFileUntilTheResetTaskClearsIt() throws Exception {
        FlagManager flags = FlagManager.INSTANCE;
        assertFalse(flags.hasFlag(2));
        flags.setFlag2(2);
        assertTrue(flags.hasFlag(2));
        ResetFlagTask.INSTANCE.run();
        assertFalse(flags.hasFlag(2));
    }

    @Test
    public void aDisabledFlagCountsAsSetAndIsNeverReset() throws Exception {
        FlagManager flags = FlagManager.INSTANCE;
        flags.disableFlag(7);
        assertTrue(flags.hasFlag(7));
        flags.resetFlag2(7);
        assertTrue(flags.hasFlag(7));
        assertEquals("Fatal: disable flags", flags.getErrorMessage(7));
        FlagManager.disabledFlags.clear();
    }

    @Test
    public void aFlagFileLeftByAnEarlierRunIsReportedAndNotResetByThisOne() throws Exception {
        FlagManager flags = FlagManager.INSTANCE;
        assertTrue(new java.io.File(flags.getFlagDir(), flags.getFlagFileName(5)).createNewFile());
        assertEquals("Fatal\uff1aflag exists", flags.getErrorMessage(5));
        flags.resetFlag2(5);
        assertTrue(flags.hasFlag(5));
    }
}
