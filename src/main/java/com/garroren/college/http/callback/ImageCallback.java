/*
 * Decodes an image response into a Drawable: bindData(InputStream) builds a Bitmap and wraps it
 * with the context's resources. getDensityDpi is a separate helper that reads the default
 * display's density.
 */
package com.garroren.college.http.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.garroren.college.http.AppException;
import com.garroren.college.log.LogUtils;

import java.io.InputStream;


public abstract class ImageCallback<T> extends AbstractCallback<T> {

	/**
	 * Kept between calls, so with a null context bindData returns whatever an earlier call stored,
	 * or null if none did.
	 */
	Drawable drawable = null;

	public static int getDensityDpi(Context con) {
		DisplayMetrics m = new DisplayMetrics();
		WindowManager mWm = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);
		mWm.getDefaultDisplay().getMetrics(m);
		return m.densityDpi;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected T bindData(InputStream in) throws AppException {
		// A stream that does not decode gives null, which is raised as ImageNullException.
		Bitmap b = BitmapFactory.decodeStream(in);
		if (b == null) {
			throw new AppException(AppException.ExceptionStatus.ImageNullException, "图片地址异常");
		}
		LogUtils.d("imagecallback-----++context:isnull==" + (context == null) + context);
		if (context != null) {
			drawable = new BitmapDrawable(context.getResources(), b);
			drawable.setBounds(0, 0, b.getWidth(), b.getHeight());
		}
		return (T) drawable;
	}
}
