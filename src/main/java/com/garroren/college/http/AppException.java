/*
 * Checked exception that carries a category from ExceptionStatus and, when available, the
 * ResponseInfo of the failed request, alongside the detail message.
 */
package com.garroren.college.http;

import com.garroren.college.http.utilities.ResponseInfo;

/**
 * 请求过程中的异常，带异常类别和响应信息
 */
public class AppException extends Exception {

    public enum ExceptionStatus {
        FileException, FileNotFoundException, HandleException, IOException,
        ImageNullException, ParseException, cancelException
    }

    private final ExceptionStatus mStatus;
    private final ResponseInfo mResponseInfo;

    public AppException(ExceptionStatus status, String detailMsg) {
        // Passes a null ResponseInfo, for failures that happen before any response exists.
        this(status, detailMsg, null);
    }

    public AppException(ExceptionStatus status, String detailMsg, ResponseInfo responseInfo) {
        super(detailMsg);
        mStatus = status;
        mResponseInfo = responseInfo;
    }
}
