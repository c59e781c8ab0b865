package krn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrnReactInstanceTest {

    @Test
    public void stateOnlyMovesForwardAndForegroundAsksForReload() {
        KrnReactInstance instance = new KrnReactInstance(JsFramework.REACT, "shop");
        assertEquals(KrnReactInstanceState.IDLE, instance.getState());
        instance.updateState(KrnReactInstanceState.READY);
        instance.updateState(KrnReactInstanceState.IDLE);
        assertEquals(KrnReactInstanceState.READY, instance.getState());
        instance.setForeground(true);
        assertTrue(instance.pendingReload);
    }
}
