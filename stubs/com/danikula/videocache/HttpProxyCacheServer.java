package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for AndroidVideoCache's {@code HttpProxyCacheServer} (com.danikula:videocache is JCenter
 * only): a small HTTP server on the loopback interface that a player reads videos through.
 * {@link #getProxyUrl(String)} gives the cached file once a video has been read whole, else the
 * proxy's URL for it; the proxy streams the video from its origin to the player and, for a read
 * from the start, into {@link #getTempCacheFile(String)}, renamed to {@link #getCacheFile(String)}
 * when complete. Reads from an offset (seeks) go to the origin with the same range, uncached.
 */
public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

    private final File cacheRoot;
    private final Set<String> downloading = new HashSet<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "video-cache");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket server;

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        cacheRoot = new File(base, "video-cache");
        cacheRoot.mkdirs();
        try {
            server = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            pool.execute(this::accept);
        } catch (IOException e) {
            Log.e(TAG, "the proxy cannot start; videos play from their origin", e);
        }
    }

    /** The cached file's URI when the video is cached whole, else the proxy's URL for it. */
    public String getProxyUrl(String url) {
        File cache = getCacheFile(url);
        if (cache.exists()) {
            // Touching the file records when it was last used, but this stub never trims the
            // cache. The library evicts the least recently used files beyond a size limit, which
            // is 512 MB by default.
            cache.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cache).toString();
        }
        if (server == null) return url;
        try {
            return "http://127.0.0.1:" + server.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the whole video is kept: the MD5 of the URL, with the URL's extension. */
    public File getCacheFile(String url) {
        return new File(cacheRoot, fileName(url));
    }

    /** Where the video is written while it is being read. */
    public File getTempCacheFile(String url) {
        return new File(cacheRoot, fileName(url) + ".download");
    }

    private static String fileName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String ext = dot < 0 || path.length() - dot > 5 ? "" : path.substring(dot).toLowerCase(Locale.ROOT);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex + ext;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                Log.w(TAG, "accept", e);
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket; OutputStream out = s.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String request = in.readLine();
            long offset = 0;
            for (String h; (h = in.readLine()) != null && !h.isEmpty(); ) {
                Matcher m = RANGE.matcher(h);
                if (h.toLowerCase(Locale.ROOT).startsWith("range:") && m.find()) offset = Long.parseLong(m.group(1));
            }
            if (request == null || !request.startsWith("GET /")) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String url = URLDecoder.decode(request.substring(5, request.lastIndexOf(' ')), "UTF-8");
            File cache = getCacheFile(url);
            if (cache.exists()) {
                serveFile(cache, offset, out);
            } else {
                serveOrigin(url, offset, out);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "serve", e);
        }
    }

    private static void serveFile(File file, long offset, OutputStream out) throws IOException {
        long length = file.length();
        writeHeaders(out, offset, length - offset, length, guessType(file.getName()));
        try (InputStream in = new FileInputStream(file)) {
            long skipped = 0;
            while (skipped < offset) skipped += in.skip(offset - skipped);
            copy(in, out, null);
        }
    }

    private void serveOrigin(String url, long offset, OutputStream out) throws IOException {
        HttpURLConnection origin = (HttpURLConnection) new URL(url).openConnection();
        if (offset > 0) origin.setRequestProperty("Range", "bytes=" + offset + "-");
        try (InputStream in = origin.getInputStream()) {
            long size = origin.getContentLengthLong();
            long total = offset > 0 && origin.getResponseCode() == HttpURLConnection.HTTP_PARTIAL ? offset + size : size;
            writeHeaders(out, offset, size, total, origin.getContentType());
            // A second player that reads the same URL while a download runs gets a stream straight
            // from the origin, with no caching. The library feeds every player from one shared
            // download instead.
            boolean cacheIt = offset == 0 && claim(url);
            File temp = getTempCacheFile(url);
            try (OutputStream file = cacheIt ? new FileOutputStream(temp) : null) {
                long copied = copy(in, out, file);
                if (cacheIt && size >= 0 && copied == size && temp.renameTo(getCacheFile(url))) {
                    Log.i(TAG, "cached " + url);
                }
            } finally {
                if (cacheIt) {
                    release(url);
                    // An unfinished download is deleted here, so the next play starts from the
                    // beginning again; the library keeps the partial file and carries it on.
                    temp.delete();
                }
            }
        } finally {
            origin.disconnect();
        }
    }

    private synchronized boolean claim(String url) {
        return downloading.add(url);
    }

    private synchronized void release(String url) {
        downloading.remove(url);
    }

    private static void writeHeaders(OutputStream out, long offset, long length, long total, String type) throws IOException {
        StringBuilder h = new StringBuilder(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        h.append("Accept-Ranges: bytes\r\n");
        if (length >= 0) h.append("Content-Length: ").append(length).append("\r\n");
        if (offset > 0 && total >= 0) h.append("Content-Range: bytes ").append(offset).append('-').append(total - 1).append('/').append(total).append("\r\n");
        if (type != null) h.append("Content-Type: ").append(type).append("\r\n");
        h.append("\r\n");
        out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static long copy(InputStream in, OutputStream out, OutputStream alsoTo) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            if (alsoTo != null) alsoTo.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    private static String guessType(String name) {
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        return type != null ? type : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }
}
