// Stand-in for the ad SDK's banner view, which no registry serves. With no ad server it fetches
// nothing: the placeholder that its layout gives it is what shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
