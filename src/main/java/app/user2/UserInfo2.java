/*
 * Gson-mapped snapshot of the signed-in user. fromCurrentUser copies the profile fields, token and
 * login flag from QCurrentUser.me() into a new instance, unless PatchProxy supplies a replacement.
 */
package app.user2;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import com.google.gson.annotations.SerializedName;

public class UserInfo2 {
    @SerializedName("userId")
    public String userId;

    @SerializedName("kwaiId")
    public String kwaiId;

    @SerializedName("name")
    public String name;

    @SerializedName("age")
    public int age;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("avatars")
    public CDNUrl[] avatars;

    /**
     * The Java field is mIsDefaultHead, but the JSON key is isDefaultHead.
     */
    @SerializedName("isDefaultHead")
    public boolean mIsDefaultHead;

    @SerializedName("sex")
    public String sex;

    @SerializedName("text")
    public String text;

    @SerializedName("token")
    public String token;

    /**
     * Defaults to false, so an instance built without a current user reports as not logged in.
     */
    @SerializedName("isLogin")
    public boolean isLogin = false;

    public static UserInfo2 fromCurrentUser() {
        Object apply = PatchProxy.apply(null, null, UserInfo2.class, "1");
        if (apply != PatchProxyResult.class) {
            return (UserInfo2) apply;
        }
        UserInfo2 user = new UserInfo2();
        QCurrentUser qCurrentUser = QCurrentUser.me();
        // With no current user, the new object is returned as is: strings and avatars null, age 0,
        // both flags false.
        if (qCurrentUser == null) {
            return user;
        }

        user.userId = qCurrentUser.getId();
        user.kwaiId = qCurrentUser.getKwaiId();
        user.name = qCurrentUser.getName();
        user.age = qCurrentUser.getAge();
        user.avatar = qCurrentUser.getAvatar();
        user.avatars = qCurrentUser.getAvatars();
        user.mIsDefaultHead = qCurrentUser.getDefaultHead();
        user.sex = qCurrentUser.getSex();
        // The token is a Gson-mapped field, so serializing this object writes it under the key
        // "token".
        user.token = qCurrentUser.getToken();
        user.isLogin = qCurrentUser.isLogined();
        user.text = qCurrentUser.getText();
        return user;
    }

}
