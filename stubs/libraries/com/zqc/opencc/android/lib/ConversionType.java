// Stand-in for android-opencc's ConversionType (com.zqc.opencc.android.lib, native, not served
// here): the directions of conversion the app asks for.
package com.zqc.opencc.android.lib;

public enum ConversionType {
    /** Simplified Chinese to traditional Chinese (Taiwan). */
    S2TW,
    /** Traditional Chinese (Taiwan) to simplified Chinese. */
    TW2S
}
