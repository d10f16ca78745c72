/*
 * Holds the application Context and a MediaPlayer field. The constructor never sets the player, so
 * it starts out null.
 */
package com.calreren.sdk.infra;

import android.content.Context;
import android.media.MediaPlayer;

import checks.Checks;

public final class MediaPlayerHolder {
    public MediaPlayer player;
    public final Context appContext;

    public MediaPlayerHolder(Context appContext) {
        Checks.checkParameter(appContext, "appContext");
        this.appContext = appContext;
    }
}
