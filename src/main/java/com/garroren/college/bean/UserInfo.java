/*
 * Result wrapper for a user record whose data block carries a token, user details and two
 * version-update fields. Both the outer class and ReDataEntity implement Serializable, so the pair
 * can be written and read with Java serialization. getResult supplies the code to BaseResultBean
 * and getMsg always returns null.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding or
 * removing a field changes it and makes previously serialized copies unreadable. Fields of
 * BaseResultBean are included only if that class is itself Serializable.
 */
public class UserInfo extends BaseResultBean implements Serializable{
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

    /**
     * Must stay Serializable because the outer class holds it as a field; otherwise writing an
     * outer object with a non-null reData throws NotSerializableException.
     */
    public static class ReDataEntity implements Serializable {
        private String token;
        private String head_img;
        private String lecturer_level;
        private String user_id;
        private String user_name;
        /**
         * An int that defaults to 0 when never set, while the notice beside it is a String that
         * stays null.
         */
        private int version_update;
        private String version_notice;
        private String user_shenfen;

        public void setToken(String token) {
            this.token = token;
        }
        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }
        public void setLecturer_level(String lecturer_level) {
            this.lecturer_level = lecturer_level;
        }
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
        public void setVersion_update(int version_update) {
            this.version_update = version_update;
        }
        public void setVersion_notice(String version_notice) {
            this.version_notice = version_notice;
        }

        public String getToken() {
            return token;
        }
        public String getHead_img() {
            return head_img;
        }
        public String getLecturer_level() {
            return lecturer_level;
        }
        public String getUser_id() {
            return user_id;
        }
        public String getUser_name() {
            return user_name;
        }
        public int getVersion_update() {
            return version_update;
        }
        public String getVersion_notice() {
            return version_notice;
        }

        public String getUser_shenfen() {
            return user_shenfen;
        }

        public void setUser_shenfen(String user_shenfen) {
            this.user_shenfen = user_shenfen;
        }
    }
}
