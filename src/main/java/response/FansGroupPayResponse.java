package response;

/** The pay server's answer to a fans-group light badge payment; its content is not read. */
public class FansGroupPayResponse {
}
