package app.task.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {
    private static final class Stage extends AbstractStagedType {
        final int stage;

        Stage(int stage) {
            this.stage = stage;
        }

        @Override
        public int getStage() {
            return stage;
        }
    }

    @Test
    public void acceptedTaskGetsAFreshIdAndARefusedOneGetsMinusOne() {
        AtomicInteger runs = new AtomicInteger();
        Task a = new Task(HighType.INSTANCE, runs::incrementAndGet, 0, 0, false, null, 0x1c, null);
        Task b = new Task(LowType.INSTANCE, runs::incrementAndGet, 0, 0, false, null, 0x1c, null);
        long idA = TaskManager.helper.assignIdIf(a, t -> true);
        long idB = TaskManager.helper.assignIdIf(b, t -> false);
        assertTrue(Task.DEFAULTS.isValidId(idA));
        assertEquals(-1, idB);
        assertTrue(b.getId() > idA);
        a.run();
        assertEquals(1, runs.get());
    }

    @Test
    public void recycledTaskIsResetAndPooled() {
        Task task = new Task(UrgentType.INSTANCE, () -> { }, 3, 5, true, "t", 0, null);
        task.recycle();
        assertSame(task, Task.POOL.acquire());
        assertSame(NormalType.INSTANCE, task.getType());
        assertNull(task.runnable);
        assertEquals(-1, task.getId());
        assertFalse(task.discardable);
    }

    @Test
    public void stagesCompareByMagnitude() {
        Stage minusTwo = new Stage(-2);
        assertFalse(minusTwo.isActive());
        assertTrue(new Stage(1).isActive());
        assertEquals(0, minusTwo.compareTo(new Stage(2)));
        assertEquals(1, minusTwo.compareStage(1));
        assertTrue(new Stage(-3).isAtLeast(2));
        assertFalse(new Stage(1).isAtLeast(-2));
    }
}
