/*
 * Result wrapper whose data block carries two platform version strings, a download URL and an int
 * named https. getMsg always returns null, and the nested class only stores values.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

public class VersionCheck extends BaseResultBean {
    private int result;
    private ReDataEntity reData;
    public void setResult(int result) {
        this.result = result;
    }
    public void setReData(ReDataEntity reData) {
        this.reData = reData;
    }
    @Override
    public int getResult() {
        return result;
    }
    @Override
    public String getMsg() {
        return null;
    }

    public ReDataEntity getReData() {
        return reData;
    }
    public static class ReDataEntity {

        /**
         * Versions are kept as strings, so comparing them needs parsing by the caller; a plain
         * compareTo orders "10" before "9".
         */
        private String andriodVersion;
        private String andriod_downurl;
        private String iphoneVersion;
        /**
         * Defaults to 0 when never set, and nothing here turns it into a boolean, so callers
         * compare the int themselves.
         */
        private int https;

        public void setAndriodVersion(String andriodVersion) {
            this.andriodVersion = andriodVersion;
        }

        public void setAndriod_downurl(String andriod_downurl) {
            this.andriod_downurl = andriod_downurl;
        }

        public void setIphoneVersion(String iphoneVersion) {
            this.iphoneVersion = iphoneVersion;
        }

        public void setHttps(int https) {
            this.https = https;
        }

        public String getAndriodVersion() {
            return andriodVersion;
        }

        public String getAndriod_downurl() {
            return andriod_downurl;
        }

        public String getIphoneVersion() {
            return iphoneVersion;
        }

        public int getHttps() {
            return https;
        }
    }
}
