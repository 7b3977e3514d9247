// Stand-in for Sharp (com.pixplicity.sharp), not served here: reads an SVG file from the assets
// and shows it in a view as a PictureDrawable. It draws the shapes the app's icons use: path
// (all commands; arcs as straight segments), rect, circle, ellipse, line, polyline and polygon,
// with fill, stroke, stroke-width and opacity, inherited through <g>, scaled by the viewBox.
package com.pixplicity.sharp;

import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Sharp {
    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    private final AssetManager assets;
    private final String path;

    private Sharp(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public static Sharp loadAsset(AssetManager assets, String path) {
        return new Sharp(assets, path);
    }

    public PictureDrawable getDrawable() {
        try (InputStream in = assets.open(path)) {
            return new PictureDrawable(parse(in));
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read SVG " + path, e);
        }
    }

    public void into(View view) {
        PictureDrawable drawable = getDrawable();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    /** Fill and stroke of the current element, inherited by children of a group. */
    private static final class Style {
        Integer fill = Color.BLACK;
        Integer stroke;
        float strokeWidth = 1f;
        float opacity = 1f;

        Style copy() {
            Style s = new Style();
            s.fill = fill;
            s.stroke = stroke;
            s.strokeWidth = strokeWidth;
            s.opacity = opacity;
            return s;
        }
    }

    private static Picture parse(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        Picture picture = new Picture();
        Canvas canvas = null;
        Deque<Style> styles = new ArrayDeque<>();
        styles.push(new Style());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
            if (ev == XmlPullParser.END_TAG) {
                String name = parser.getName();
                if ("g".equals(name) || "svg".equals(name)) {
                    styles.pop();
                }
                continue;
            }
            if (ev != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            Style style = styled(parser, styles.peek().copy());
            if ("svg".equals(name)) {
                float[] box = numbers(parser.getAttributeValue(null, "viewBox"));
                float w = number(parser.getAttributeValue(null, "width"), box.length == 4 ? box[2] : 100f);
                float h = number(parser.getAttributeValue(null, "height"), box.length == 4 ? box[3] : 100f);
                canvas = picture.beginRecording(Math.round(w), Math.round(h));
                if (box.length == 4 && box[2] > 0 && box[3] > 0) {
                    canvas.scale(w / box[2], h / box[3]);
                    canvas.translate(-box[0], -box[1]);
                }
                styles.push(style);
                continue;
            }
            if ("g".equals(name)) {
                styles.push(style);
                continue;
            }
            if (canvas == null) {
                continue;
            }
            Path shape = shape(parser, name);
            if (shape != null) {
                draw(canvas, paint, shape, style);
            }
        }
        if (canvas != null) {
            picture.endRecording();
        }
        return picture;
    }

    private static Style styled(XmlPullParser p, Style s) {
        String css = p.getAttributeValue(null, "style");
        String fill = attr(p, css, "fill");
        String stroke = attr(p, css, "stroke");
        String width = attr(p, css, "stroke-width");
        String opacity = attr(p, css, "opacity");
        String fillOpacity = attr(p, css, "fill-opacity");
        if (fill != null) {
            s.fill = color(fill);
        }
        if (stroke != null) {
            s.stroke = color(stroke);
        }
        if (width != null) {
            s.strokeWidth = number(width, s.strokeWidth);
        }
        if (opacity != null) {
            s.opacity *= number(opacity, 1f);
        }
        if (fillOpacity != null && s.fill != null) {
            int a = Math.round(Color.alpha(s.fill) * number(fillOpacity, 1f));
            s.fill = (s.fill & 0x00ffffff) | (a << 24);
        }
        return s;
    }

    private static String attr(XmlPullParser p, String css, String name) {
        if (css != null) {
            for (String part : css.split(";")) {
                int colon = part.indexOf(':');
                if (colon > 0 && part.substring(0, colon).trim().equals(name)) {
                    return part.substring(colon + 1).trim();
                }
            }
        }
        return p.getAttributeValue(null, name);
    }

    private static Integer color(String value) {
        if (value.equals("none") || value.startsWith("url(")) {
            return null;
        }
        if (value.startsWith("#") && value.length() == 4) {
            char r = value.charAt(1), g = value.charAt(2), b = value.charAt(3);
            value = "#" + r + r + g + g + b + b;
        }
        if (value.startsWith("rgb(")) {
            float[] c = numbers(value);
            return Color.rgb((int) c[0], (int) c[1], (int) c[2]);
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    private static void draw(Canvas canvas, Paint paint, Path shape, Style style) {
        if (style.fill != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.fill);
            paint.setAlpha(Math.round(Color.alpha(style.fill) * style.opacity));
            canvas.drawPath(shape, paint);
        }
        if (style.stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.strokeWidth);
            paint.setColor(style.stroke);
            paint.setAlpha(Math.round(Color.alpha(style.stroke) * style.opacity));
            canvas.drawPath(shape, paint);
        }
    }

    private static Path shape(XmlPullParser p, String name) {
        Path path = new Path();
        switch (name) {
            case "path":
                String d = p.getAttributeValue(null, "d");
                return d == null ? null : pathData(d);
            case "rect": {
                float x = num(p, "x"), y = num(p, "y"), w = num(p, "width"), h = num(p, "height");
                float rx = num(p, "rx"), ry = p.getAttributeValue(null, "ry") != null ? num(p, "ry") : rx;
                path.addRoundRect(new RectF(x, y, x + w, y + h), rx, ry, Path.Direction.CW);
                return path;
            }
            case "circle":
                path.addCircle(num(p, "cx"), num(p, "cy"), num(p, "r"), Path.Direction.CW);
                return path;
            case "ellipse": {
                float cx = num(p, "cx"), cy = num(p, "cy"), rx = num(p, "rx"), ry = num(p, "ry");
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            }
            case "line":
                path.moveTo(num(p, "x1"), num(p, "y1"));
                path.lineTo(num(p, "x2"), num(p, "y2"));
                return path;
            case "polyline":
            case "polygon": {
                float[] pts = numbers(p.getAttributeValue(null, "points"));
                for (int i = 0; i + 1 < pts.length; i += 2) {
                    if (i == 0) {
                        path.moveTo(pts[0], pts[1]);
                    } else {
                        path.lineTo(pts[i], pts[i + 1]);
                    }
                }
                if (name.equals("polygon")) {
                    path.close();
                }
                return path;
            }
            default:
                return null;
        }
    }

    private static float num(XmlPullParser p, String name) {
        return number(p.getAttributeValue(null, name), 0f);
    }

    private static float number(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        Matcher m = NUMBER.matcher(value);
        return m.find() ? Float.parseFloat(m.group()) : fallback;
    }

    private static float[] numbers(String value) {
        if (value == null) {
            return new float[0];
        }
        Matcher m = NUMBER.matcher(value);
        float[] out = new float[16];
        int n = 0;
        while (m.find()) {
            if (n == out.length) {
                out = java.util.Arrays.copyOf(out, n * 2);
            }
            out[n++] = Float.parseFloat(m.group());
        }
        return java.util.Arrays.copyOf(out, n);
    }

    /** SVG path data into a Path. */
    static Path pathData(String d) {
        Path path = new Path();
        Matcher m = Pattern.compile("([MmLlHhVvCcSsQqTtAaZz])([^MmLlHhVvCcSsQqTtAaZz]*)").matcher(d);
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        char last = ' ';
        while (m.find()) {
            char cmd = m.group(1).charAt(0);
            float[] a = numbers(m.group(2));
            boolean rel = Character.isLowerCase(cmd);
            char up = Character.toUpperCase(cmd);
            if (up == 'Z') {
                path.close();
                x = startX;
                y = startY;
                last = up;
                continue;
            }
            int size = up == 'H' || up == 'V' ? 1 : up == 'M' || up == 'L' || up == 'T' ? 2
                    : up == 'S' || up == 'Q' ? 4 : up == 'C' ? 6 : 7;
            for (int i = 0; i + size <= a.length; i += size) {
                float ox = rel ? x : 0, oy = rel ? y : 0;
                switch (up) {
                    case 'M':
                        x = ox + a[i];
                        y = oy + a[i + 1];
                        if (i == 0) {
                            path.moveTo(x, y);
                            startX = x;
                            startY = y;
                        } else {
                            path.lineTo(x, y);
                        }
                        break;
                    case 'L':
                        x = ox + a[i];
                        y = oy + a[i + 1];
                        path.lineTo(x, y);
                        break;
                    case 'H':
                        x = (rel ? x : 0) + a[i];
                        path.lineTo(x, y);
                        break;
                    case 'V':
                        y = (rel ? y : 0) + a[i];
                        path.lineTo(x, y);
                        break;
                    case 'C':
                        path.cubicTo(ox + a[i], oy + a[i + 1], ox + a[i + 2], oy + a[i + 3], ox + a[i + 4], oy + a[i + 5]);
                        ctrlX = ox + a[i + 2];
                        ctrlY = oy + a[i + 3];
                        x = ox + a[i + 4];
                        y = oy + a[i + 5];
                        break;
                    case 'S': {
                        float c1x = last == 'C' || last == 'S' ? 2 * x - ctrlX : x;
                        float c1y = last == 'C' || last == 'S' ? 2 * y - ctrlY : y;
                        path.cubicTo(c1x, c1y, ox + a[i], oy + a[i + 1], ox + a[i + 2], oy + a[i + 3]);
                        ctrlX = ox + a[i];
                        ctrlY = oy + a[i + 1];
                        x = ox + a[i + 2];
                        y = oy + a[i + 3];
                        break;
                    }
                    case 'Q':
                        path.quadTo(ox + a[i], oy + a[i + 1], ox + a[i + 2], oy + a[i + 3]);
                        ctrlX = ox + a[i];
                        ctrlY = oy + a[i + 1];
                        x = ox + a[i + 2];
                        y = oy + a[i + 3];
                        break;
                    case 'T': {
                        float cx = last == 'Q' || last == 'T' ? 2 * x - ctrlX : x;
                        float cy = last == 'Q' || last == 'T' ? 2 * y - ctrlY : y;
                        x = ox + a[i];
                        y = oy + a[i + 1];
                        path.quadTo(cx, cy, x, y);
                        ctrlX = cx;
                        ctrlY = cy;
                        break;
                    }
                    default: // 'A': drawn as a straight segment to the arc's end point
                        x = ox + a[i + 5];
                        y = oy + a[i + 6];
                        path.lineTo(x, y);
                        break;
                }
                last = up;
            }
        }
        return path;
    }
}
