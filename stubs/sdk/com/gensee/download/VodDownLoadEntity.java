/*
 * Stand-in for the Gensee SDK (not served by any registry): one entry of the download list.
 */
package com.gensee.download;

public class VodDownLoadEntity {
    private final String downLoadId;
    private final String url;
    private final String localPath;
    private final boolean finished;

    VodDownLoadEntity(String downLoadId, String url, String localPath, boolean finished) {
        this.downLoadId = downLoadId;
        this.url = url;
        this.localPath = localPath;
        this.finished = finished;
    }

    public String getDownLoadId() {
        return downLoadId;
    }

    @Override
    public String toString() {
        return "VodDownLoadEntity{downLoadId=" + downLoadId + ", url=" + url + ", localPath=" + localPath
                + ", finished=" + finished + "}";
    }
}
