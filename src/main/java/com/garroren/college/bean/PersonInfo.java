/*
 * Result wrapper whose data block holds ten profile strings and one int progress value. getResult
 * passes the stored code to BaseResultBean and getMsg always returns null. The nested class is a
 * plain holder with no checks or conversions.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

public class PersonInfo extends BaseResultBean {

    private ReDataBean reData;
    private int result;

    public ReDataBean getReData() {
        return reData;
    }

    public void setReData(ReDataBean reData) {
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

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Every string field stays null until set and curStageProgress defaults to 0; nothing here
     * bounds the progress value or ties it to curStage.
     */
    public static class ReDataBean {

        private String xuefen;
        private String sName;
        private String myAddress;
        private String traderIdentity;
        private String jifen;
        private String identityCard;
        private String pxRank;
        private String mPhoneNum;
        private String imageUrl;
        private String curStage;
        /**
         * Held as an int, so it needs no parsing, whereas every other value in this block is a
         * String.
         */
        private int curStageProgress;
        public String getXuefen() {
            return xuefen;
        }
        public void setXuefen(String xuefen) {
            this.xuefen = xuefen;
        }
        /**
         * Accessor names capitalise the first letter of the field, so sName is read through
         * getSName and mPhoneNum through getMPhoneNum.
         */
        public String getSName() {
            return sName;
        }
        public void setSName(String sName) {
            this.sName = sName;
        }
        public String getMyAddress() {
            return myAddress;
        }

        public void setMyAddress(String myAddress) {
            this.myAddress = myAddress;
        }

        public String getTraderIdentity() {
            return traderIdentity;
        }

        public void setTraderIdentity(String traderIdentity) {
            this.traderIdentity = traderIdentity;
        }

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getPxRank() {
            return pxRank;
        }

        public void setPxRank(String pxRank) {
            this.pxRank = pxRank;
        }

        public String getMPhoneNum() {
            return mPhoneNum;
        }

        public void setMPhoneNum(String mPhoneNum) {
            this.mPhoneNum = mPhoneNum;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCurStage() {
            return curStage;
        }

        public void setCurStage(String curStage) {
            this.curStage = curStage;
        }

        public int getCurStageProgress() {
            return curStageProgress;
        }

        public void setCurStageProgress(int curStageProgress) {
            this.curStageProgress = curStageProgress;
        }
    }
}
