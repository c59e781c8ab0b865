package app.runtime.model;

import java.io.Serializable;

/**
 * Default dialog config of the free-data offer.
 */
public class ProcessorResult implements Serializable {
}
