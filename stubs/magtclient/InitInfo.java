package magtclient;

/** Stand-in for the MAGT client's init info (vendor SDK not served): the render thread and the app license. */
public class InitInfo {
    public int render_tid;
    public byte[] appLicense;
}
