/*
 * Shows a full-screen interstitial ad whose unit ID is picked from the current minute of the hour.
 * One InterstitialAd is created on the first call and kept for later calls. Each call builds a new
 * request and loads it, and a listener shows the ad once it has loaded. The static
 * Launcher.startAppCounter counts load failures in a row. A shown ad resets it, and past a
 * threshold a failure shows a StartApp ad instead.
 */
package launcher;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sellenor.turbo.launcher.Launcher;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Calendar;

public class AdsLogic{

    private InterstitialAd mInterstitialAd;

    public void showAd(final Context context){

        // Gives 0 to 59 in the default time zone. For example, at 10:45 the minute is 45, which
        // falls in the 43 to 50 bucket and picks the eighth ID.
        int minute = Calendar.getInstance().get(Calendar.MINUTE);

        // The ad unit rotates with the current minute
        String ad_id = "";

        // Buckets are six minutes wide except 0 to 6, 43 to 50 and 51 to 59.
        if(minute >= 0 && minute <= 6){ ad_id = "ca-app-pub-0000000000000000/0000000001"; }
        else if(minute > 6 && minute <= 12){ ad_id = "ca-app-pub-0000000000000000/0000000002"; }
        else if(minute > 12 && minute <= 18){ ad_id = "ca-app-pub-0000000000000000/0000000003"; }
        else if(minute > 18 && minute <= 24){ ad_id = "ca-app-pub-0000000000000000/0000000004"; }
        else if(minute > 24 && minute <= 30){ ad_id = "ca-app-pub-0000000000000000/0000000005"; }
        else if(minute > 30 && minute <= 36){ ad_id = "ca-app-pub-0000000000000000/0000000006"; }
        else if(minute > 36 && minute <= 42){ ad_id = "ca-app-pub-0000000000000000/0000000007"; }
        else if(minute > 42 && minute <= 50){ ad_id = "ca-app-pub-0000000000000000/0000000008"; }
        else if(minute > 50){ ad_id = "ca-app-pub-0000000000000000/0000000009"; }

        // The context from the first call is the one the kept ad object holds.
        if(mInterstitialAd == null){
            mInterstitialAd = new InterstitialAd(context);
        }

        mInterstitialAd.setAdUnitId(ad_id);

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

                // Showing resets the failure counter, so the fallback counts only failures since
                // the last shown ad.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    Launcher.startAppCounter = 0;
                }

                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {

                super.onAdFailedToLoad(i);

                // Fall back to StartApp after repeated load failures
                if(Launcher.startAppCounter >= 3) {
                    // Starting from 0, failures raise the counter to 1, 2 and 3, so the fourth
                    // failure in a row lands here.
                    StartAppAd.showAd(context);
                Launcher.startAppCounter = 0;
                }
                else{
                    // Counts this failure toward the threshold of 3.
                    Launcher.startAppCounter = Launcher.startAppCounter + 1;
                }
            }
        });
    }
}
