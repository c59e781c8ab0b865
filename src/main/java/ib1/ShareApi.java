package ib1;

/**
 * A channel that carries out share requests.
 */
public interface ShareApi {
    void share(ShareRequest shareRequest);
}
