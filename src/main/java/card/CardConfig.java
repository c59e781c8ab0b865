package card;

/** How a people-you-may-know card shows its button: 1 a send-emoji invite, 2 a greeting, other a follow button. */
public class CardConfig {
    public int btnType;
}
