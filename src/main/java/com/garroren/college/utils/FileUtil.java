/*
 * Lays out the app's file directories and works on files in them. Every directory constant is
 * built once, when the class is loaded, from the app's external files directory or, if there is
 * none, its internal one. So MyApplication.mContext must be set before FileUtil is first touched.
 * initFile creates the directories, the delete and size helpers walk a tree depth-first, and
 * formetFileSize turns a byte count into text. The capture and crop helpers start camera
 * activities through the app's FileProvider, reporting to a fragment when one is given and to the
 * activity otherwise.
 */
package com.garroren.college.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.garroren.college.MyApplication;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件目录和文件操作。所有目录都在应用的外部文件目录（没有时用内部文件目录）下，以 / 结尾。
 */
public class FileUtil {
    /**
     * Computed before the constants below, which all depend on it; it always ends with "/".
     */
    private static final String ROOT = rootPath();

    /** 图片加载缓存 */
    public static final String IMAGELOADER_CACHE = ROOT + "imageloader/";
    /** 网络缓存 */
    public static final String HTTP_CACHE_FILE = ROOT + "httpcache/";
    /** 查看时下载的 PDF */
    public static final String PDF_FILE = ROOT + "pdf/";
    /** 拍照、裁剪的图片 */
    public static final String IMAGE_FILE = ROOT + "image/";
    /** 反馈上传前压缩保存的图片，提交后删除 */
    public static final String PHOTO_FILE = ROOT + "photo/";
    /** 保存到相册的图片 */
    public static final String PICTURE_FILE = ROOT + "picture/";
    /** 下载的课程 */
    public static final String DOWN_COURSE_PATH = ROOT + "downcourse/";
    /** 下载的 PDF 课程 */
    public static final String DOWN_COURSE_PDF_PATH = DOWN_COURSE_PATH + "pdf/";

    /**
     * Must equal the authority of the FileProvider declared for the app, and files passed to
     * getUriForFile must lie under the paths it shares, or the call throws
     * IllegalArgumentException.
     */
    private static final String FILE_PROVIDER = "com.garroren.college.fileProvider";

    private static String rootPath() {
        Context context = MyApplication.mContext;
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 创建各目录
     */
    public static void initFile() {
        String[] dirs = {IMAGELOADER_CACHE, HTTP_CACHE_FILE, PDF_FILE, IMAGE_FILE, PHOTO_FILE,
                PICTURE_FILE, DOWN_COURSE_PATH, DOWN_COURSE_PDF_PATH};
        for (String dir : dirs) {
            // mkdirs also makes missing parents and returns false for a directory that already
            // exists, so repeated calls change nothing.
            new File(dir).mkdirs();
        }
    }

    public static String getImageFolder() {
        return IMAGELOADER_CACHE;
    }

    /**
     * 删除文件或整个目录，删掉了返回 true
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for a plain file, so only directories recurse; children go first
        // because a directory must be empty before File.delete can remove it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Only the top file's result is returned; if a child could not be deleted, its directory
        // stays and this returns false.
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return deleteFile(new File(path));
    }

    /**
     * 删除 dir 下名为 name 的文件或目录
     */
    public static void deleteFileWithDir(File dir, String name) {
        File[] children = dir.listFiles();
        // Null when dir is not a directory or cannot be read.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Matches the exact name, and only among direct children.
            if (child.getName().equals(name)) {
                deleteFile(child);
            }
        }
    }

    /**
     * 文件或目录的总大小（字节）
     */
    public static long getFileSizeByFile(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // A plain file contributes its own length; a directory contributes the sum of everything
        // below it.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFileSizeByFile(child);
        }
        return size;
    }

    /**
     * 字节数转为 B、KB、MB、GB，0 为 "0B"
     */
    public static String formetFileSize(long size) {
        if (size == 0) {
            return "0B";
        }
        // "#.00" always prints two decimals: 1536 bytes gives "1.50KB" and 3145728 gives "3.00MB",
        // while counts under 1024 stay whole, as in "1000B".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + "MB";
        }
        return df.format((double) size / (1024 * 1024 * 1024)) + "GB";
    }

    /**
     * 手机存储（应用内部文件目录所在分区）可用空间（字节）
     */
    public static long getAvailableInternalMemorySize() {
        // Usable space of the partition holding getFilesDir, which can be less than its free
        // space.
        return MyApplication.mContext.getFilesDir().getUsableSpace();
    }

    /**
     * 手机存储总空间（字节）
     */
    public static long getTotalInternalMemorySize() {
        return MyApplication.mContext.getFilesDir().getTotalSpace();
    }

    /**
     * 拍照，照片存到 file（通过 FileProvider 交给相机）
     */
    public static void startActionCapture(Fragment fragment, Activity activity, File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera gets a content URI for file, with write and read permission on it granted by
        // the flags below.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, FILE_PROVIDER, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The result goes to the fragment when one is given; activity is still needed to build the
        // URI.
        start(fragment, activity, intent, requestCode);
    }

    /**
     * 裁剪 file 为 320x320 的正方形，结果存到 output
     */
    public static void startActionCrop(Fragment fragment, Activity activity, File file, Uri output, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The source image is shared through the provider, while output is passed on exactly as
        // the caller gives it.
        intent.setDataAndType(FileProvider.getUriForFile(activity, FILE_PROVIDER, file), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        // return-data false asks for the cropped image in output rather than inside the result
        // intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        start(fragment, activity, intent, requestCode);
    }

    private static void start(Fragment fragment, Activity activity, Intent intent, int requestCode) {
        if (fragment != null) {
            // Going through the fragment delivers the result to the fragment's onActivityResult.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
