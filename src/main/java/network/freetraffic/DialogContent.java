/*
 * Gson-mapped dialog text: title, subtitle, button label, a list of resource strings and a
 * duration.
 */
package network.freetraffic;

import java.io.Serializable;
import java.util.List;

public class DialogContent implements Serializable {

    public static final long serialVersionUID = 7348884128033378322L;

    @com.google.gson.annotations.SerializedName("title")
    public String title;

    @com.google.gson.annotations.SerializedName("subTitle")
    public String subTitle;

    @com.google.gson.annotations.SerializedName("buttonTitle")
    public String buttonTitle;

    @com.google.gson.annotations.SerializedName("res")
    public List<String> res;

    /**
     * Stays 0 when the JSON has no duration key.
     */
    @com.google.gson.annotations.SerializedName("duration")
    public int duration;
}
