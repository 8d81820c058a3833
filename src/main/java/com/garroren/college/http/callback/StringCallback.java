/*
 * Returns the reply as a String. When path is set, the body was saved there and the path was
 * passed in as content, so the file is read back.
 */
package com.garroren.college.http.callback;

import android.content.Context;

import com.garroren.college.http.AppException;
import com.garroren.college.http.utilities.IOUtil;
import com.garroren.college.http.utilities.TextUtil;

public abstract class StringCallback extends AbstractCallback<Object> {

	@Override
	protected Object bindData(String content, Context context) throws AppException {
		return TextUtil.isValidate(this.path) ? IOUtil.readFromFile(this.path) : content;
	}
}
