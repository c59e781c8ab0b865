package com.kwai.framework.work;

import android.content.Context;

import com.kwai.framework.activitycontext.ActivityContext;

import workconstraint.Constraint;

/** True while an activity of the app is in the foreground. */
public class ForegroundConstraintController implements Constraint<Boolean> {
    @Override
    public Boolean current(Context context) {
        return ActivityContext.getInstance().isAppOnForeground();
    }
}
