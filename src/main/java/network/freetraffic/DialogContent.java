package network.freetraffic;

import java.io.Serializable;
import java.util.List;

public class DialogContent implements Serializable {

    public static final long serialVersionUID = 7348884128033378322L;

    @xe.c_2("title")
    public String title;

    @xe.c_2("subTitle")
    public String subTitle;

    @xe.c_2("buttonTitle")
    public String buttonTitle;

    /**
     * List of strings under "res"; null when the key is missing.
     */
    @xe.c_2("res")
    public List<String> res;

    /**
     * Zero when absent; the unit is not defined here.
     */
    @xe.c_2("duration")
    public int duration;
}
