/*
 * Returns a random yes/no decision with a given probability, unless a patch hook supplies the
 * answer.
 */
package app.misc;

import android.os.Handler;
import android.os.Looper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Random;

public class RandomSampler {
    public static final Random random = new Random(System.currentTimeMillis());
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean sample(float probability) {
        Object applyOneRefs;
        // True when the probability exceeds a uniform float in [0, 1); for example 0.25 passes
        // about one call in four, 0 never passes and 1 or more always passes.
        return (!PatchProxy.isSupport(RandomSampler.class) || (applyOneRefs = PatchProxy.applyOneRefs(Float.valueOf(probability), null, RandomSampler.class, "2")) == PatchProxyResult.class) ? probability > random.nextFloat() : ((Boolean) applyOneRefs).booleanValue();
    }
}
