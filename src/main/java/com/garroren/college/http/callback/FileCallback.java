/*
 * Yields the path the body was downloaded to, taken from the path field rather than the argument.
 */
package com.garroren.college.http.callback;

import android.content.Context;

import com.garroren.college.http.AppException;

public abstract class FileCallback extends AbstractCallback<Object> {
	
	@Override
	protected Object bindData(String path, Context context) throws AppException {
		return this.path;
	}
}
