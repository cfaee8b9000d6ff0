/*
 * Shows a guide screen and fills it with ads from two networks. onCreate requests an AdMob banner,
 * then a FAN banner and a FAN interstitial. The FAN banner joins ad_container only once it loads,
 * and the FAN interstitial is shown the moment it loads. When a FAN load reports an error, that
 * FAN object is destroyed and the matching AdMob request is made instead, so AdMob is the fallback
 * for both formats.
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

public class gaypzHuongdan4 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Placement id given to the FAN interstitial constructor; adPlacementId below is the one the
     * banner uses.
     */
    private String adPlacementIdFull = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";
    private String adPlacementId = "YOUR_FAN_BANNER_PLACEMENT_ID";
    private InterstitialAd interstitialAd;
    private AdView adView;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaypzgiaodien4);
        // The AdMob banner is requested before any FAN ad, so a FAN banner error sends a second
        // request into the same admob_adview.
        gayloadQCAdMob();
        gayloadQCFAN();
        gayloadQCFullAdFAN();
    }

    @Override
    protected void onDestroy() {
        // The FAN banner and interstitial are released here.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Any click handled here releases the FAN interstitial; the field is not cleared, so
        // onDestroy still sees it as non-null.
        if(interstitialAd != null )interstitialAd.destroy();
    }

    protected void gayloadQCFAN() {
        // Khoi tao banner FAN
        adView = new AdView(this, adPlacementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // The failed banner was never added to ad_container, so destroying it only frees
                // the FAN object.
                adView.destroy();
                gayloadQCAdMob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The banner is added here rather than at creation, so the container stays empty
                // until FAN has an ad.
                LinearLayout adContainer = findViewById(R.id.ad_container);
                adContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        AdSettings.addTestDevice("YOUR_FAN_TEST_DEVICE_ID");
        adView.loadAd();
    }

    public void gayloadQCFullAdFAN() {
        interstitialAd = new InterstitialAd(this, adPlacementIdFull);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The AdMob interstitial is created only on this error path; after a successful
                // FAN load, mAdMobInterstitialAd stays null.
                interstitialAd.destroy();
                gayloadQCFullAdMob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // show is called only after isAdLoaded confirms the ad is ready.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    protected void gayloadQCAdMob() {
        // Khoi tao Admob
        mAdMobAdView = findViewById(R.id.admob_adview);
        // Both test device ids are registered on each request built here and in
        // gayloadQCFullAdMob.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_2")
                .build();
        mAdMobAdView.loadAd(adRequest);
    }

    public void gayloadQCFullAdMob() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_1")
                .addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID_2")
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);
        // Shows the AdMob interstitial as soon as isLoaded confirms it, like the FAN interstitial
        // path.
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity directly; onDestroy then releases the FAN ads.
        finish();
    }
}
