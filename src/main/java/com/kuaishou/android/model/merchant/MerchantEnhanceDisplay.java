package com.kuaishou.android.model.merchant;

import java.io.Serializable;

/** How a merchant ad is shown enhanced. */
public class MerchantEnhanceDisplay implements Serializable {
}
