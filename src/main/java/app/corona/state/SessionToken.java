/*
 * Serializable holder for one token string, reachable both as a public field and through a getter
 * and a setter.
 */
package app.corona.state;

import java.io.Serializable;

public final class SessionToken implements Serializable {
    public String token;

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
