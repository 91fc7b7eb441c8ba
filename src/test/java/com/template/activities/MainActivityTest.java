/*
 * Robolectric tests tap the main screen's labelled views and check the intents it starts: Play
 * opens the video activity, Share sends plain text, and Rate and More apps open market links.
 * After a one-second idle loads the stub ad, a tap starts nothing until a later idle runs the ad's
 * close.
 */
package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;
import com.Jaldato.yogawarmup.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test, so every test begins with a freshly created
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Clicks the first view whose text or content description contains the words, then pops the
     * next started intent, which is null if the click started none; throws if no view matches.
     */
    private Intent tap(String words) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, words, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the stub interstitial's one-second load and any close it has posted.
     */
    private void loadAds() {
        ShadowLooper.idleMainLooper(1000);
    }

    @Test
    public void start() {
        loadAds();
        assertNull(tap("Play"));
    }

    @Test
    public void play() {
        Intent video = tap("Play");
        // Builds the video activity from the intent Play produced, so the asserted URI comes from
        // that activity's own onCreate.
        VideoView view = (VideoView) shadowOf(Robolectric.buildActivity(VideoActivity.class, video).setup().get()).getContentView();
        assertEquals("android.resource://com.Jaldato.yogawarmup/" + R.raw.warmup, shadowOf(view).getVideoURIString());
        assertTrue(view.isPlaying());
        loadAds();
        assertNull(tap("Play"));
        loadAds();
        assertEquals(video.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        loadAds();
        assertNull(tap("Share"));
        loadAds();
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void share() {
        Intent share = tap("Share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.examplepub.yogawarmup"));
        loadAds();
        assertNull(tap("Share"));
        loadAds();
        assertEquals(share.toUri(0), shadowOf(activity).getNextStartedActivity().toUri(0));
    }

    @Test
    public void rate() {
        assertEquals("market://details?id=com.examplepub.yogawarmup", tap("Rate").getDataString());
    }

    @Test
    public void moreApps() {
        assertEquals("market://search?q=pub:ExamplePub", tap("More apps").getDataString());
    }
}
