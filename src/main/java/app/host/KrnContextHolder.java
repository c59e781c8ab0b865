package app.host;

import android.app.Activity;

import app.context.KrnContext;

import com.kuaishou.krn.delegate.KrnDelegate;

import media.LaunchModel2;

/** What hosts a KRN page (a fragment, dialog or view): its page context, delegate, launch model and activity. */
public interface KrnContextHolder {
    KrnContext getKrnContext();

    KrnDelegate getKrnDelegate();

    LaunchModel2 getLaunchModel();

    Activity getActivity();

    /** Whether the host reports its view hierarchy (for the page's UI stats). */
    void setHierarchyEnabled(boolean enabled);
}
