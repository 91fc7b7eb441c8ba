/*
 * Plays a bundled raw video full-screen: a VideoView built in code is the whole content view, and
 * it starts playing as soon as the activity is created.
 */
package com.template.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.Jaldato.yogawarmup.R;

public class VideoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoPlayer = new VideoView(this);
        setContentView(videoPlayer);
        videoPlayer.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.warmup));
        videoPlayer.start();
    }
}
