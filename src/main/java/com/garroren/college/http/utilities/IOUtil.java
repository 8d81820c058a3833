/*
 * Stream helpers that read a whole file or stream into a String through a 1024-byte buffer. They
 * decode with the platform default charset and rethrow IO failures as AppException, with a status
 * that tells a missing file apart from other IO errors. readStreamToMemory can also report
 * progress to an optional listener, and it closes the stream it was given.
 */
package com.garroren.college.http.utilities;

import android.util.Log;

import com.garroren.college.http.AppException;
import com.garroren.college.http.itf.IProgressListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class IOUtil {
    private static final int IO_BUFFER_SIZE = 1024;

    /**
     * 从文件读取字符串
     *
     * @param path
     * @return
     * @throws AppException
     */
    public static String readFromFile(String path) throws AppException {
        FileInputStream inStream = null;
        ByteArrayOutputStream outStream = null;
        try {
            inStream = new FileInputStream(new File(path));
            outStream = new ByteArrayOutputStream(IO_BUFFER_SIZE);
            byte[] buffer = new byte[IO_BUFFER_SIZE];
            int len = -1;
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            outStream.flush();
            // Decoded with the platform default charset.
            return new String(outStream.toByteArray());
        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught before IOException, its supertype, so a missing file
            // gets its own status.
            throw new AppException(AppException.ExceptionStatus.FileNotFoundException, e.getMessage());
        } catch (IOException e) {
            throw new AppException(AppException.ExceptionStatus.IOException, e.getMessage());
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    throw new AppException(AppException.ExceptionStatus.IOException, e.getMessage());
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    throw new AppException(AppException.ExceptionStatus.IOException, e.getMessage());
                }
            }
        }
    }

    /**
     * Returns null when in is null, and otherwise closes in before returning. A streamSize of -1
     * means the length is unknown and turns off progress reporting.
     */
    public static String readStreamToMemory(InputStream in, IProgressListener mProgressListener, long streamSize) throws AppException {
        if (in != null) {
            ByteArrayOutputStream outStream = null;
            byte[] result = null;
            try {
                byte[] buffer = new byte[IO_BUFFER_SIZE];
                int len = -1;
                outStream = new ByteArrayOutputStream();
                int streamCurrent = 0;
                if (streamSize != -1) {
                    // Each read asks for at most min(streamSize, 1024) bytes, or 1024 when
                    // streamSize is 0. For example, a streamSize of 300 gives reads of up to 300 bytes.
                    long size = streamSize != 0 && streamSize < IO_BUFFER_SIZE ? streamSize : IO_BUFFER_SIZE;
                    while ((len = in.read(buffer, 0, (int) size)) != -1) {
                        if (mProgressListener != null) {
                            streamCurrent += len;
                            // Both arguments use integer division by 1024. For example, after 2500
                            // of 10240 bytes the listener gets (2, 10). A stream shorter than 1024
                            // bytes reports (0, 0) on every call.
                            mProgressListener.progressUpdate((streamCurrent / IO_BUFFER_SIZE), (int) (streamSize / IO_BUFFER_SIZE));
                        }
                        outStream.write(buffer, 0, len);
                    }
                } else {
                    // Unknown length: reads full buffers until end of stream with no listener
                    // calls.
                    while ((len = in.read(buffer, 0, IO_BUFFER_SIZE)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                }
                result = outStream.toByteArray();
            } catch (IOException e) {
                throw new AppException(AppException.ExceptionStatus.IOException, e.getMessage());
            } finally {
                try {
                    if (outStream != null)
                        outStream.close();
                    if (in != null)
                        in.close();
                    if (outStream != null)
                        outStream.close();
                } catch (IOException e) {
                    throw new AppException(AppException.ExceptionStatus.IOException, e.getMessage());
                }
            }
            // The returned String uses the platform default charset; the UTF-8 decode below only
            // feeds the log.
            String s = new String(result);
            try {
                String result_data = new String(result, "utf-8");
                Log.e("返回的字符串", result_data);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return s;
        }
        return null;
    }

    /**
     * Null is ignored, and an IOException from close is printed rather than thrown.
     */
    public static void close(InputStream input) {
        try {
            if (input != null)
                input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as the InputStream overload.
     */
    public static void close(OutputStream output) {
        try {
            if (output != null)
                output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
