/*
 * Stand-in for the Gensee SDK (not served by any registry): the recording player. It draws no
 * picture (GSVideoView is a plain view) but really opens what it is given - a local file, a file
 * URL, or a vod id that VodSite resolves through the stand-in server - reads the recording's length
 * from the MP4 header (moov/mvhd), and drives the listener: onInit with the length in ms,
 * onVideoStart, onPosition about once a second while playing, onPlayPause/onPlayResume/onSeek/
 * onPlayStop after the calls, onPlayStop at the end, onError with the failed operation's code.
 */
package com.gensee.media;

import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.vod.VodSite;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class VODPlayer extends GSOLPlayer {
    public interface OnVodPlayListener extends GSOLPlayer.OnOLPlayListener {
    }

    static final int ERR_PLAY = 1, ERR_PAUSE = 2, ERR_RESUME = 3, ERR_STOP = 4, ERR_SEEK = 5;
    private static final int TICK_MS = 1000;

    private GSVideoView videoView;
    private GSDocViewGx docView;
    private Session session;

    public void setGSVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        this.docView = docView;
    }

    /** Plays from the start; a playback still running is ended without a callback. */
    public void play(String vodIdOrLocalPath, GSOLPlayer.OnOLPlayListener listener, String extra, boolean flag) {
        Session old = session;
        if (old != null) {
            old.end();
        }
        session = new Session(vodIdOrLocalPath, listener);
        session.start();
    }

    public boolean pause() {
        Session s = session;
        if (s == null) {
            return false;
        }
        synchronized (s) {
            if (s.ended || s.duration < 0 || !s.playing) {
                s.fail(ERR_PAUSE);
                return false;
            }
            s.advance();
            s.playing = false;
        }
        s.listener.onPlayPause();
        return true;
    }

    public boolean resume() {
        Session s = session;
        if (s == null) {
            return false;
        }
        synchronized (s) {
            if (s.ended || s.duration < 0 || s.playing) {
                s.fail(ERR_RESUME);
                return false;
            }
            s.playing = true;
            s.mark = System.nanoTime();
            s.notifyAll();
        }
        s.listener.onPlayResume();
        return true;
    }

    public boolean stop() {
        Session s = session;
        if (s == null) {
            return false;
        }
        if (!s.end()) {
            s.fail(ERR_STOP);
            return false;
        }
        s.listener.onPlayStop();
        return true;
    }

    public void seekTo(int position) {
        Session s = session;
        if (s == null) {
            return;
        }
        synchronized (s) {
            if (s.ended || s.duration < 0 || position < 0 || position > s.duration) {
                s.fail(ERR_SEEK);
                return;
            }
            s.position = position;
            s.mark = System.nanoTime();
        }
        s.listener.onSeek(position);
    }

    /** Ends playback without a callback and lets go of the views. */
    public void release() {
        Session s = session;
        if (s != null) {
            s.end();
        }
        session = null;
        videoView = null;
        docView = null;
    }

    /** One playback: its thread opens the source, then ticks the position until the end or stop. */
    private static final class Session extends Thread {
        final String source;
        final OnOLPlayListener listener;
        int duration = -1;
        long position;
        long mark;
        boolean playing;
        boolean ended;

        Session(String source, OnOLPlayListener listener) {
            super("VODPlayer");
            setDaemon(true);
            this.source = source;
            this.listener = listener;
        }

        /** Ends the playback; false when it had already ended. */
        synchronized boolean end() {
            if (ended) {
                return false;
            }
            ended = true;
            notifyAll();
            return true;
        }

        void fail(int code) {
            listener.onError(code);
        }

        /** Adds the time played since the last mark (holding the lock). */
        void advance() {
            long now = System.nanoTime();
            if (playing) {
                position = Math.min(duration, position + (now - mark) / 1000000);
            }
            mark = now;
        }

        @Override
        public void run() {
            int length;
            try {
                length = open(source);
            } catch (IOException | VodSite.Refused e) {
                if (end()) {
                    fail(ERR_PLAY);
                }
                return;
            }
            synchronized (this) {
                if (ended) {
                    return;
                }
                duration = length;
                playing = true;
                mark = System.nanoTime();
            }
            listener.onInit(0, true, length, new ArrayList<DocInfo>());
            listener.onVideoStart();
            while (true) {
                int at;
                boolean finished;
                synchronized (this) {
                    while (!ended && !playing) {
                        waitQuietly(0);
                    }
                    if (ended) {
                        return;
                    }
                    advance();
                    at = (int) position;
                    finished = position >= duration;
                    if (finished) {
                        ended = true;
                    }
                }
                listener.onPosition(at);
                if (finished) {
                    listener.onPlayStop();
                    return;
                }
                synchronized (this) {
                    if (!ended) {
                        waitQuietly(Math.min(TICK_MS, duration - at));
                    }
                }
            }
        }

        private void waitQuietly(long ms) {
            try {
                wait(ms);
            } catch (InterruptedException e) {
                ended = true;
            }
        }
    }

    /** Opens the source and returns the recording's length in ms. */
    static int open(String source) throws IOException, VodSite.Refused {
        InputStream in;
        if (source == null || source.isEmpty()) {
            throw new IOException("nothing to play");
        } else if (source.startsWith("http://") || source.startsWith("https://")) {
            in = new URL(source).openStream();
        } else if (new File(source).isFile()) {
            in = new FileInputStream(source);
        } else {
            String url = VodSite.knownUrl(source);
            if (url == null) {
                InitParam param = new InitParam();
                param.setLiveId(source);
                url = VodSite.resolve(param).getUrl();
            }
            if (url.isEmpty()) {
                throw new IOException("no file for " + source);
            }
            in = new URL(url).openStream();
        }
        try (DataInputStream data = new DataInputStream(in)) {
            return mp4Duration(data);
        }
    }

    /** Walks the MP4 boxes to moov/mvhd and returns its duration in ms. */
    static int mp4Duration(DataInputStream in) throws IOException {
        while (true) {
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (type == 0x6d6f6f76) { // moov: its boxes follow
                continue;
            }
            if (type == 0x6d766864) { // mvhd
                int version = in.readUnsignedByte();
                in.readFully(new byte[3 + (version == 1 ? 16 : 8)]);
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                if (timescale == 0) {
                    throw new IOException("bad mvhd");
                }
                return (int) (duration * 1000 / timescale);
            }
            if (size < header) {
                throw new EOFException("no mvhd");
            }
            for (long left = size - header; left > 0; ) {
                long n = in.skip(left);
                if (n <= 0) {
                    if (in.read() < 0) {
                        throw new EOFException("no mvhd");
                    }
                    n = 1;
                }
                left -= n;
            }
        }
    }
}
