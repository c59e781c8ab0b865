package groupextra;

/** The location a group is tied to (shown with the group; stored on the group row as text). */
public class GroupExtraInfo {
    public String poiId;
    public String name;
    public String address;
    public double latitude;
    public double longitude;

    @Override
    public String toString() {
        return name == null ? (address == null ? "" : address) : name;
    }
}
