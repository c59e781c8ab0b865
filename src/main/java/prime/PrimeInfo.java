package prime;

/** The prime (highlighted) entry info the server sends with a share panel. */
public class PrimeInfo {
}
