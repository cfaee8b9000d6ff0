/*
 * Start screen that shows two banners and leads to MainActivity2. The layout's AdMob banner is
 * loaded once in onCreate. gayloadQCFAN builds a com.facebook.ads banner and adds it to
 * ad_container only after it loads. The adView field is shared by onCreate, the button handler,
 * the ad listener and onDestroy; each gayloadQCFAN call replaces it, so onDestroy releases only
 * the newest banner.
 */
package gay.GuidePlantsAndZombies;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends AppCompatActivity {

    /**
     * Newest banner built by gayloadQCFAN; the click handler and onDestroy act on whatever it
     * points to at that moment.
     */
    private AdView adView;
    private String adPlacementIdFull = "YOUR_FAN_PLACEMENT_ID_FULL";
    /**
     * Placement passed to every banner built in gayloadQCFAN.
     */
    private String adPlacementId = "YOUR_FAN_PLACEMENT_ID";
    private com.google.android.gms.ads.AdView mAdMobAdView;
    ImageButton imgBtnStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giaodienchinh1);

        // Both banners are requested before button1 is wired; gayloadQCAdMob needs admob_adview in
        // giaodienchinh1, or findViewById returns null.
        gayloadQCAdMob();
        gayloadQCFAN();

        Button btn1 = findViewById(R.id.button1);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click releases the last banner and builds a new one in its place.
                adView.destroy();
                ((LinearLayout) findViewById(R.id.ad_container)).removeView(adView);
                gayloadQCFAN();

                Intent chuyen = new Intent(MainActivity.this, MainActivity2.class);
                startActivity(chuyen);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    protected void gayloadQCFAN(){

        // Overwrites adView, so callers must release the previous banner first, as the click
        // handler does.
        adView = new AdView(this, adPlacementId, AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed banner is released and never reaches ad_container.
                adView.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // ad_container must be a LinearLayout in the current layout, or this line throws.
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
        // Registers this device for test ads before the request; this repeats on each banner load.
        AdSettings.addTestDevice("8afdb9ed-c86b-4fc2-8741-47d4ef6420a0");
        adView.loadAd();
    }

    protected void gayloadQCAdMob(){

        mAdMobAdView = findViewById (R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice ("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice ("0F0025C3ABEEB16096D5134BC551CF86")
                .build();
        mAdMobAdView.loadAd(adRequest);

    }
}
