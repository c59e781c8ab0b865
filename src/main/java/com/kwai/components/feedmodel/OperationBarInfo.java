package com.kwai.components.feedmodel;

import java.io.Serializable;

/** The operation bar shown on a feed. */
public class OperationBarInfo implements Serializable {
}
