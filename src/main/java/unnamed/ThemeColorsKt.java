/*
 * Theme color helpers for composed UI. Two composition keys carry the current ThemeColors and a
 * fallback ColorValue. resolveColor reads both inside a composer group and uses mapColor to find
 * the color drawn on a given scheme color, falling back to the local value when nothing matches.
 * colorForRole picks one scheme field by a ColorRole, and roleColor does the same using the scheme
 * taken from the composition. colorScheme builds a full ThemeColors from fifteen chosen colors and
 * default tokens, with a bit mask deciding which arguments give way to defaults.
 */
package unnamed;

public abstract class ThemeColorsKt {
    /**
     * Values consumed for this key are cast to ThemeColors by the methods below, and those for
     * localColorValue to ColorValue.
     */
    public static final CompositionKey localColorScheme;
    public static final CompositionKey localColorValue;

    static {
        IndexedFactory schemeFactory = new IndexedFactory(12);
        localColorScheme = new CompositionKey(schemeFactory, 1);
        IndexedFactory valueFactory = new IndexedFactory(13);
        localColorValue = new CompositionKey(valueFactory, 1);
    }

    /** Returns the color meant to be drawn on top of the given scheme color. */
    public static final long mapColor(ThemeColors colors, long color) {
        long primary = colors.primary;
        long onTertiaryFixed = colors.onTertiaryFixed;
        long onSecondaryFixed = colors.onSecondaryFixed;
        long onPrimaryFixed = colors.onPrimaryFixed;
        long onSurface = colors.onSurface;
        // Checks run in order and the first equal field wins, so when two roles share a value the
        // earlier one decides: if surface equals background, onBackground is returned.
        if (PackedLongs.areEqual(color, primary)) {
            return colors.onPrimary;
        }
        if (PackedLongs.areEqual(color, colors.secondary)) {
            return colors.onSecondary;
        }
        if (PackedLongs.areEqual(color, colors.tertiary)) {
            return colors.onTertiary;
        }
        if (PackedLongs.areEqual(color, colors.background)) {
            return colors.onBackground;
        }
        if (PackedLongs.areEqual(color, colors.error)) {
            return colors.onError;
        }
        if (PackedLongs.areEqual(color, colors.primaryContainer)) {
            return colors.onPrimaryContainer;
        }
        if (PackedLongs.areEqual(color, colors.secondaryContainer)) {
            return colors.onSecondaryContainer;
        }
        if (PackedLongs.areEqual(color, colors.tertiaryContainer)) {
            return colors.onTertiaryContainer;
        }
        if (PackedLongs.areEqual(color, colors.errorContainer)) {
            return colors.onErrorContainer;
        }
        if (PackedLongs.areEqual(color, colors.inverseSurface)) {
            return colors.inverseOnSurface;
        }
        // Every surface and surface container shade maps to onSurface, except surfaceVariant,
        // which has its own on-color.
        if (PackedLongs.areEqual(color, colors.surface)) {
            return onSurface;
        }
        if (PackedLongs.areEqual(color, colors.surfaceVariant)) {
            return colors.onSurfaceVariant;
        }
        if (PackedLongs.areEqual(color, colors.surfaceBright)) {
            return onSurface;
        }
        if (PackedLongs.areEqual(color, colors.surfaceContainer)) {
            return onSurface;
        }
        if (PackedLongs.areEqual(color, colors.surfaceContainerHigh)) {
            return onSurface;
        }
        if (PackedLongs.areEqual(color, colors.surfaceContainerHighest)) {
            return onSurface;
        }
        if (PackedLongs.areEqual(color, colors.surfaceContainerLow)) {
            return onSurface;
        }
        if (PackedLongs.areEqual(color, colors.surfaceContainerLowest)) {
            return onSurface;
        }
        if (PackedLongs.areEqual(color, colors.surfaceDim)) {
            return onSurface;
        }
        // Each fixed color and its dim shade share the same on-fixed color.
        if (PackedLongs.areEqual(color, colors.primaryFixed)) {
            return onPrimaryFixed;
        }
        if (PackedLongs.areEqual(color, colors.primaryFixedDim)) {
            return onPrimaryFixed;
        }
        if (PackedLongs.areEqual(color, colors.secondaryFixed)) {
            return onSecondaryFixed;
        }
        if (PackedLongs.areEqual(color, colors.secondaryFixedDim)) {
            return onSecondaryFixed;
        }
        if (PackedLongs.areEqual(color, colors.tertiaryFixed)) {
            return onTertiaryFixed;
        }
        if (PackedLongs.areEqual(color, colors.tertiaryFixedDim)) {
            return onTertiaryFixed;
        }
        // Untested fields such as outline, outlineVariant, scrim and inversePrimary give
        // UNSPECIFIED unless they equal a tested one; surfaceTint from colorScheme equals primary
        // and so matches the first check.
        return ColorValue.UNSPECIFIED;
    }

    public static final long resolveColor(long color, ComposerRef composer) {
        // Both consume calls happen inside the group opened here, and there is no early return
        // between startGroup and end.
        composer.startGroup(89374938);
        long mapped = mapColor((ThemeColors) composer.consume(ThemeColorsKt.localColorScheme), color);
        // without a matching scheme color, the local content color is used
        long result = mapped == ColorValue.UNSPECIFIED ? ((ColorValue) composer.consume(ThemeColorsKt.localColorValue)).value : mapped;
        composer.end(false);
        return result;
    }

    public static final long colorForRole(ThemeColors colorScheme, ColorRole colorRole) {
        // Relies on the ordinal order of ColorRole: ordinal 25 returns primary and 34 returns
        // surface, so reordering the enum constants changes which field each role reads; any
        // ordinal above 47 throws.
        switch (colorRole.ordinal()) {
            case 0:
                return colorScheme.background;
            case 1:
                return colorScheme.error;
            case 2:
                return colorScheme.errorContainer;
            case 3:
                return colorScheme.inverseOnSurface;
            case 4:
                return colorScheme.inversePrimary;
            case 5:
                return colorScheme.inverseSurface;
            case 6:
                return colorScheme.onBackground;
            case 7:
                return colorScheme.onError;
            case 8:
                return colorScheme.onErrorContainer;
            case 9:
                return colorScheme.onPrimary;
            case 10:
                return colorScheme.onPrimaryContainer;
            case 11:
                return colorScheme.onPrimaryFixed;
            case 12:
                return colorScheme.onPrimaryFixedVariant;
            case 13:
                return colorScheme.onSecondary;
            case 14:
                return colorScheme.onSecondaryContainer;
            case 15:
                return colorScheme.onSecondaryFixed;
            case 16:
                return colorScheme.onSecondaryFixedVariant;
            case 17:
                return colorScheme.onSurface;
            case 18:
                return colorScheme.onSurfaceVariant;
            case 19:
                return colorScheme.onTertiary;
            case 20:
                return colorScheme.onTertiaryContainer;
            case 21:
                return colorScheme.onTertiaryFixed;
            case 22:
                return colorScheme.onTertiaryFixedVariant;
            case 23:
                return colorScheme.outline;
            case 24:
                return colorScheme.outlineVariant;
            case 25:
                return colorScheme.primary;
            case 26:
                return colorScheme.primaryContainer;
            case 27:
                return colorScheme.primaryFixed;
            case 28:
                return colorScheme.primaryFixedDim;
            case 29:
                return colorScheme.scrim;
            case 30:
                return colorScheme.secondary;
            case 31:
                return colorScheme.secondaryContainer;
            case 32:
                return colorScheme.secondaryFixed;
            case 33:
                return colorScheme.secondaryFixedDim;
            case 34:
                return colorScheme.surface;
            case 35:
                return colorScheme.surfaceBright;
            case 36:
                return colorScheme.surfaceContainer;
            case 37:
                return colorScheme.surfaceContainerHigh;
            case 38:
                return colorScheme.surfaceContainerHighest;
            case 39:
                return colorScheme.surfaceContainerLow;
            case 40:
                return colorScheme.surfaceContainerLowest;
            case 41:
                return colorScheme.surfaceDim;
            case 42:
                return colorScheme.surfaceTint;
            case 43:
                return colorScheme.surfaceVariant;
            case 44:
                return colorScheme.tertiary;
            case 45:
                return colorScheme.tertiaryContainer;
            case 46:
                return colorScheme.tertiaryFixed;
            case 47:
                return colorScheme.tertiaryFixedDim;
            default:
                throw new IllegalStateException("no when branch matched");
        }
    }

    public static final long roleColor(ColorRole colorRole, ComposerRef composer) {
        // The scheme is read from the composition on each call, and unlike resolveColor no group
        // is started.
        return colorForRole((ThemeColors) composer.consume(localColorScheme), colorRole);
    }

    /** Builds a color set from the defaults; each set bit of {@code mask} takes the default for that parameter. */
    public static ThemeColors colorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long secondary, long onSecondary, long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long outline, long surfaceContainer, long surfaceContainerHigh,
            int mask) {
        // Each parameter has a bit at its place in the full color list, and a set bit makes its
        // argument ignored: mask 0x8001 uses the default primary and surface and takes the rest as
        // passed.
        if ((mask & 1) != 0) {
            primary = DefaultColorTokens.PRIMARY;
        }
        long onPrimaryValue = (mask & 2) != 0 ? DefaultColorTokens.ON_PRIMARY : onPrimary;
        long primaryContainerValue = (mask & 4) != 0 ? DefaultColorTokens.PRIMARY_CONTAINER : primaryContainer;
        long onPrimaryContainerValue = (mask & 8) != 0 ? DefaultColorTokens.ON_PRIMARY_CONTAINER : onPrimaryContainer;
        // Roles with no parameter here, such as inversePrimary with bit 0x10, always take their
        // default, so those bits have no effect.
        long inversePrimary = DefaultColorTokens.INVERSE_PRIMARY;
        long secondaryValue = (mask & 0x20) != 0 ? DefaultColorTokens.SECONDARY : secondary;
        long onSecondaryValue = (mask & 0x40) != 0 ? DefaultColorTokens.ON_SECONDARY : onSecondary;
        long secondaryContainer = DefaultColorTokens.SECONDARY_CONTAINER;
        long onSecondaryContainer = DefaultColorTokens.ON_SECONDARY_CONTAINER;
        long tertiary = DefaultColorTokens.TERTIARY;
        long onTertiary = DefaultColorTokens.ON_TERTIARY;
        long tertiaryContainer = DefaultColorTokens.TERTIARY_CONTAINER;
        long onTertiaryContainer = DefaultColorTokens.ON_TERTIARY_CONTAINER;
        long backgroundValue = (mask & 0x2000) != 0 ? DefaultColorTokens.BACKGROUND : background;
        long onBackgroundValue = (mask & 0x4000) != 0 ? DefaultColorTokens.ON_BACKGROUND : onBackground;
        long surfaceValue = (0x8000 & mask) != 0 ? DefaultColorTokens.SURFACE : surface;
        long onSurfaceValue = (0x10000 & mask) != 0 ? DefaultColorTokens.ON_SURFACE : onSurface;
        long surfaceVariantValue = (0x20000 & mask) != 0 ? DefaultColorTokens.SURFACE_VARIANT : surfaceVariant;
        long onSurfaceVariantValue = (0x40000 & mask) != 0 ? DefaultColorTokens.ON_SURFACE_VARIANT : onSurfaceVariant;
        long inverseSurface = DefaultColorTokens.INVERSE_SURFACE;
        long inverseOnSurface = DefaultColorTokens.INVERSE_ON_SURFACE;
        long error = DefaultColorTokens.ERROR;
        long onError = DefaultColorTokens.ON_ERROR;
        long errorContainer = DefaultColorTokens.ERROR_CONTAINER;
        long onErrorContainer = DefaultColorTokens.ON_ERROR_CONTAINER;
        long outlineValue = (0x4000000 & mask) != 0 ? DefaultColorTokens.OUTLINE : outline;
        long outlineVariant = DefaultColorTokens.OUTLINE_VARIANT;
        long scrim = DefaultColorTokens.SCRIM;
        long surfaceBright = DefaultColorTokens.SURFACE_BRIGHT;
        long surfaceContainerValue = (0x40000000 & mask) != 0 ? DefaultColorTokens.SURFACE_CONTAINER : surfaceContainer;
        // 0x80000000 is the int sign bit, so this tests bit 31, and any negative mask swaps in the
        // default surfaceContainerHigh.
        long surfaceContainerHighValue = (mask & 0x80000000) != 0
                ? DefaultColorTokens.SURFACE_CONTAINER_HIGH : surfaceContainerHigh;
        long surfaceContainerHighest = DefaultColorTokens.SURFACE_CONTAINER_HIGHEST;
        long surfaceContainerLow = DefaultColorTokens.SURFACE_CONTAINER_LOW;
        long surfaceContainerLowest = DefaultColorTokens.SURFACE_CONTAINER_LOWEST;
        long surfaceDim = DefaultColorTokens.SURFACE_DIM;
        long primaryFixed = DefaultColorTokens.PRIMARY_FIXED;
        long primaryFixedDim = DefaultColorTokens.PRIMARY_FIXED_DIM;
        long onPrimaryFixed = DefaultColorTokens.ON_PRIMARY_FIXED;
        long onPrimaryFixedVariant = DefaultColorTokens.ON_PRIMARY_FIXED_VARIANT;
        long secondaryFixed = DefaultColorTokens.SECONDARY_FIXED;
        long secondaryFixedDim = DefaultColorTokens.SECONDARY_FIXED_DIM;
        long onSecondaryFixed = DefaultColorTokens.ON_SECONDARY_FIXED;
        long onSecondaryFixedVariant = DefaultColorTokens.ON_SECONDARY_FIXED_VARIANT;
        long tertiaryFixed = DefaultColorTokens.TERTIARY_FIXED;
        long tertiaryFixedDim = DefaultColorTokens.TERTIARY_FIXED_DIM;
        long onTertiaryFixed = DefaultColorTokens.ON_TERTIARY_FIXED;
        long onTertiaryFixedVariant = DefaultColorTokens.ON_TERTIARY_FIXED_VARIANT;
        // the primary color also serves as the surface tint
        return new ThemeColors(primary, onPrimaryValue, primaryContainerValue, onPrimaryContainerValue, inversePrimary,
                secondaryValue, onSecondaryValue, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                tertiaryContainer, onTertiaryContainer, backgroundValue, onBackgroundValue, surfaceValue,
                onSurfaceValue, surfaceVariantValue, onSurfaceVariantValue, primary, inverseSurface, inverseOnSurface,
                error, onError, errorContainer, onErrorContainer, outlineValue, outlineVariant, scrim, surfaceBright,
                surfaceDim, surfaceContainerValue, surfaceContainerHighValue, surfaceContainerHighest,
                surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed,
                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }
}
