package account;

import java.io.Serializable;

/** The server's answer to a logout request; logged as text by the key-state loggers. */
public class LogoutResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "LogoutResponse{}";
    }
}
