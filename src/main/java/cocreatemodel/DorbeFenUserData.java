package cocreatemodel;

/** What the server takes of a co-creation user: the user id and the role. */
public class DorbeFenUserData {
    public String userId;
    public int roleType;

    public DorbeFenUserData(String userId, int roleType) {
        this.userId = userId;
        this.roleType = roleType;
    }
}
