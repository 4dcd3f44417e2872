// Part of the stub server (StubServer): the upload host's files. PublicService.uploadFile (multipart: type, dir,
// folder and the file) keeps the file in memory and answers its address; the server serves every kept file, the
// seed users' pictures among them, at files/<name> on any of its host names.
package server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import server.StubServer.Call;
import server.StubServer.Fail;

public final class FileRoutes {
    static final String PREFIX = "files/";

    private final StubServer server;
    private final Map<String, byte[]> files = new HashMap<>();
    private int next = 1;

    private FileRoutes(StubServer server) {
        this.server = server;
    }

    static FileRoutes install(StubServer server) {
        FileRoutes r = new FileRoutes(server);
        server.route("POST", "upload/file", r::upload);
        return r;
    }

    /** upload/file: the file part under dir (e.g. "user/avatar/"); the data is its address. */
    private Object upload(Call call) throws Fail {
        call.requireUser();
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) throw new Fail(StubServer.CODE_FAIL, "上传失败");
        String dir = call.form.getOrDefault("dir", "");
        String ext = call.form.getOrDefault("type", "2").equals("2") ? ".jpg" : ".mp4";
        synchronized (this) {
            return put(dir + (next++) + "_" + System.currentTimeMillis() + ext, file);
        }
    }

    /**
     * An animation the server names (a gift's, an accost's, an airdrop's, a nobility's): the placeholder disc of
     * seed/task_icon.svga kept as animation/<name>.svga, whose file name the app caches it under. Returns its address.
     */
    public String animation(String name) {
        return putFile("animation/" + name + ".svga", Paths.get("stubs", "server", "seed", "task_icon.svga"));
    }

    /** Keeps a file under a name and returns the address the app loads it from. */
    public synchronized String put(String name, byte[] content) {
        files.put(name, content);
        return "http://upload." + server.domain() + "/" + PREFIX + name;
    }

    /** Keeps a file of the repository (stubs/server/seed/...) under its file name. */
    public String putFile(Path path) {
        return putFile("seed/" + path.getFileName(), path);
    }

    /** Keeps a file of the repository under a name. */
    public String putFile(String name, Path path) {
        try {
            return put(name, Files.readAllBytes(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    synchronized byte[] get(String name) {
        return files.get(name);
    }

    static String type(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }
}
