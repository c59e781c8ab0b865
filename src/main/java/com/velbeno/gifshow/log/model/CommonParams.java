package com.velbeno.gifshow.log.model;

/**
 * Parameters shared by one logged event: the business (service and sub-business) it belongs to
 * and the activity tag of the content it is about.
 */
public class CommonParams {
    public String mServiceName;
    public String mSubBiz;
    public String mActivityTag;
}
