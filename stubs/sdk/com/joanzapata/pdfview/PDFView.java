/*
 * Stand-in for the android-pdfview library (not served by any registry). A renderer is not rebuilt
 * here: this plain view draws nothing, but it opens the file, counts its pages (the page objects,
 * "/Type /Page", of the PDF), shows the first, turns pages on swipes along its axis, and tells the
 * page-change listener each page shown.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;
    private int page;
    private boolean swipeVertical;
    private OnPageChangeListener onPageChange;
    private float downX;
    private float downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private boolean vertical;
        private OnPageChangeListener listener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator swipeVertical(boolean vertical) {
            this.vertical = vertical;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.listener = listener;
            return this;
        }

        /** Reads the file off the main thread, then shows its first page. */
        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                int count = countPages(file);
                main.post(() -> {
                    swipeVertical = vertical;
                    onPageChange = listener;
                    pageCount = count;
                    page = -1;
                    showPage(0);
                });
            }, "PDFView").start();
        }
    }

    static int countPages(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            int n = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                n++;
            }
            return n;
        } catch (IOException e) {
            return 0;
        }
    }

    private void showPage(int index) {
        if (index < 0 || index >= pageCount || index == page) {
            return;
        }
        page = index;
        invalidate();
        if (onPageChange != null) {
            onPageChange.onPageChanged(page + 1, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float moved = swipeVertical ? event.getY() - downY : event.getX() - downX;
                if (Math.abs(moved) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // a swipe up (or left) brings the next page
                    showPage(moved < 0 ? page + 1 : page - 1);
                }
                return true;
            default:
                return true;
        }
    }
}
