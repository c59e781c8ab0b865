package app.user2;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import xe.c_2;

/**
 * Snapshot of the signed-in user. Each field is serialized under the key named in its annotation.
 */
public class UserInfo2 {
    @c_2("userId")
    public String userId;

    @c_2("kwaiId")
    public String kwaiId;

    @c_2("name")
    public String name;

    @c_2("age")
    public int age;

    @c_2("avatar")
    public String avatar;

    @c_2("avatars")
    public CDNUrl[] avatars;

    @c_2("isDefaultHead")
    public boolean mIsDefaultHead;

    @c_2("sex")
    public String sex;

    @c_2("text")
    public String text;

    @c_2("token")
    public String token;

    @c_2("isLogin")
    public boolean isLogin = false;

    /**
     * Copies the current user into a new object. With no current user it returns an empty object:
     * isLogin is false, age is 0 and the strings are null.
     */
    public static UserInfo2 fromCurrentUser() {
        // Any result other than PatchProxyResult.class replaces the whole method body.
        Object apply = PatchProxy.apply(null, null, UserInfo2.class, "1");
        if (apply != PatchProxyResult.class) {
            return (UserInfo2) apply;
        }
        UserInfo2 user = new UserInfo2();
        QCurrentUser qCurrentUser = QCurrentUser.me();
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
        user.token = qCurrentUser.getToken();
        user.isLogin = qCurrentUser.isLogined();
        user.text = qCurrentUser.getText();
        return user;
    }

}
