package arcloud;

import arengine.ArCloudEngine;

/** The AR activity the page was opened for, and the AR engine its presenters share. */
public class ArActivityParams {
    public String activityId;
    public ArCloudEngine engine = new ArCloudEngine();
}
