/*
 * Contract for types that expose their lifecycle object, which the annotation marks as never null.
 */
package app.lifecycle3;

import com.kwai.horae.lifecycle.HoraeLifecycle;

public interface LifecycleProvider {
    /**
     * 获取生命周期
     *
     * @return 生命周期
     */
    @androidx.annotation.NonNull
    HoraeLifecycle getLifecycle();
}
