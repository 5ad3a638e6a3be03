package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the SDK 35 host
 * lacks, so WallpaperManager can't load without it; nothing of it is used.
 */
public final class WallpaperDescription {
}
