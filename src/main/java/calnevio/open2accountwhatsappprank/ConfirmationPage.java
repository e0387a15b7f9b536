package calnevio.open2accountwhatsappprank;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Last screen of the flow, opened by ConnectingPage. It only tells that the connection is done.
 */
public class ConfirmationPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, since AppCompat sets up its window there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
    }
}
