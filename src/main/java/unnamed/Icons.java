/*
 * Builds the app's fixed set of line icons once, at class initialisation. Each icon is one or more
 * SVG path strings that buildIcon parses and adds as black stroke paths 1.9 wide. circle()
 * supplies path text for full circles. The field initialisers run first, in the order written, and
 * then the static block, so every public icon is ready before any code can read Icons.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class Icons {

    /**
     * Each string in the array becomes its own stroke path. Several subpaths can still share one
     * string by starting each with a new M command.
     */
    public static final ImageVector compress = buildIcon("compress", new String[]{"M8 3v5H3M16 3v5h5M8 21v-5H3M16 21v-5h5"}, false);
    public static final ImageVector convert = buildIcon("convert", new String[]{"M4 7h13l-3-3M20 17H7l3 3"}, false);
    /**
     * circle() returns plain path text, so circle strings and hand-written strings mix freely in
     * one array.
     */
    public static final ImageVector trim = buildIcon("trim",
            new String[]{circle(6.0F, 6.0F, 3.0F), circle(6.0F, 18.0F, 3.0F), "M8.6 7.6 20 18M8.6 16.4 20 6"}, false);
    public static final ImageVector split = buildIcon("split",
            new String[]{"M5 5h3a2 2 0 0 1 2 2v10a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2V7a2 2 0 0 1 2-2z",
                    "M16 5h3a2 2 0 0 1 2 2v10a2 2 0 0 1-2 2h-3a2 2 0 0 1-2-2V7a2 2 0 0 1 2-2z"}, false);
    public static final ImageVector merge = buildIcon("merge", new String[]{"M6 4v5a6 6 0 0 0 6 6h6M14 11l4 4-4 4M6 20v-3"}, false);
    public static final ImageVector queue = buildIcon("queue", new String[]{"M4 6h16M4 12h10M4 18h7", circle(18.0F, 17.0F, 3.0F)}, false);
    public static final ImageVector home = buildIcon("home", new String[]{"M4 11 12 4l8 7v8a1 1 0 0 1-1 1h-5v-6h-4v6H5a1 1 0 0 1-1-1z"},
            false);
    public static final ImageVector gear = buildIcon("gear",
            new String[]{circle(12.0F, 12.0F, 3.0F),
                    "M12 2v3M12 19v3M2 12h3M19 12h3M4.9 4.9 7 7M17 17l2.1 2.1M4.9 19.1 7 17M17 7l2.1-2.1"}, false);
    public static final ImageVector wifi = buildIcon("wifi",
            new String[]{"M2 9a15 15 0 0 1 20 0M5 12.5a10 10 0 0 1 14 0M8.5 16a5 5 0 0 1 7 0", circle(12.0F, 19.5F, 1.0F),
                    "M3 3l18 18"}, false);

    /* ========================= Icon Definitions ========================= */

    public static final ImageVector check;
    public static final ImageVector plus;
    public static final ImageVector film;
    public static final ImageVector crown;
    public static final ImageVector gap;
    public static final ImageVector values;
    public static final ImageVector copy;
    public static final ImageVector arrowLeft;
    public static final ImageVector arrowRight;
    public static final ImageVector trash;
    public static final ImageVector speed;
    public static final ImageVector volume;
    public static final ImageVector crop;
    public static final ImageVector rotate;
    public static final ImageVector filter;
    public static final ImageVector transition;
    public static final ImageVector sparkle;
    public static final ImageVector reverse;
    public static final ImageVector freeze;
    public static final ImageVector pip;
    public static final ImageVector keyframe;
    public static final ImageVector canvas;
    public static final ImageVector text;
    public static final ImageVector target;
    public static final ImageVector smile;
    public static final ImageVector music;
    public static final ImageVector wave;
    public static final ImageVector mic;
    public static final ImageVector soundOn;
    public static final ImageVector soundOff;
    public static final ImageVector play;
    public static final ImageVector back;
    public static final ImageVector close;

    static {
        buildIcon("clock", new String[]{circle(12.0F, 12.0F, 9.0F), "M12 7v5l3 2"}, false);
        check = buildIcon("check", new String[]{"m5 12 4.5 4.5L19 7"}, false);
        plus = buildIcon("plus", new String[]{"M12 5v14M5 12h14"}, false);
        film = buildIcon("film",
                new String[]{"M6 4h12a3 3 0 0 1 3 3v10a3 3 0 0 1-3 3H6a3 3 0 0 1-3-3V7a3 3 0 0 1 3-3z",
                        "M7 4v16M17 4v16M3 9h4M3 15h4M17 9h4M17 15h4"}, false);
        crown = buildIcon("crown", new String[]{"M3 8l4 4 5-7 5 7 4-4-2 11H5z"}, false);
        gap = buildIcon("gap", new String[]{"M4 6v12M20 6v12M8 12h8"}, false);
        // Circles drawn after the lines sit on top of them, because paths are added in array
        // order.
        values = buildIcon("values", new String[]{"M4 8h16M4 16h16", circle(9.0F, 8.0F, 2.0F), circle(15.0F, 16.0F, 2.0F)}, false);
        copy = buildIcon("copy", new String[]{"M9 9h11v11H9zM5 15V4h11"}, false);
        arrowLeft = buildIcon("arrowL", new String[]{"M19 12H5M11 6l-6 6 6 6"}, false);
        arrowRight = buildIcon("arrowR", new String[]{"M5 12h14M13 6l6 6-6 6"}, false);
        trash = buildIcon("trash", new String[]{"M5 7h14M10 7V4h4v3M7 7l1 13h8l1-13"}, false);
        speed = buildIcon("speed", new String[]{"M4 18a8 8 0 1 1 16 0M12 18l4-6"}, false);
        // The same path data appears again for soundOn; the two calls still produce separate
        // ImageVector instances.
        volume = buildIcon("volume", new String[]{"M4 10v4h4l5 4V6L8 10zM16 9a4 4 0 0 1 0 6"}, false);
        crop = buildIcon("crop", new String[]{"M7 3v14h14M3 7h14v14"}, false);
        rotate = buildIcon("rotate", new String[]{"M20 11a8 8 0 1 0-2 6M20 5v6h-6"}, false);
        filter = buildIcon("filter", new String[]{"M4 6h16M7 12h10M10 18h4"}, false);
        transition = buildIcon("transition", new String[]{"M3 6h8v12H3zM13 6h8v12h-8z"}, false);
        sparkle = buildIcon("sparkle", new String[]{"M12 3l2 6 6 2-6 2-2 6-2-6-6-2 6-2z"}, false);
        reverse = buildIcon("reverse", new String[]{"M20 8H8M12 4L8 8l4 4M4 16h12M12 12l4 4-4 4"}, false);
        freeze = buildIcon("freeze", new String[]{"M12 3v18M4.5 7.5l15 9M4.5 16.5l15-9"}, false);
        pip = buildIcon("pip", new String[]{"M3 5h18v14H3zM12 11h7v6h-7z"}, false);
        keyframe = buildIcon("keyframe", new String[]{"M12 3l8 9-8 9-8-9z"}, false);
        canvas = buildIcon("canvas", new String[]{"M4 5h16v14H4zM8 9h8v6H8z"}, false);
        text = buildIcon("text", new String[]{"M5 6V4h14v2M12 4v16M9 20h6"}, false);
        target = buildIcon("target", new String[]{circle(12.0F, 12.0F, 8.0F), circle(12.0F, 12.0F, 3.0F)}, false);
        smile = buildIcon("smile", new String[]{circle(12.0F, 12.0F, 9.0F), "M8 14a5 4 0 0 0 8 0M9 9.5v.5M15 9.5v.5"}, false);
        music = buildIcon("music", new String[]{"M9 18V6l10-2v12", circle(6.0F, 18.0F, 3.0F), circle(16.0F, 16.0F, 3.0F)}, false);
        wave = buildIcon("wave", new String[]{"M3 12h2M7 8v8M11 5v14M15 8v8M19 10v4"}, false);
        mic = buildIcon("mic", new String[]{"M12 3a3 3 0 0 0-3 3v6a3 3 0 0 0 6 0V6a3 3 0 0 0-3-3zM6 11a6 6 0 0 0 12 0M12 17v4"},
                false);
        buildIcon("stop", new String[]{"M6 6h12v12H6z"}, false);
        soundOn = buildIcon("soundOn", new String[]{"M4 10v4h4l5 4V6L8 10zM16 9a4 4 0 0 1 0 6"}, false);
        soundOff = buildIcon("soundOff", new String[]{"M4 10v4h4l5 4V6L8 10zM17 9l5 6M22 9l-5 6"}, false);
        play = buildIcon("play", new String[]{"M8 5v14l11-7z"}, false);
        // The only icon built with autoMirror true, so it is flipped in right-to-left layouts
        // while all the others keep their orientation.
        back = buildIcon("back", new String[]{"M15 5l-7 7 7 7"}, true);
        // The field is named close, but the name passed to the builder is "x".
        close = buildIcon("x", new String[]{"M6 6l12 12M18 6 6 18"}, false);
    }

    // SVG path of a full circle, drawn as two half arcs
    public static String circle(float cx, float cy, float radius) {
        // Example: circle(6, 6, 3) gives "M3.0 6.0a3.0 3.0 0 1 0 6.0 0a3.0 3.0 0 1 0 -6.0 0". It
        // starts at the left edge, arcs 6 right, then arcs 6 back. A single arc whose end equals
        // its start would draw nothing, which is why two arcs are used.
        return "M" + (cx - radius) + " " + cy + "a" + radius + " " + radius + " 0 1 0 " + 2.0F * radius + " 0a" + radius + " " + radius
                + " 0 1 0 " + -2.0F * radius + " 0";
    }

    /**
     * Makes one builder per icon, adds one stroke path for each array element in order, and builds
     * it. Every path gets the same color value and width.
     */
    public static ImageVector buildIcon(String name, String[] strokePaths, boolean autoMirror) {
        ImageVector.Builder builder = CommonUtils.iconBuilder(name, autoMirror);

        // Stroke Paths
        for (String p : strokePaths) {
            EmptyList emptyList = EmptyList.INSTANCE;
            List paths;
            // A null element still adds a path, with no nodes, so each element always yields
            // exactly one addStrokePath call.
            if (p != null) {
                // A new parser is created for every string, so nodes from a previous parse never
                // leak into this path.
                PathParser parser = new PathParser();
                // parsePathString fills the new parser, and toNodes returns the nodes it parsed.
                paths = parser.parsePathString(p).toNodes();
            } else {
                paths = emptyList;
            }
            SolidColor stroke = CommonUtils.solidColor(0xFF000000);
            // Paths are always appended to the builder's current group; the builder is single
            // use, so adding a path after build() fails.
            CommonUtils.addStrokePath(builder, paths, stroke, 1.9F);
        }

        // The builder is used once and then discarded. Each call therefore returns a new
        // ImageVector even when the path strings repeat.
        return builder.build();
    }
}
