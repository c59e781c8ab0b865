package location;

/** A resolved place: address parts and coordinates. */
public class AddressInfo {
    public String country;
    public String province;
    public String city;
    public String county;
    public String street;
    public double latitude;
    public double longitude;
}
