package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for SVGAPlayer's {@code SVGAParser} (SVGAPlayer-Android is not on Maven Central): decodes
 * an .svga file from the assets or from a stream on a background thread and hands the
 * {@link SVGAVideoEntity} to the {@link ParseCompletion} on the main thread ({@code onError()} when
 * the file cannot be read or is no SVGA). Both file forms are read: 2.x (zlib-deflated protobuf
 * movie) and 1.x (a zip with movie.spec JSON and the images, or movie.binary). Shapes and audio are
 * not read: sprites draw their images.
 */
public class SVGAParser {
    private static final String TAG = "SVGAParser";
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private FileDownloader fileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * The downloader is only stored, because this stub has no decodeFromURL; in SVGAPlayer, that
     * method is where the downloader's resume method fetches the file.
     */
    public void setFileDownloader(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (context == null) {
            fail(callback, name, new IOException("no context"));
            return;
        }
        DECODER.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                done(callback, decode(in), name);
            } catch (Exception e) {
                fail(callback, name, e);
            }
        });
    }

    /**
     * cacheKey names the movie (the app passes the file path); the stream is closed after reading
     * when closeInputStream is set. alias names the movie in the log.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        // Here cacheKey only names the movie in the log, whereas SVGAPlayer's parser also keys its
        // on-disk cache of unpacked movies by it.
        DECODER.execute(() -> {
            try {
                done(callback, decode(inputStream), alias != null ? alias : cacheKey);
            } catch (Exception e) {
                fail(callback, alias != null ? alias : cacheKey, e);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private static void done(ParseCompletion callback, SVGAVideoEntity entity, String name) {
        Log.i(TAG, "decoded " + name + ": " + entity.frames + " frames at " + entity.FPS + " fps");
        if (callback != null) MAIN.post(() -> callback.onComplete(entity));
    }

    private static void fail(ParseCompletion callback, String name, Exception e) {
        Log.e(TAG, "cannot decode " + name, e);
        if (callback != null) MAIN.post(callback::onError);
    }

    // ---- reading ----

    static SVGAVideoEntity decode(InputStream in) throws IOException, JSONException {
        byte[] bytes = readAll(in);
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            return decodeZip(bytes);
        }
        return decodeMovie(readAll(new InflaterInputStream(new ByteArrayInputStream(bytes))), new HashMap<>());
    }

    private static SVGAVideoEntity decodeZip(byte[] bytes) throws IOException, JSONException {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.isDirectory()) files.put(new File(e.getName()).getName(), readAll(zip));
            }
        }
        if (files.containsKey("movie.binary")) return decodeMovie(files.get("movie.binary"), files);
        byte[] spec = files.get("movie.spec");
        if (spec == null) throw new IOException("neither movie.binary nor movie.spec in the zip");
        return decodeSpec(new JSONObject(new String(spec, StandardCharsets.UTF_8)), files);
    }

    /** 1.x: movie.spec JSON; the images are files named by the values of "images". */
    private static SVGAVideoEntity decodeSpec(JSONObject spec, Map<String, byte[]> files) throws JSONException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        JSONObject movie = spec.getJSONObject("movie");
        JSONObject viewBox = movie.getJSONObject("viewBox");
        entity.videoSize.set(0, 0, (float) viewBox.optDouble("width", 0), (float) viewBox.optDouble("height", 0));
        entity.FPS = movie.optInt("fps", 20);
        entity.frames = movie.optInt("frames", 0);
        JSONObject images = spec.optJSONObject("images");
        if (images != null) {
            for (Iterator<String> keys = images.keys(); keys.hasNext(); ) {
                String key = keys.next();
                String file = images.getString(key);
                byte[] data = files.get(file + ".png");
                if (data == null) data = files.get(file);
                putImage(entity, key, data);
            }
        }
        JSONArray sprites = spec.optJSONArray("sprites");
        // The clipPath and shapes of each 1.x frame are not read, so they are neither clipped nor
        // drawn.
        for (int i = 0; sprites != null && i < sprites.length(); i++) {
            JSONObject s = sprites.getJSONObject(i);
            SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite();
            sprite.imageKey = s.optString("imageKey", null);
            JSONArray frames = s.optJSONArray("frames");
            for (int f = 0; frames != null && f < frames.length(); f++) {
                JSONObject fr = frames.getJSONObject(f);
                SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
                frame.alpha = (float) fr.optDouble("alpha", 0);
                JSONObject layout = fr.optJSONObject("layout");
                if (layout != null) {
                    float x = (float) layout.optDouble("x", 0), y = (float) layout.optDouble("y", 0);
                    frame.layout.set(x, y, x + (float) layout.optDouble("width", 0), y + (float) layout.optDouble("height", 0));
                }
                JSONObject t = fr.optJSONObject("transform");
                if (t != null) {
                    setTransform(frame.transform, (float) t.optDouble("a", 1), (float) t.optDouble("b", 0), (float) t.optDouble("c", 0),
                            (float) t.optDouble("d", 1), (float) t.optDouble("tx", 0), (float) t.optDouble("ty", 0));
                }
                sprite.frames.add(frame);
            }
            entity.sprites.add(sprite);
        }
        return entity;
    }

    /**
     * 2.x: the protobuf MovieEntity: 2 params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames},
     * 3 images (map entries {1 key, 2 png bytes or a file name in the zip}), 4 sprites {1 imageKey,
     * 2 frames {1 alpha, 2 layout {1 x, 2 y, 3 width, 4 height}, 3 transform {1 a .. 6 ty}}}.
     */
    private static SVGAVideoEntity decodeMovie(byte[] movie, Map<String, byte[]> files) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        Proto m = new Proto(movie);
        while (m.next()) {
            switch (m.field) {
                case 2: {
                    Proto p = m.message();
                    float w = 0, h = 0;
                    while (p.next()) {
                        if (p.field == 1) w = p.float32();
                        else if (p.field == 2) h = p.float32();
                        else if (p.field == 3) entity.FPS = (int) p.varint();
                        else if (p.field == 4) entity.frames = (int) p.varint();
                        else p.skip();
                    }
                    entity.videoSize.set(0, 0, w, h);
                    break;
                }
                case 3: {
                    Proto e = m.message();
                    String key = null;
                    byte[] value = null;
                    while (e.next()) {
                        if (e.field == 1) key = new String(e.bytes(), StandardCharsets.UTF_8);
                        else if (e.field == 2) value = e.bytes();
                        else e.skip();
                    }
                    if (key != null && value != null && files.containsKey(new String(value, StandardCharsets.UTF_8) + ".png")) {
                        value = files.get(new String(value, StandardCharsets.UTF_8) + ".png");
                    }
                    putImage(entity, key, value);
                    break;
                }
                case 4:
                    entity.sprites.add(sprite(m.message()));
                    break;
                default:
                    m.skip();
            }
        }
        if (entity.videoSize.isEmpty() && entity.frames == 0) throw new IOException("no SVGA movie");
        return entity;
    }

    /**
     * Field 3 of a sprite (its matte key) and frame fields 4 (clip path) and 5 (shapes) are
     * skipped, so unlike SVGAPlayer no matte or clipping is applied.
     */
    private static SVGAVideoEntity.Sprite sprite(Proto s) throws IOException {
        SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite();
        while (s.next()) {
            if (s.field == 1) {
                sprite.imageKey = new String(s.bytes(), StandardCharsets.UTF_8);
            } else if (s.field == 2) {
                Proto f = s.message();
                SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
                while (f.next()) {
                    if (f.field == 1) {
                        frame.alpha = f.float32();
                    } else if (f.field == 2) {
                        Proto l = f.message();
                        float[] v = new float[4];
                        while (l.next()) {
                            if (l.field >= 1 && l.field <= 4) v[l.field - 1] = l.float32();
                            else l.skip();
                        }
                        frame.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
                    } else if (f.field == 3) {
                        Proto t = f.message();
                        float[] v = {1, 0, 0, 1, 0, 0};
                        while (t.next()) {
                            if (t.field >= 1 && t.field <= 6) v[t.field - 1] = t.float32();
                            else t.skip();
                        }
                        setTransform(frame.transform, v[0], v[1], v[2], v[3], v[4], v[5]);
                    } else {
                        f.skip();
                    }
                }
                sprite.frames.add(frame);
            } else {
                s.skip();
            }
        }
        return sprite;
    }

    private static void putImage(SVGAVideoEntity entity, String key, byte[] data) {
        if (key == null || data == null) return;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) entity.images.put(key, bitmap);
    }

    /** The affine transform [a c tx; b d ty]. */
    private static void setTransform(Matrix m, float a, float b, float c, float d, float tx, float ty) {
        m.setValues(new float[]{a, c, tx, b, d, ty, 0, 0, 1});
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Reads protobuf wire format: next() moves to a field, then one of varint/float32/bytes/message/skip. */
    private static final class Proto {
        private final ByteBuffer buf;
        int field;
        int wireType;

        Proto(byte[] data) {
            this(ByteBuffer.wrap(data));
        }

        private Proto(ByteBuffer buf) {
            this.buf = buf.order(ByteOrder.LITTLE_ENDIAN);
        }

        boolean next() throws IOException {
            if (!buf.hasRemaining()) return false;
            long key = varint();
            field = (int) (key >>> 3);
            wireType = (int) (key & 7);
            return true;
        }

        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (!buf.hasRemaining()) throw new IOException("truncated varint");
                byte b = buf.get();
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return value;
            }
            throw new IOException("bad varint");
        }

        float float32() throws IOException {
            if (wireType != 5) {
                skip();
                return 0;
            }
            return buf.getFloat();
        }

        byte[] bytes() throws IOException {
            int length = (int) varint();
            if (length < 0 || length > buf.remaining()) throw new IOException("bad length");
            byte[] out = new byte[length];
            buf.get(out);
            return out;
        }

        Proto message() throws IOException {
            return new Proto(bytes());
        }

        void skip() throws IOException {
            switch (wireType) {
                case 0: varint(); break;
                case 1: buf.position(buf.position() + 8); break;
                case 2: bytes(); break;
                case 5: buf.position(buf.position() + 4); break;
                default: throw new IOException("wire type " + wireType);
            }
        }
    }

    /** Told when a movie has been decoded, or could not be. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** The type of the audio-file callback; the stand-in reads no audio (callers pass null). */
    public interface PlayCallback {
    }

    /** Fetches remote .svga files for decoding from a URL, which the app does not do. */
    public static class FileDownloader {
    }
}
