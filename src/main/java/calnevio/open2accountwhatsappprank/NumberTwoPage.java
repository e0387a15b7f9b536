/*
 * Asks for a second phone number with the same length rule as NumberOnePage and, when it passes,
 * opens ConnectingPage. Otherwise it shows a toast. Its banner ad and interstitial ad load behind
 * a "Please wait..." dialog that one of the interstitial listener callbacks dismisses.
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

public class NumberTwoPage extends AppCompatActivity {
    private Button button_submit;
    EditText editText_second_number;
    InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_two);
        // The ids looked up here end in "first_number" even though they are read from
        // activity_number_two.
        button_submit = (Button) findViewById(R.id.button_submit_first_number);
        // The same id lookup gives this page's EditText despite the first-number name.
        editText_second_number = (EditText) findViewById(R.id.editText_first_number);

        progressDialog = new ProgressDialog(NumberTwoPage.this);
        progressDialog.setMessage("Please wait...");

        adRequest = new AdRequest.Builder().build();


        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text must be longer than seven characters, so "12345678" passes and
                // "1234567" gets the toast. Only the length is checked.
                if(editText_second_number.getText().toString().length()>7){
                    // Nothing typed is put in the Intent to ConnectingPage.
                    Intent intent = new Intent(NumberTwoPage.this, ConnectingPage.class);
                    startActivity(intent);
                }else{
                    Toast.makeText(NumberTwoPage.this, "Please enter valid phone number", Toast.LENGTH_SHORT).show();
                }

            }
        });
        AdView mAdView = (AdView) findViewById(R.id.adView);

        mAdView.loadAd(adRequest);


        // The dialog is shown before the interstitial request starts.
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
                // The interstitial is shown immediately after loading.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure only the dialog is dismissed.
                progressDialog.dismiss();
            }
        });
    }
}
