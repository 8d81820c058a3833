/*
 * Stand-in for the Gensee SDK (not served by any registry): the recording downloader. It really
 * downloads a vod id's file (the URL VodSite got from the stand-in server) into <dir>/<id>/, one
 * task at a time, and reports on the main thread: onDLPrepare, onDLStart, onDLPosition (percent),
 * onDLFinish (the local file), onDLStop, onDLError (HTTP status, or -1 for a read/write failure).
 * Each <dir>/<id>/ keeps the source URL in source.url, so the list and resuming outlive the process;
 * deleting the folder deletes the entry.
 * download() returns 0 started, 1 already queued/running/done, 2 another task is running (queued
 * behind it when auto-next is on), 3 folder not writable, 4 unknown vod id, 5 empty argument,
 * 6 the server gave no file URL.
 */
package com.gensee.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.vod.VodSite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class VodDownLoader {
    public interface OnDownloadListener {
        void onDLPrepare(String downLoadId);

        void onDLStart(String downLoadId);

        void onDLPosition(String downLoadId, int percent);

        void onDLFinish(String downLoadId, String localPath);

        void onDLStop(String downLoadId);

        void onDLError(String downLoadId, int errorCode);
    }

    private static final String SOURCE = "source.url";
    private static final String PART = ".part";
    private static VodDownLoader sInstance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final LinkedList<String> queue = new LinkedList<>();
    private volatile OnDownloadListener listener;
    private File dir;
    private boolean autoNext;
    private Task running;

    public static synchronized VodDownLoader instance(Context context, OnDownloadListener listener, String dir) {
        if (sInstance == null) {
            sInstance = new VodDownLoader();
        }
        sInstance.listener = listener;
        sInstance.dir = dir == null ? null : new File(dir);
        return sInstance;
    }

    public synchronized void setAutoDownloadNext(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public synchronized int download(String vodId) {
        if (vodId == null || vodId.isEmpty() || dir == null) {
            return 5;
        }
        File folder = new File(dir, vodId);
        String url = VodSite.knownUrl(vodId);
        if (url == null) {
            url = readSource(folder);
        }
        if (url == null) {
            return 4;
        }
        if (url.isEmpty()) {
            return 6;
        }
        if (running != null && running.id.equals(vodId) || queue.contains(vodId) || target(folder, url).isFile()) {
            return 1;
        }
        try {
            Files.createDirectories(folder.toPath());
            Files.write(new File(folder, SOURCE).toPath(), url.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return 3;
        }
        if (running != null) {
            if (autoNext) {
                queue.add(vodId);
            }
            return 2;
        }
        start(vodId, url, folder);
        return 0;
    }

    public synchronized void stop(String downLoadId) {
        if (running != null && running.id.equals(downLoadId)) {
            running.stopped = true;
        } else if (queue.remove(downLoadId)) {
            post(l -> l.onDLStop(downLoadId));
        }
    }

    /** Stops the entries quietly and removes their folders. */
    public synchronized void delete(List<String> downLoadIds) {
        for (String id : downLoadIds) {
            if (running != null && running.id.equals(id)) {
                running.stopped = true;
                running.quiet = true;
            }
            queue.remove(id);
            deleteTree(new File(dir, id));
        }
    }

    public synchronized List<VodDownLoadEntity> getDownloadList() {
        List<VodDownLoadEntity> list = new ArrayList<>();
        File[] folders = dir == null ? null : dir.listFiles(File::isDirectory);
        if (folders == null) {
            return list;
        }
        Arrays.sort(folders);
        for (File folder : folders) {
            String url = readSource(folder);
            if (url != null) {
                File file = target(folder, url);
                list.add(new VodDownLoadEntity(folder.getName(), url, file.getPath(), file.isFile()));
            }
        }
        return list;
    }

    /** Stops everything without callbacks; the next instance() makes a new downloader. */
    public synchronized void release() {
        if (running != null) {
            running.stopped = true;
            running.quiet = true;
        }
        queue.clear();
        listener = null;
        synchronized (VodDownLoader.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    private void start(String id, String url, File folder) {
        running = new Task(id, url, folder);
        running.start();
    }

    private synchronized void done(Task task) {
        if (running == task) {
            running = null;
            if (autoNext && !queue.isEmpty()) {
                String next = queue.removeFirst();
                File folder = new File(dir, next);
                String url = readSource(folder);
                if (url != null) {
                    start(next, url, folder);
                }
            }
        }
    }

    private interface Call {
        void on(OnDownloadListener l);
    }

    private void post(Call call) {
        main.post(() -> {
            OnDownloadListener l = listener;
            if (l != null) {
                call.on(l);
            }
        });
    }

    private static File target(File folder, String url) {
        String path = url.replaceFirst("[?#].*$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        return new File(folder, name.isEmpty() ? folder.getName() : name);
    }

    private static String readSource(File folder) {
        try {
            return new String(Files.readAllBytes(new File(folder, SOURCE).toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return null;
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /** One download on its own thread. */
    private final class Task extends Thread {
        final String id;
        final String url;
        final File folder;
        volatile boolean stopped;
        volatile boolean quiet;

        Task(String id, String url, File folder) {
            super("VodDownLoader");
            setDaemon(true);
            this.id = id;
            this.url = url;
            this.folder = folder;
        }

        @Override
        public void run() {
            post(l -> l.onDLPrepare(id));
            File file = target(folder, url);
            File part = new File(folder, file.getName() + PART);
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                int status = c.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    c.disconnect();
                    end(l -> l.onDLError(id, status));
                    return;
                }
                long total = c.getContentLengthLong();
                post(l -> l.onDLStart(id));
                int last = -1;
                long got = 0;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[1024];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        if (stopped) {
                            end(l -> l.onDLStop(id));
                            return;
                        }
                        out.write(buf, 0, n);
                        got += n;
                        int percent = total > 0 ? (int) (got * 100 / total) : 0;
                        if (percent != last) {
                            last = percent;
                            int p = percent;
                            post(l -> l.onDLPosition(id, p));
                        }
                    }
                }
                if (!part.renameTo(file)) {
                    throw new IOException("cannot keep " + file);
                }
                end(l -> l.onDLFinish(id, file.getPath()));
            } catch (IOException e) {
                end(l -> l.onDLError(id, -1));
            }
        }

        private void end(Call call) {
            if (!quiet) {
                post(call);
            }
            done(this);
        }
    }
}
