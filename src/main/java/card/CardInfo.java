package card;

/** The data of one feed card from which a photo feed plugin builds its panel. */
public class CardInfo {
}
