package model;

/**
 * The response that a ResponseData carries.
 */
public class WelviLioEmitHandler {
}
