package proxy.state;

/** Where the web pages' network proxy stands: not started, starting, or serving requests. */
public enum ProxyState {
    IDLE, STARTING, RUNNING
}
