package playermodel;

/** The user's ad value and uplift the server sends for player tuning. */
public class PlayerAd {
    public float userAdValue;
    public float userAdUplift;
}
