/*
 * Asks for a first phone number and moves to NumberTwoPage only when the entered text is longer
 * than seven characters, otherwise showing a toast. Its banner ad and interstitial ad load as on
 * the other pages. A "Please wait..." dialog stays up until the interstitial either loads and is
 * shown or fails.
 */
package calnevio.open2accountwhatsappprank;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class NumberOnePage extends AppCompatActivity {

    private Button button_submit;
    /**
     * Read only for its length on submit, and its text is never passed on.
     */
    EditText editText_first_number;
    InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_one);
        button_submit = (Button) findViewById(R.id.button_submit_first_number);
        editText_first_number = (EditText) findViewById(R.id.editText_first_number);

        progressDialog = new ProgressDialog(NumberOnePage.this);
        progressDialog.setMessage("Please wait...");

        // Shared by the banner and interstitial loads.
        adRequest = new AdRequest.Builder().build();


        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check counts characters of any kind, digits or not. For example "1234567"
                // has length 7 and gets the toast, while "12345678" has length 8 and opens
                // NumberTwoPage.
                if(editText_first_number.getText().toString().length()>7){
                    Intent intent = new Intent(NumberOnePage.this, NumberTwoPage.class);
                    // The Intent carries no extras, and this page stays on the back stack.
                    startActivity(intent);
                }else{
                    Toast.makeText(NumberOnePage.this, "Please enter valid phone number", Toast.LENGTH_SHORT).show();
                }

            }
        });
        AdView mAdView = (AdView) findViewById(R.id.adView);

        mAdView.loadAd(adRequest);

        // The dialog is dismissed by either listener callback.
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
                // The interstitial is shown as soon as it loads.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure the dialog is removed and the form stays usable.
                progressDialog.dismiss();
            }
        });
    }
}
