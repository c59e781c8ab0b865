/*
 * Reads the device's Build.BRAND and turns it into a Brand value, then into an integer code.
 * Samsung and Huawei are matched ignoring case, and any other brand becomes UNKNOWN.
 */
package com.cmic.sso.sdk.device;

import android.annotation.SuppressLint;
import android.os.Build;

@SuppressLint("NewApi")
public class BrandDetector
{

    public static int currentBrandCode()
    {
        return brandCode(detectBrand());
    }

    public static Brand detectBrand()
    {
        String brandName = Build.BRAND;
        Brand brand;
        // A brand of "SAMSUNG" or "samsung" both match here.
        if (brandName.equalsIgnoreCase("samsung"))
        {
            brand = Brand.SAMSUNG;
        } else if (brandName.equalsIgnoreCase("Huawei")) {
            brand = Brand.HUAWEI;
        }else{
            brand = Brand.UNKNOWN;
        }
        return brand;
    }

    public static int brandCode(Brand brand)
    {
        // UNKNOWN falls to the default and gives -1. Passing null throws NullPointerException.
        switch (brand)
        {
        case HUAWEI:
            return 0;
        case SAMSUNG:
            return 1;
        default:
            return -1;
        }
    }
    public enum Brand
    {
        UNKNOWN, SAMSUNG, HUAWEI
    }
}
