/*
 * Offers two mode buttons that both open NumberOnePage, and loads a banner ad and an interstitial
 * ad for the page. onCreate shows a "Please wait..." dialog before starting the interstitial load.
 * The interstitial's listener dismisses the dialog, then shows the ad if it loaded or leaves the
 * page as is if loading failed.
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

public class ModePage extends AppCompatActivity {

    private Button button_normal,button_advanced;

    InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);
        button_normal = (Button) findViewById(R.id.button_mode_normal);
        button_advanced = (Button) findViewById(R.id.button_mode_advanced);
        progressDialog = new ProgressDialog(ModePage.this);
        progressDialog.setMessage("Please wait...");
        // The single AdRequest serves both the banner and the interstitial.
        adRequest = new AdRequest.Builder().build();

        button_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Normal mode passes nothing in the Intent.
                Intent intent = new Intent(ModePage.this,NumberOnePage.class);
                startActivity(intent);

            }
        });

        button_advanced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advanced mode opens the same page with the same empty Intent, so the two buttons
                // act alike. ModePage is not finished and stays on the back stack.
                Intent intent = new Intent(ModePage.this,NumberOnePage.class);
                startActivity(intent);

            }
        });

        AdView mAdView = (AdView) findViewById(R.id.adView);

        mAdView.loadAd(adRequest);

        // The dialog is cleared only by one of the two listener callbacks below.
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
                // The loaded interstitial is shown at once over this page.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load just removes the dialog.
                progressDialog.dismiss();
            }
        });
    }
}
