/*
 * Holds one static reference to a StickerTextActivity so that other classes can reach that screen.
 */
package com.dalladex.hijabfashionsuits.StickerProperties;

import com.dalladex.hijabfashionsuits.StickerTextActivity;

public class My_Application {

    public static StickerTextActivity stickerTextActivity;
}
