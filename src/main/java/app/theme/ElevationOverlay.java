/*
 * Tints surface-coloured backgrounds according to elevation, using theme attributes and display
 * density read once in the constructor. applyElevationOverlay leaves every colour unchanged unless
 * overlays are enabled and the colour equals colorSurface once alpha is ignored. A matching colour
 * is blended with the overlay colour by a fraction that grows with elevation, then with a faint
 * accent, and finally gets its original alpha back.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import com.daltezo.R;

import graphics.ColorMixer;
import util.ThemeColors;

public final class ElevationOverlay {
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final boolean enabled;
    public final float density;
    /**
     * Math.round(5.1) gives 5, which is used as the alpha of the accent layer, so it covers 5 out
     * of 255.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1D);
    public ElevationOverlay(Context context) {
        boolean isEnabled = ThemeColors.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = isEnabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
    public final int applyElevationOverlay(int color, float elevation) {
        // Forcing alpha to 255 lets a translucent surface colour still match the opaque
        // colorSurface.
        if (this.enabled && ColorMixer.withAlpha(color, 255) == this.surfaceColor) {
            float screenDensity = this.density;
            float overlayFraction = 0.0F;
            if (!(screenDensity <= 0.0F || elevation <= 0.0F))
                overlayFraction = Math.min(((float)Math.log1p((elevation / screenDensity)) * 4.5F + 2.0F) / 100.0F, 1.0F);
            // The alpha is saved before the colour is made opaque for blending, and it is put back
            // at the end.
            int alpha = Color.alpha(color);
            color = ColorMixer.withAlpha(color, 255);
            color = ThemeColors.layerColor(color, overlayFraction, this.overlayColor);
            if (overlayFraction > 0.0F) {
                int accent = this.accentColor;
                // An accent of 0 is the value used when the theme attribute is missing, and then
                // the accent layer is skipped.
                if (accent != 0) {
                    int accentOverlay = ColorMixer.withAlpha(accent, DEFAULT_ELEVATION);
                    color = ColorMixer.composite(accentOverlay, color);
                }
            }
            color = ColorMixer.withAlpha(color, alpha);
        }
        return color;
    }
}
