// Stand-in for the custom-font helper: a singleton that only keeps the style-to-asset-path mapping.
package me.bemind.customfontlibrary;

import java.util.EnumMap;
import java.util.Map;

public final class FontUtil {

    public enum FontStyle {
        LIGHT, REGULAR, SEMIBOLD, BOLD, LIGHT_ITALIC, REGULAR_ITALIC, BLACK, EXTRABOLD
    }

    private static final FontUtil INSTANCE = new FontUtil();

    private final Map<FontStyle, String> fonts = new EnumMap<>(FontStyle.class);

    private FontUtil() {
    }

    public static FontUtil getInstance() {
        return INSTANCE;
    }

    public FontUtil setFont(FontStyle style, String assetPath) {
        fonts.put(style, assetPath);
        return this;
    }
}
