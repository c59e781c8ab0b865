package workconditions;

import android.content.Context;

import com.kwai.framework.init.LaunchEvents;

import workconstraint.Constraint;

/** True once the app's launch has finished. */
public class ConstraintKey implements Constraint<Boolean> {
    @Override
    public Boolean current(Context context) {
        return LaunchEvents.isLaunchFinished();
    }
}
