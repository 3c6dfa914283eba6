// Stand-in for the StartApp SDK's StartAppAd.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd{
    /**
     * Only logs; the real showAd displays an ad.
     */
    public static void showAd(Context context){ Log.i("StartAppAd", "show StartApp ad"); }
}
