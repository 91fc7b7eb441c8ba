/*
 * Main menu screen whose play and share actions pass through an interstitial ad. Each of the two
 * buttons shows the ad if one has loaded, first recording in isPlayClick which button was pressed.
 * When the ad closes, the listener loads a fresh ad and then carries out the recorded action:
 * opening VideoActivity or sending a plain-text share intent. With no ad ready, the action runs at
 * once. Rate and more-apps open market links directly.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.Jaldato.yogawarmup.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    private InterstitialAd interstitial;
    static final String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Tells onAdClosed which action to continue after the ad: true opens the video, false shares.
     */
    private boolean isPlayClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before any button handler, since displayInterstitial and share read
        // interstitial without a null check.
        prepareInterstitialAds();

    }


    public void playVideo(View v) {
        displayInterstitial();
    }

    public void displayInterstitial() {
        // With no loaded ad, the video opens directly and isPlayClick is left unchanged.
        if (interstitial.isLoaded()) {
            isPlayClick = true;
            interstitial.show();
        } else {
            Intent intent = new Intent(this, VideoActivity.class);
            startActivity(intent);
        }
    }

    private VideoView videoPlayer;

    public void share(View v) {
        if (interstitial.isLoaded()) {
            isPlayClick = false;
            interstitial.show();
        } else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.examplepub.yogawarmup");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }


    }

    public void rateApp(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.examplepub.yogawarmup"));
        startActivity(intent);
    }

    public void moreApps(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri
                .parse("market://search?q=pub:ExamplePub"));
        startActivity(intent);
    }

    public void prepareInterstitialAds() {

        // Called again from onAdClosed, so each shown interstitial is replaced by a newly created
        // and loaded one.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(ADMOB_ID);
        // One request object is used to load both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adview = findViewById(R.id.adView);
        adview.loadAd(adRequest);
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Loading the next ad before leaving this screen gives it time to be ready when
                // the user comes back.
                prepareInterstitialAds();

                // Continue with the action that triggered the ad
                if (isPlayClick) {
                    Intent intent = new Intent(MainActivity.this, VideoActivity.class);
                    startActivity(intent);
                } else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n http://play.google.com/store/apps/details?id=com.examplepub.yogawarmup");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            }

            @Override
            public void onAdLoaded() {
                // Makes the play button visible each time an interstitial finishes loading.
                findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
    }
}
