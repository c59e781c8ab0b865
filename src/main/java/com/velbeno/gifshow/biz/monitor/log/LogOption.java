package com.velbeno.gifshow.biz.monitor.log;

/**
 * How a monitor log is to be written.
 */
public class LogOption {
}
