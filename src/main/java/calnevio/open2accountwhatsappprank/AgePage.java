/*
 * Shows an age question whose two buttons both open ModePage, and loads a banner ad and a
 * full-screen interstitial ad for the page. During onCreate a "Please wait..." dialog goes up and
 * the interstitial load starts. The interstitial's listener then either dismisses the dialog and
 * shows the ad on load, or only dismisses the dialog on failure.
 */
package calnevio.open2accountwhatsappprank;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AgePage extends AppCompatActivity {

    private Button button_18_plus,button_under_18;

    InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        button_18_plus = (Button) findViewById(R.id.button_18_plus);
        // The under-18 button's view id is button_18_minus, not a name matching the field.
        button_under_18 = (Button) findViewById(R.id.button_18_minus);

        progressDialog = new ProgressDialog(AgePage.this);
        progressDialog.setMessage("Please wait...");

        // One AdRequest is built once and passed to both the banner load and the interstitial
        // load.
        adRequest = new AdRequest.Builder().build();

        button_18_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AgePage.this,ModePage.class);
                // AgePage is not finished, so it stays on the back stack under ModePage.
                startActivity(intent);
            }
        });

        // This leads to the same ModePage as the 18+ button, and the choice is neither stored nor
        // put in the Intent.
        button_under_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AgePage.this,ModePage.class);
                startActivity(intent);
            }
        });

        AdView mAdView = (AdView) findViewById(R.id.adView);

        mAdView.loadAd(adRequest);


        // The dialog is shown after the banner request has gone out, and stays up until one of the
        // listener callbacks below dismisses it.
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
                // The interstitial is shown as soon as it loads, on top of this page.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure only the dialog is dismissed, so the page stays usable without the
                // interstitial.
                progressDialog.dismiss();
            }
        });
    }
}
