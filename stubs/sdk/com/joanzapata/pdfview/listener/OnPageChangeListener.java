/*
 * Stand-in for the android-pdfview library (not served by any registry): told the page shown
 * (1-based) and the page count.
 */
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
