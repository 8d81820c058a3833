/*
 * Stand-in for the Gensee SDK (not served by any registry): the details of a recording as the
 * stand-in server describes it (gensee/vod answer).
 */
package com.gensee.entity;

public class VodObject {
    private final String vodId;
    private final String url;
    private final long startTime;
    private final long endTime;
    private final long storage;

    public VodObject(String vodId, String url, long startTime, long endTime, long storage) {
        this.vodId = vodId;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.storage = storage;
    }

    public String getVodId() {
        return vodId;
    }

    /** Where the recording's file is served. */
    public String getUrl() {
        return url;
    }

    /** Recording length in milliseconds. */
    public long getDuration() {
        return endTime - startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /** Size of the recording's file in bytes. */
    public long getStorage() {
        return storage;
    }
}
