package service;

/** A service that a bridge context holds for the bridge methods called through it. */
public interface BridgeService {
}
