package com.tormetor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen that shows one interstitial, and five banner ads rebuilt on every resume.
 */
public class Support extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.support);
	}

	private InterstitialAd interstitial;
	
	@Override
	protected void onResume() {
	super.onResume();
	if (interstitial == null) {
	interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

	AdRequest adRequest5 = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest5);
    // The interstitial is shown as soon as it finishes loading, on the first resume only, since
    // closing it resumes this screen again.
    interstitial.setAdListener(new AdListener() {
        public void onAdLoaded() {
        if (interstitial.isLoaded()) {
            interstitial.show();
      }
    }   });
	}
	
	ad=new AdView(this);
	ad1=new AdView(this);
	ad2=new AdView(this);
	ad3=new AdView(this);
	ad4=new AdView(this);
	ad.setAdSize(AdSize.BANNER);
	ad1.setAdSize(AdSize.BANNER);
	ad2.setAdSize(AdSize.BANNER);
	ad3.setAdSize(AdSize.BANNER);
	ad4.setAdSize(AdSize.BANNER);
	
	ad.setAdUnitId("YOUR_AD_UNIT_ID");
	ad1.setAdUnitId("YOUR_AD_UNIT_ID");
	ad2.setAdUnitId("YOUR_AD_UNIT_ID");
	ad3.setAdUnitId("YOUR_AD_UNIT_ID");
	ad4.setAdUnitId("YOUR_AD_UNIT_ID");
	
	// Requires the support layout to hold a LinearLayout with id rl, else this is null.
	rl=findViewById(R.id.rl);
	
	AdRequest ad_rqt=new AdRequest.Builder().build();
	ad.loadAd(ad_rqt);
	AdRequest ad_rqt1=new AdRequest.Builder().build();
	ad1.loadAd(ad_rqt1);
	
	AdRequest ad_rqt2=new AdRequest.Builder().build();
	ad2.loadAd(ad_rqt2);
	
	AdRequest ad_rqt3=new AdRequest.Builder().build();
	ad3.loadAd(ad_rqt3);
	
	AdRequest ad_rqt4=new AdRequest.Builder().build();
	ad4.loadAd(ad_rqt4);
	
	// Each resume replaces the earlier banners in rl with five new ones.
	rl.removeAllViews();
	rl.addView(ad);
	rl.addView(ad1);
	rl.addView(ad2);
	rl.addView(ad3);
	rl.addView(ad4);
	
	}
	protected void onPause() {
	super.onPause();
	ad.destroy();
	ad1.destroy();
	ad2.destroy();
	ad3.destroy();
	ad4.destroy();

	}
	protected void onDestroy() {
	super.onDestroy();
	 // Calling finish from onDestroy has no further effect; the activity is already closing.
	 this.finish();
	}
	AdView ad,ad1,ad2,ad3,ad4,ad5;
	LinearLayout rl;	
}
