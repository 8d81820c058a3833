/*
 * Mutable map of response details keyed by string, with constants naming the body and status-code
 * entries. The map-taking constructor keeps the given map itself, so later putInfo calls write
 * into the caller's map.
 */
package com.garroren.college.http.utilities;

import java.util.HashMap;

public class ResponseInfo {
    public static final String RESPONSE_BODY = "response_body";
    public static final String RESPONSE_STATUS_CODE = "response_status_code";
    private HashMap<String, Object> hashMap;

    public ResponseInfo() {
        hashMap = new HashMap<String, Object>();
    }

    public ResponseInfo(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    public void putInfo(String key, Object value) {
        hashMap.put(key, value);
    }

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }
}
