/*
 * Writes multipart/form-data bodies onto an existing output stream using a fixed boundary. Each
 * overload writes its text fields first, then one part per file whose bytes writeFile copies from
 * disk, then the closing delimiter, and then flushes. The first overload sends one file under the
 * field name upload_file and rethrows failures as AppException. The other two name files file0,
 * file1 and so on, take each part's content type from its FileEntity, and only print IO errors.
 * None of them closes the stream.
 */
package com.garroren.college.http.utilities;

import com.garroren.college.http.AppException;
import com.garroren.college.http.bean.FileEntity;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class UploadUtil {

    /**
     * 普通的上传方式
     *
     * @param outputStream
     * @param fileEntity
     * @param connParameters
     * @throws AppException
     */
    public static void upload(OutputStream outputStream, FileEntity fileEntity, ArrayList<NameValuePair> connParameters) throws AppException {
        // The request's Content-Type header must carry this same boundary. Each part opens with --
        // plus this value on its own line.
        final String BOUNDARY = "7d4a6d158c9"; //数据分界线
        final String LINEND = "\r\n";
        final String PREFIX = "--";
        final String CHARSET = "UTF-8"; // 设置编码
        DataOutputStream outStream = new DataOutputStream(outputStream);
        try {
            // A null or empty parameter list skips straight to the file part.
            if (connParameters != null && connParameters.size() != 0) {
                for (int i = 0; i < connParameters.size(); i++) {
                    NameValuePair nameValuePair = connParameters.get(i);
                    String headerTxt = "Content-Disposition: form-data; name=\"" + nameValuePair.getName() + "\"" + LINEND;
                    String typeTxt = "Content-Type: text/plain; charset=" + CHARSET + LINEND;
                    String transformTxt = "Content-Transfer-Encoding: 8bit" + LINEND;
                    String valueTxt = nameValuePair.getValue();
                    // For a pair named id with value 7, this gives --7d4a6d158c9, three header
                    // lines, a blank line, then 7, each line ending in CRLF.
                    String dataTxtStr = PREFIX + BOUNDARY + LINEND + headerTxt + typeTxt + transformTxt + LINEND + valueTxt + LINEND;
                    outStream.write(dataTxtStr.getBytes());
                }
            }
            // The file part is written whether or not any text parameters came first.
            String headerFile = "Content-Disposition: form-data; name=\"upload_file\"; filename=\"" + fileEntity.getFileName() + "\"" + LINEND;
            String contentType = "Content-Type:application/octet-stream;" + "charset=" + CHARSET + LINEND;
            String dataFileStr = PREFIX + BOUNDARY + LINEND + headerFile + contentType + LINEND;
            outStream.write(dataFileStr.getBytes());
            writeFile(fileEntity.getFilePath(), outStream);
            // This CRLF ends the file's bytes before the closing delimiter.
            outStream.write(LINEND.getBytes());
            // The closing delimiter adds a trailing -- after the boundary, which marks the end of
            // the body.
            byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINEND).getBytes();
            outStream.write(end_data);
            outStream.flush();
        } catch (FileNotFoundException e) {
            // Checked before IOException because writeFile's FileNotFoundException is a subtype of
            // it.
            throw new AppException(AppException.ExceptionStatus.FileException, e.getMessage());
        } catch (IOException e) {
            throw new AppException(AppException.ExceptionStatus.IOException, e.getMessage());
        }
    }

    /**
     * 内嵌文本数据，再上传文件
     *
     * @param outputStream
     * @param postContent
     * @param itemList
     */
    public static void upload(OutputStream outputStream, String postContent, ArrayList<FileEntity> itemList) {
        // Sends postContent as one text field named data, followed by every file in itemList.
        String BOUNDARY = "7d4a6d158c9"; // 数据分界线
        String prefix = "--";
        String end = "\r\n";
        String encode = "UTF-8"; // 设置编码
        DataOutputStream outStream = new DataOutputStream(outputStream);
        try {
            // 组拼文本类型的参数
            StringBuilder fromText = new StringBuilder();
            fromText.append(prefix).append(BOUNDARY).append(end);
            // The whole of postContent goes into a single field named data.
            fromText.append("Content-Disposition: form-data; name=\"" + "data" + "\"").append(end);
            fromText.append("Content-Type: text/plain; charset=").append(encode).append(end);
            fromText.append("Content-Transfer-Encoding: 8bit").append(end);
            fromText.append(end);
            fromText.append(postContent).append(end);
            outStream.write(fromText.toString().getBytes());

            // itemList must not be null, since its size is read here. The index i becomes the
            // field name, so the first file is file0.
            for (int i = 0, j = itemList.size(); i < j; i++) {
                FileEntity fileEntity = itemList.get(i);
                StringBuilder fileText = new StringBuilder();
                fileText.append(prefix).append(BOUNDARY).append(end);
                fileText.append("Content-Disposition: form-data; name=\"" + "file" + i + "\"; filename=\"" + fileEntity.getFileName() + "\"").append(end);
                // The content type comes from the entity, not the fixed octet-stream used by the
                // first overload.
                fileText.append("Content-Type: ").append(fileEntity.getFileType()).append(end);
                fileText.append(end);
                outStream.write(fileText.toString().getBytes());
                writeFile(fileEntity.getFilePath(), outStream);
                // Each file part is ended by CRLF before the next boundary.
                outStream.write(end.getBytes());
            }
            byte[] end_data = (prefix + BOUNDARY + prefix + end).getBytes();
            outStream.write(end_data);
            outStream.flush();
        } catch (FileNotFoundException e) {
            // IO failures are only printed, and nothing is thrown to the caller.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传多个文件的方法
     *
     * @param outputStream
     * @param itemList
     */
    public static void upload(OutputStream outputStream, ArrayList<FileEntity> itemList, ArrayList<NameValuePair> postContent) {
        // Same layout as the previous overload, but each name-value pair is written as its own text field. File parts
        // are named file0, file1, and so on in iteration order.
        String BOUNDARY = "7d4a6d158c9"; // 数据分界线
        String prefix = "--";
        String end = "\r\n";
        String encode = "UTF-8"; // 设置编码
        DataOutputStream outStream = new DataOutputStream(outputStream);
        try {
            // 组拼文本类型的参数
            StringBuilder fromText = new StringBuilder();
            // With a null postContent the builder stays empty, so the write below adds no bytes.
            if (postContent != null) {
                for (NameValuePair nameValuePair : postContent) {
                    fromText.append(prefix).append(BOUNDARY).append(end);
                    fromText.append("Content-Disposition: form-data; name=\"" + nameValuePair.getName() + "\"").append(end);
                    fromText.append("Content-Type: text/plain; charset=").append(encode).append(end);
                    fromText.append("Content-Transfer-Encoding: 8bit").append(end);
                    fromText.append(end);
                    fromText.append(nameValuePair.getValue()).append(end);
                }
            }
            // All text fields go out in one write before any file part.
            outStream.write(fromText.toString().getBytes());

            int i = 0;
            // itemList must not be null. An empty list leaves only the text fields and the closing
            // delimiter.
            for (FileEntity fileEntity : itemList) {
                StringBuilder fileText = new StringBuilder();
                fileText.append(prefix).append(BOUNDARY).append(end);
                fileText.append("Content-Disposition: form-data; name=\"" + "file" + i + "\"; filename=\"" + fileEntity.getFileName() + "\"").append(end);
                fileText.append("Content-Type: ").append(fileEntity.getFileType()).append(end);
                fileText.append(end);
                outStream.write(fileText.toString().getBytes());
                writeFile(fileEntity.getFilePath(), outStream);
                outStream.write(end.getBytes());
                // i advances once per file, so field names follow the list's iteration order.
                i++;
            }
            // Same closing delimiter as the other overloads.
            byte[] end_data = (prefix + BOUNDARY + prefix + end).getBytes();
            outStream.write(end_data);
            outStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /** Copies the file at path into out, closing the file even when a write fails. */
    private static void writeFile(String path, OutputStream out) throws IOException {
        // A missing path throws FileNotFoundException here, and each upload overload catches that
        // before IOException.
        InputStream is = new FileInputStream(path);
        try {
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks, so the file is never held in memory as a whole.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            is.close();
        }
    }
}
