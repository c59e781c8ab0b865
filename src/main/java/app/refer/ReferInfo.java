/*
 * Serializable carrier for the refer string ReferHelper builds, at most 100 characters.
 */
package app.refer;

import java.io.Serializable;

public class ReferInfo implements Serializable {

    public String referInfo;
}
