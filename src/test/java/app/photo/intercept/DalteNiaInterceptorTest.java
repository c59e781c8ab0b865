package app.photo.intercept;

import static org.junit.Assert.assertNull;

import com.kuaishou.android.model.mix.DalteNia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without the commerce plugin the interceptor leaves an item's flag and count unanswered. */
@RunWith(RobolectricTestRunner.class)
public class DalteNiaInterceptorTest {

    @After
    public void tearDown() {
        DalteNia.setInterceptor(null);
    }

    @Test
    public void noPluginAnswersNull() {
        DalteNiaInterceptor.register();
        DalteNiaInterceptor interceptor = new DalteNiaInterceptor();
        assertNull(interceptor.resolveFlag(new DalteNia()));
        assertNull(interceptor.resolveCount(new DalteNia()));
    }
}
