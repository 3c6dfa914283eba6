// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a load fails when there is no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd{
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context){ this.context = context; }
    public void setAdUnitId(String adUnitId){ this.adUnitId = adUnitId; }
    public void setAdListener(AdListener listener){ this.listener = listener; }
    public boolean isLoaded(){ return loaded; }
    /**
     * Only logs; the real show() displays a full-screen ad and later calls onAdClosed.
     */
    public void show(){ Log.i("InterstitialAd", "show " + adUnitId); }

    public void loadAd(AdRequest request){
        new Handler(Looper.getMainLooper()).post(() -> {
            // The load result depends only on network presence; the real SDK fetches from an ad
            // server.
            loaded = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
            if(loaded){ listener.onAdLoaded(); }
            else{ listener.onAdFailedToLoad(2); }
        });
    }
}
