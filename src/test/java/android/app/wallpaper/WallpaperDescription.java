// Stand-in for an Android 16 host class that Robolectric 4.18.1's wallpaper shadow names and android-all 15 lacks.
package android.app.wallpaper;

/**
 * No members: the wallpaper shadow only needs this name to resolve.
 */
public final class WallpaperDescription {
}
