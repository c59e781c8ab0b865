/*
 * Serializable holder of one string, mapped by Gson to the JSON field "key".
 */
package app.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class KeyModel implements Serializable {
    public static final long serialVersionUID = -3467331090557395647L;
    @SerializedName("key")
    public String mKey;
}
