/*
 * Live wallpaper service whose engine plays video clips one after another on a single MediaPlayer
 * drawn onto the wallpaper surface. When the surface is created, the player is bound to it and
 * playback starts at clip 0. Each finished clip starts the next one, wrapping around after four
 * clips. Subclasses supply the clip descriptors, which are fetched again for every clip, and the
 * tag used for logging.
 */
package com.lge.seamlesswallpaper;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

public abstract class AbstractCircularReactiveSeamlessWallpaperService extends WallpaperService {

    public abstract String getTag();

    public abstract int[] getColorDatas();

    protected abstract AssetFileDescriptor[] getAssetFiles() throws IOException;

    public abstract int getTextColorId();

    public abstract int getTimeToEnterHome();

    public abstract int getTimeToPauseBeforeUnlock();

    @Override
    public Engine onCreateEngine() {
        return new CircularEngine();
    }

    private class CircularEngine extends Engine {
        private final MediaPlayer mPlayer = new MediaPlayer();
        private int mIndex;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mPlayer.setSurface(holder.getSurface());
            // The index wraps with % 4, so clip 3 is followed by clip 0 and the four clips loop
            // forever.
            mPlayer.setOnCompletionListener(player -> play((mIndex + 1) % 4));
            play(0);
        }

        /**
         * The player is reused for every clip, so it is reset before files[index] is loaded,
         * prepared synchronously and started.
         */
        private void play(int index) {
            mIndex = index;
            try {
                AssetFileDescriptor[] files = getAssetFiles();
                try {
                    mPlayer.reset();
                    mPlayer.setDataSource(files[index]);
                    mPlayer.prepare();
                    mPlayer.start();
                } finally {
                    // Every descriptor fetched by this call is closed once setup ends, including
                    // the one just played, even if a step threw.
                    for (AssetFileDescriptor file : files) {
                        file.close();
                    }
                }
            } catch (IOException e) {
                Log.e(getTag(), "Cannot play clip", e);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            mPlayer.release();
        }
    }
}
