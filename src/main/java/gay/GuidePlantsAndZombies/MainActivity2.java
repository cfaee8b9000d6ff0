/*
 * Menu screen that loads its own banners and a full-screen ad, then routes to the four guide
 * screens. onCreate requests the layout's AdMob banner and a com.facebook.ads banner, which is
 * added to ad_container once loaded. It also requests a com.facebook.ads interstitial that shows
 * itself as soon as it loads. Buttons 1 and 3 each build a new AdMob interstitial into the shared
 * mAdMobInterstitialAd field, and its listener both shows the ad and starts the guide. onDestroy
 * releases the com.facebook.ads banner and interstitial held in adView and interstitialAd.
 */
package gay.GuidePlantsAndZombies;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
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

/**
 * Menu screen. Buttons 1 and 3 show an AdMob interstitial and open guide 1 or 3 when it is closed,
 * or when none loads.
 * Buttons 2 and 4 open guides 2 and 4 directly.
 */
public class MainActivity2 extends AppCompatActivity implements View.OnClickListener {

    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Interstitial from gayloadQCFullAdFAN; it is destroyed on load error, in onClick and in
     * onDestroy, and replaced on each call.
     */
    private InterstitialAd interstitialAd;
    /**
     * Shared by gayloadQCFullAdMob1 and gayloadQCFullAdMob3; each tap on button 1 or 3 overwrites
     * it with a new ad.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;

    Button Nut1, Nut2, Nut3, Nut4;
    private String adPlacementIdFull = "YOUR_FAN_PLACEMENT_ID_FULL";
    /**
     * Placement for each banner built in gayloadQCFAN; adPlacementIdFull above is the one the
     * interstitial uses.
     */
    private String adPlacementId = "YOUR_FAN_PLACEMENT_ID";
    /**
     * Newest banner; each gayloadQCFAN call overwrites it, so onDestroy releases only that one.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giaodienchinh2);

        gayloadQCAdMob();
        gayloadQCFAN();
        // The interstitial shows on load, so it can cover this menu right after it opens.
        gayloadQCFullAdFAN();

        Nut1 = findViewById(R.id.button1);
        Nut1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gaypzHuongdan1 is started from the interstitial's onAdClosed, or from
                // onAdFailedToLoad when no ad loads.
                gayloadQCFullAdMob1();
            }
        });

        Nut2 = findViewById(R.id.button2);
        Nut2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chuyen = new Intent(MainActivity2.this, gaypzHuongdan2.class);
                startActivity(chuyen);
            }
        });

        Nut3= findViewById(R.id.button3);
        Nut3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1, ending in gaypzHuongdan3.
                gayloadQCFullAdMob3();
            }
        });

        Nut4 = findViewById(R.id.button4);
        Nut4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent chuyen2 = new Intent(MainActivity2.this, gaypzHuongdan4.class);
               startActivity(chuyen2);
            }
        });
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

    /**
     * Destroys the current interstitial before gayloadQCFullAdFAN overwrites the field, then
     * requests another banner as well.
     */
    @Override
    public void onClick(View view) {

        if (interstitialAd!=null) {
            interstitialAd.destroy();
        }
        gayloadQCFullAdFAN();
        gayloadQCFAN();
    }

    protected void gayloadQCFAN(){


        adView = new AdView(this, adPlacementId, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed banner is released and not shown; no other banner is requested here.
                adView.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                LinearLayout adContainer = findViewById(R.id.ad_container);
                // Adds the ad passed to the callback rather than reading adView, so the view added
                // is the one that loaded even if adView has been replaced since.
                adContainer.addView((AdView) ad);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }


        });
        // Registers this device for test ads before each banner request.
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

                // On error the interstitial is only destroyed; the menu stays usable without it.
                interstitialAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the moment loading finishes, so the ad appears without any user action.
                interstitialAd.show();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        AdSettings.addTestDevice("8afdb9ed-c86b-4fc2-8741-47d4ef6420a0");
        // Load a new interstitial ad
        interstitialAd.loadAd();
    }
    protected void gayloadQCAdMob(){

        mAdMobAdView = findViewById (R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice ("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice ("0F0025C3ABEEB16096D5134BC551CF86")
                .build();
        mAdMobAdView.loadAd(adRequest);

    }

    public void gayloadQCFullAdMob1(){

        // A new AdMob interstitial is built on every tap, with its ad unit taken from the
        // interstitial_full_screen_ad string resource.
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

                // show() is called only when isLoaded confirms the ad is ready.
                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any error code takes the same path as a closed ad, so the tap still opens guide
                // 1.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                // The guide starts only after the ad is dismissed, so the ad is seen before the
                // guide opens.
                Intent chuyen1 = new Intent (MainActivity2.this, gaypzHuongdan1.class);
                startActivity(chuyen1);
            }
        });
    }
    /**
     * Same flow and ad unit as gayloadQCFullAdMob1, and gaypzHuongdan3 is opened when the ad is
     * closed.
     */
    public void gayloadQCFullAdMob3(){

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

                if (mAdMobInterstitialAd.isLoaded()){
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is ignored; navigation to guide 3 happens anyway.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                Intent chuyen3 = new Intent (MainActivity2.this, gaypzHuongdan3.class);
                startActivity(chuyen3);
            }
        });
    }
    /**
     * Back closes this menu through finish(), returning to the activity that started it, such as
     * MainActivity, which does not finish itself.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
