/*
 * Supplies the cayman space variant's settings to the shared circular reactive wallpaper service:
 * a per-user log tag, eight gradient colors, eight raw resources opened as file descriptors, a
 * text color array id and two fixed timings. Each getter builds its result fresh on every call
 * from the base context's resources.
 */
package com.lge.seamlesswallpaper.circular.reactive.space.cayman;

import android.content.res.AssetFileDescriptor;
import android.os.UserHandle;

import com.lge.seamlesswallpaper.AbstractCircularReactiveSeamlessWallpaperService;

import java.io.IOException;

public class CircularReactiveSeamlessWallpaperService extends AbstractCircularReactiveSeamlessWallpaperService {

    @Override
    public String getTag() {
        // Appends "/u" and the calling process's user id, so user 10 yields
        // "CircularReactiveSeamlessWallpaperService/u10" and per-user instances log apart.
        return CircularReactiveSeamlessWallpaperService.class.getSimpleName() + "/u" + UserHandle.myUserId();
    }

    @Override
    public int[] getColorDatas() {
        // Colors are read in fixed order 1 through 8, so array index i holds gradationColor_(i+1).
        return new int[]{
                getBaseContext().getResources().getColor(R.color.gradationColor_1),
                getBaseContext().getResources().getColor(R.color.gradationColor_2),
                getBaseContext().getResources().getColor(R.color.gradationColor_3),
                getBaseContext().getResources().getColor(R.color.gradationColor_4),
                getBaseContext().getResources().getColor(R.color.gradationColor_5),
                getBaseContext().getResources().getColor(R.color.gradationColor_6),
                getBaseContext().getResources().getColor(R.color.gradationColor_7),
                getBaseContext().getResources().getColor(R.color.gradationColor_8),
        };
    }

    @Override
    protected AssetFileDescriptor[] getAssetFiles() throws IOException {
        // The a to d resources come first, then their _dd counterparts in the same order, so
        // indexes i and i+4 share a letter; an IOException from any open propagates.
        return new AssetFileDescriptor[]{
                getBaseContext().getResources().openRawResourceFd(R.raw.cayman_space_a),
                getBaseContext().getResources().openRawResourceFd(R.raw.cayman_space_b),
                getBaseContext().getResources().openRawResourceFd(R.raw.cayman_space_c),
                getBaseContext().getResources().openRawResourceFd(R.raw.cayman_space_d),
                getBaseContext().getResources().openRawResourceFd(R.raw.cayman_space_a_dd),
                getBaseContext().getResources().openRawResourceFd(R.raw.cayman_space_b_dd),
                getBaseContext().getResources().openRawResourceFd(R.raw.cayman_space_c_dd),
                getBaseContext().getResources().openRawResourceFd(R.raw.cayman_space_d_dd),
        };
    }

    @Override
    public int getTextColorId() {
        // Returns an array resource id, not a resolved color.
        return R.array.textColor;
    }

    @Override
    public int getTimeToEnterHome() {
        // Fixed at 6000, three times the pause before unlock.
        return 6000;
    }

    @Override
    public int getTimeToPauseBeforeUnlock() {
        // Fixed at 2000.
        return 2000;
    }
}
