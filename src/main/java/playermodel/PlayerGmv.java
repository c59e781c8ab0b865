package playermodel;

/** The user's GMV value and uplift the server sends for player tuning. */
public class PlayerGmv {
    public float userGmvValue;
    public float userGmvUplift;
}
