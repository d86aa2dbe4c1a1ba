// Stand-in for Material's default colour tokens: a light scheme with readable on-colours.
package unnamed;

import android.graphics.Color;

public final class DefaultColorTokens {
    /**
     * These values are the stub's own; Material 3's baseline light scheme uses other colours, such
     * as a purple primary.
     */
    public static final long PRIMARY = Color.pack(0xFF2E5AAC);
    public static final long ON_PRIMARY = Color.pack(0xFFFFFFFF);
    public static final long PRIMARY_CONTAINER = Color.pack(0xFFD6E2FF);
    public static final long ON_PRIMARY_CONTAINER = Color.pack(0xFF001A40);
    public static final long INVERSE_PRIMARY = Color.pack(0xFFA9C7FF);
    public static final long SECONDARY = Color.pack(0xFF00796B);
    public static final long ON_SECONDARY = Color.pack(0xFFFFFFFF);
    public static final long SECONDARY_CONTAINER = Color.pack(0xFFB2DFDB);
    public static final long ON_SECONDARY_CONTAINER = Color.pack(0xFF00201C);
    public static final long TERTIARY = Color.pack(0xFF8E4585);
    public static final long ON_TERTIARY = Color.pack(0xFFFFFFFF);
    public static final long TERTIARY_CONTAINER = Color.pack(0xFFFFD7F1);
    public static final long ON_TERTIARY_CONTAINER = Color.pack(0xFF3A0035);
    public static final long BACKGROUND = Color.pack(0xFFFBFCFF);
    public static final long ON_BACKGROUND = Color.pack(0xFF1A1C1E);
    public static final long SURFACE = Color.pack(0xFFFAFAFC);
    public static final long ON_SURFACE = Color.pack(0xFF1A1C1F);
    public static final long SURFACE_VARIANT = Color.pack(0xFFE0E2EC);
    public static final long ON_SURFACE_VARIANT = Color.pack(0xFF44474F);
    public static final long INVERSE_SURFACE = Color.pack(0xFF2F3033);
    public static final long INVERSE_ON_SURFACE = Color.pack(0xFFF1F0F4);
    public static final long ERROR = Color.pack(0xFFBA1A1A);
    public static final long ON_ERROR = Color.pack(0xFFFFFFFF);
    public static final long ERROR_CONTAINER = Color.pack(0xFFFFDAD6);
    public static final long ON_ERROR_CONTAINER = Color.pack(0xFF410002);
    public static final long OUTLINE = Color.pack(0xFF74777F);
    public static final long OUTLINE_VARIANT = Color.pack(0xFFC4C6D0);
    public static final long SCRIM = Color.pack(0xFF000000);
    public static final long SURFACE_BRIGHT = Color.pack(0xFFFDFDFF);
    public static final long SURFACE_CONTAINER = Color.pack(0xFFEEEFF3);
    public static final long SURFACE_CONTAINER_HIGH = Color.pack(0xFFE8E9ED);
    public static final long SURFACE_CONTAINER_HIGHEST = Color.pack(0xFFE2E3E7);
    public static final long SURFACE_CONTAINER_LOW = Color.pack(0xFFF4F5F9);
    public static final long SURFACE_CONTAINER_LOWEST = Color.pack(0xFFFEFEFF);
    public static final long SURFACE_DIM = Color.pack(0xFFDADBDF);
    public static final long PRIMARY_FIXED = Color.pack(0xFFD6E3FF);
    public static final long PRIMARY_FIXED_DIM = Color.pack(0xFFAAC7FF);
    public static final long ON_PRIMARY_FIXED = Color.pack(0xFF001B3F);
    public static final long ON_PRIMARY_FIXED_VARIANT = Color.pack(0xFF08458F);
    public static final long SECONDARY_FIXED = Color.pack(0xFFB3E0DC);
    public static final long SECONDARY_FIXED_DIM = Color.pack(0xFF84D5C4);
    public static final long ON_SECONDARY_FIXED = Color.pack(0xFF00201D);
    public static final long ON_SECONDARY_FIXED_VARIANT = Color.pack(0xFF005048);
    public static final long TERTIARY_FIXED = Color.pack(0xFFFFD6F2);
    public static final long TERTIARY_FIXED_DIM = Color.pack(0xFFF9ACEC);
    public static final long ON_TERTIARY_FIXED = Color.pack(0xFF390036);
    public static final long ON_TERTIARY_FIXED_VARIANT = Color.pack(0xFF722D6C);

    private DefaultColorTokens() {
    }
}
