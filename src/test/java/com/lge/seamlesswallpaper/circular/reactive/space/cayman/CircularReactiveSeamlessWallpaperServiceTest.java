/*
 * Robolectric test that checks the cayman wallpaper engine starts a clip once its surface is
 * created.
 */
package com.lge.seamlesswallpaper.circular.reactive.space.cayman;

import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CircularReactiveSeamlessWallpaperServiceTest {

    @Test
    public void playsClipsInCircle() {
        // Gives every data source default media info so the shadowed player can prepare it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures the player the engine creates, since the engine keeps it private.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = mediaPlayer);
        var engine = Robolectric.setupService(CircularReactiveSeamlessWallpaperService.class).onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Runs the main looper forward 2000 ms before the player state is checked.
        ShadowLooper.idleMainLooper(2000);
        assertTrue(player[0].isPlaying());
    }
}
