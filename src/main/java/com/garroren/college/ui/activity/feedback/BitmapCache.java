/*
 * Loads local image files into ImageViews as downsampled bitmaps and keeps them in an in-memory
 * LRU cache keyed by image id. On a cache hit, displayBmp hands the bitmap to the callback at
 * once. On a miss, it decodes the file on the download thread pool, where a three-permit semaphore
 * caps concurrent decodes, then posts the result to the callback through the Handler. Each decoded
 * bitmap is also stored on its ImageItem, and the callback receives null when the file cannot be
 * read.
 */
package com.garroren.college.ui.activity.feedback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.garroren.college.bean.ImageItem;
import com.garroren.college.http.thread.ThreadPoolManager;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.SystemUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

public class BitmapCache {

	    public interface ImageCallback {
			public void imageLoad(ImageView imageView, Bitmap bitmap, String path);
	 	}

	    /**
	     * Binds to the looper of the thread that builds the instance, so posted callbacks run on
	     * that thread, which must have a looper.
	     */
	    public Handler h = new Handler();
	    public final String TAG = getClass().getSimpleName();
	    private static BitmapCache mBitmapCache = null;
	    private LruCache<String, Bitmap> mLruCache;
	    private ThreadPoolExecutor mExecutor;
	    private Semaphore mSemaphore;

	    /**
	     * 返回一个单例。
	     */
	    public static BitmapCache getInstance() {
	        // Created lazily without locking, so whichever thread first calls this decides which
	        // thread the Handler posts to.
	        if (mBitmapCache == null) {
	            mBitmapCache = new BitmapCache();
	        }
	        return mBitmapCache;
	    }

	    /** 得到maxMemory的1/8作为Lrucache的缓+存容量 .当这8分之一被用完时，Lrucache会移除掉最近最少使用的对象 **/
	    public BitmapCache() {

	        // The limit is compared with the sum of sizeOf values, so it counts pixel bytes; a
	        // 256x256 ARGB_8888 bitmap weighs 1024 × 256 = 262144.
	        mLruCache = new LruCache<String, Bitmap>(SystemUtils.maxMemory / 8) {
	            @Override
	            protected int sizeOf(String key, Bitmap value) {
	                return value.getRowBytes() * value.getHeight();
	            }
	        };
	        mExecutor = ThreadPoolManager.getDownloadThreadPool();
	        // Caps simultaneous decodes at three, however many pool threads are running.
	        mSemaphore = new Semaphore(3);
	    }

	    public void displayBmp(final ImageView iv, final ImageItem item, final ImageCallback callback) {
		    final String id = item.imageId;
		    final String sourcePath = item.imagePath;
		    if(TextUtils.isEmpty(id) && TextUtils.isEmpty(sourcePath)) {
	            Log.e(TAG, "no paths pass in");
	        }else {
				// The tag lets a callback compare it with the path and tell whether the view has
				// since been reused for another item.
				iv.setTag(sourcePath);
				LogUtils.e("图片对应的id", id + "||" + sourcePath);
			    // Without an id the cache is neither read nor filled, so the file is decoded again
			    // on every call.
			    final Bitmap bitmap = id == null ? null : getBitmapFromCache(id);
			    if(bitmap == null) {
				    Log.e("null", "null");
				    mExecutor.execute(new Runnable() {
					    @Override
					    public void run() {
						    Log.e("thread", "thread");
						    try {
							    // If interrupted while waiting, the task returns without calling
							    // the callback and releases nothing, since it never got a permit.
							    mSemaphore.acquire();
						    } catch (InterruptedException e) {
							    e.printStackTrace();
							    return;
						    }
						    try {
							    final Bitmap bm = revitionImageSize(sourcePath);
							    item.setBitmap(bm);
							    if (id != null) {
								    // bm may be null if decoding yields nothing; addBitmapToCache
								    // skips null values.
								    addBitmapToCache(id, bm);
							    }
							    h.post(new Runnable() {
								    @Override
								    public void run() {
									    callback.imageLoad(iv, bm, sourcePath);
								    }
							    });
						    } catch (IOException e) {
							    e.printStackTrace();
							    h.post(new Runnable() {
								    @Override
								    public void run() {
									    callback.imageLoad(iv, null, sourcePath);
								    }
							    });
						    } finally {
							    // 解码失败时也要归还许可，否则后续加载会一直阻塞
							    mSemaphore.release();
						    }

					    }
				    });
			    }else {
				    Log.e("null", "notnull");
				    item.setBitmap(bitmap);
				    // A hit calls back synchronously on the caller's thread instead of posting.
				    callback.imageLoad(iv, bitmap, sourcePath);
			    }
		    }

	    }

	    public Bitmap getBitmapFromCache(String key) {
		    LogUtils.e("getBitmapFromCache", "getBitmapFromCache");
	        return mLruCache.get(key);
	    }

	    private void addBitmapToCache(String key, Bitmap bm) {
	        // An existing entry for the key is kept, so the first bitmap stored under an id wins.
	        if (getBitmapFromCache(key) == null) {
	            if (bm != null) {
	                mLruCache.put(key, bm);
		            LogUtils.e("addBitmapToCache", "addBitmapToCache");
	            }
	        }
	    }

	    /**
	     * Decodes in two passes: a bounds-only pass reads the dimensions, then a second pass on a
	     * freshly opened stream decodes at the chosen sample size.
	     */
	    public Bitmap revitionImageSize(String path) throws IOException {
	        BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File(path)));
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        options.inJustDecodeBounds = true;
	        BitmapFactory.decodeStream(in, null, options);
	        in.close();
	        // 找到使宽高都不超过256的最小2的幂采样率
	        int i = 0;
	        while (true) {
	            if ((options.outWidth >> i <= 256) && (options.outHeight >> i <= 256)) {
	                break;
	            }
	            i++;
	        }
	        BufferedInputStream in2 = new BufferedInputStream(new FileInputStream(new File(path)));
	        options.inSampleSize = (int) Math.pow(2.0, i);
	        options.inJustDecodeBounds = false;
	        Bitmap bitmap;
	        try {
	            // Returns null if the data cannot be decoded, and the callers pass that null
	            // through.
	            bitmap = BitmapFactory.decodeStream(in2, null, options);
	        } finally {
	            in2.close();
	        }
	        return bitmap;
	    }

	}
