/*
 * Second guide screen, which requests all its ads as soon as it opens. onCreate loads the layout's
 * AdMob banner first. It then loads a com.facebook.ads banner, added to ad_container once loaded,
 * and a com.facebook.ads interstitial that shows on load. A failed com.facebook.ads banner
 * triggers gayloadQCAdMob again, and a failed interstitial hands over to gayloadQCFullAdMob.
 * onDestroy releases the com.facebook.ads banner and interstitial.
 */
package gay.GuidePlantsAndZombies;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class gaypzHuongdan2 extends AppCompatActivity implements View.OnClickListener{

    private com.google.android.gms.ads.AdView mAdMobAdView;
    private InterstitialAd interstitialAd;
    /**
     * Built by gayloadQCFullAdMob only after the com.facebook.ads interstitial fails.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    private String adPlacementIdFull = "YOUR_FAN_PLACEMENT_ID_FULL";
    private String adPlacementId = "YOUR_FAN_PLACEMENT_ID";
    /**
     * Newest banner; onClick and each gayloadQCFAN call overwrite it.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaypzgiaodien2);

        // The AdMob banner is requested up front here, and again from gayloadQCFAN's error
        // callback if the other banner fails.
        gayloadQCAdMob();
        gayloadQCFAN();
        // The interstitial shows itself on load, so it can cover the guide as it opens.
        gayloadQCFullAdFAN();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

        // Releases the old interstitial before gayloadQCFullAdFAN replaces the field.
        if(interstitialAd!=null){
            interstitialAd.destroy();
        }
        gayloadQCFullAdFAN();
        gayloadQCFAN();
    }

    protected void gayloadQCFAN(){

        adView = new AdView(this,adPlacementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // Releases the failed banner before falling back.
                adView.destroy();
                // fall back to the AdMob banner
                gayloadQCAdMob();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                LinearLayout adContainer = findViewById(R.id.ad_container);
                // Adds the ad given to the callback, which is the view that loaded even if a later
                // call has replaced adView.
                adContainer.addView((AdView) ad);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Registers this device for test ads; gayloadQCFullAdFAN does not make this call itself.
        AdSettings.addTestDevice("8afdb9ed-c86b-4fc2-8741-47d4ef6420a0");
        adView.loadAd();
    }
    public void gayloadQCFullAdFAN(){

        interstitialAd = new InterstitialAd(this, adPlacementIdFull);
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                interstitialAd.destroy();
                // fall back to the AdMob interstitial
                gayloadQCFullAdMob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // show() runs only when isAdLoaded confirms the ad is ready.
                if(interstitialAd.isAdLoaded()){
                    interstitialAd.show();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();
    }

    protected void gayloadQCAdMob(){

        // Needs admob_adview in gaypzgiaodien2; each call sends a new request to the same view.
        mAdMobAdView = findViewById (R.id.admob_adview);
        AdRequest adRequest= new AdRequest.Builder()
                .addTestDevice ("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice ("0F0025C3ABEEB16096D5134BC551CF86")
                .build();
        mAdMobAdView.loadAd(adRequest);
    }
    public void gayloadQCFullAdMob(){

        // A new AdMob interstitial per fallback, using the interstitial_full_screen_ad ad unit;
        // nothing here reacts to its failure or closing.
        mAdMobInterstitialAd= new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        AdRequest adRequest= new AdRequest.Builder()
                .addTestDevice ("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice ("0F0025C3ABEEB16096D5134BC551CF86")
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);

        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdLoaded() {

                // Shown only once isLoaded reports it ready.
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }
    /**
     * Back ends this screen with finish().
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
