/*
 * Shares one zzc instance, created at class initialization, through a static field.
 */
package app.playcore;

import com.google.android.play.core.common.zzc;

public abstract class PlayCoreConstants {

    public static final zzc playCommon = new zzc();

}
