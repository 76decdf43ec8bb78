/*
 * Holds one process-wide static flag, which is false until something sets it.
 */
package com.dalladex.hijabfashionsuits.openadclasses;

public class ConstantValues
{
    public static boolean mIntersterialAd_showing;
}
