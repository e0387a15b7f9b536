/*
 * Plays a five-second circular progress animation, then after 5200 ms finishes itself and opens
 * ConfirmationPage. Alongside this it loads a banner ad and an interstitial ad behind a "Please
 * wait..." dialog, as the other pages do. The handler and the dialog are fields shared with
 * onDestroy, which cancels the pending move and dismisses the dialog when the page goes away
 * early.
 */
package calnevio.open2accountwhatsappprank;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class ConnectingPage extends AppCompatActivity {


    InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    AdRequest adRequest;
    /**
     * Kept as a field so onDestroy can remove the delayed runnable posted here.
     */
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connecting);

        progressDialog = new ProgressDialog(ConnectingPage.this);
        progressDialog.setMessage("Please wait...");

        adRequest = new AdRequest.Builder().build();

        CircularProgressBar circularProgressBar = (CircularProgressBar) findViewById(R.id.circularbar);
        circularProgressBar.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        // The bar animates to 100 over 5000 ms, which the 5200 ms delay below is timed against.
        circularProgressBar.setProgressWithAnimation(100, 5000);

        // Go on to the confirmation page shortly after the progress animation ends
        handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                // Finishing first keeps this page off the back stack, so Back from
                // ConfirmationPage does not return to it.
                finish();
                Intent intent = new Intent(ConnectingPage.this, ConfirmationPage.class);
                startActivity(intent);

            }
        };

        // 5200 is the 5000 ms animation plus a 200 ms margin, so the bar is seen full before the
        // page changes.
        handler.postDelayed(r, 5200);

        AdView mAdView = (AdView) findViewById(R.id.adView);

        mAdView.loadAd(adRequest);


        // Dismissed by the load or failure callback, or when this page is destroyed. The 5200 ms
        // timer moves on regardless.
        progressDialog.show();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {

                super.onAdLoaded();
                progressDialog.dismiss();
                // The interstitial is shown on top as soon as it loads.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure only the dialog goes, and the timer still moves the user on.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving before the timer ends cancels the move; a dialog still up would leak its window.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        super.onDestroy();
    }
}
