/*
 * Base response handler that turns a successful HTTP reply into a typed result through overridable
 * bindData hooks, for both Apache HttpClient responses and HttpURLConnection. Each handle method
 * checks the status code and unwraps gzip or deflate bodies. It then either hands the raw stream
 * to bindData (image mode), copies it to the file at path while reporting progress, or reads it
 * into a String; the path or the text then goes to bindData(String, Context). Any other status
 * becomes an AppException carrying the body and status code. The setters must run before handle,
 * and cancellation is checked between reads, so a cancel makes the next check throw.
 */
package com.garroren.college.http.callback;

import android.content.Context;
import android.net.ParseException;

import com.garroren.college.http.AppException;
import com.garroren.college.http.itf.ICallback;
import com.garroren.college.http.itf.IProgressListener;
import com.garroren.college.http.utilities.IOUtil;
import com.garroren.college.http.utilities.ResponseInfo;
import com.garroren.college.http.utilities.TextUtil;
import com.garroren.college.log.LogUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.util.EntityUtils;

public abstract class AbstractCallback<T> implements ICallback<T> {

    /**
     * When TextUtil.isValidate accepts it, the body is saved to this file, and the path rather
     * than the text is what reaches bindData.
     */
    protected String path;
    protected Context context;
	private boolean isImageRequest;
    /**
     * Set by cancel and never cleared in this class, so a cancelled callback throws on every later
     * check and cannot be reused.
     */
    protected boolean isCancelled;
	private boolean isForceCancelled;
    /**
     * The chunk size used for copying, and also the divisor for progress, which is reported in
     * units of this many bytes.
     */
    private static final int IO_BUFFER_SIZE = 1024;
    
	/**
	 * The default hooks do nothing: they give no early result, write no request body (returning
	 * false), and pass the parsed value through unchanged.
	 */
	@Override
	public T onPreRequest() {
		return null;
	}

	@Override
	public boolean onPrepareParams(OutputStream out) throws AppException {
		return false;
	}

	@Override
	public T onPreHandle(T t) {
		return t;
	}
	
	@Override
	public T handle(HttpResponse response, IProgressListener mProgressListener) throws AppException {

		// Checked first so that a callback cancelled before the response arrived throws instead of
		// reading the body.
		checkIfCancelled();
		try {
			HttpEntity mHttpEntity = response.getEntity();
			int statusCode = response.getStatusLine().getStatusCode();
			LogUtils.d("abstractcallback-----httpclient--httpstatus:"+statusCode);
			switch (statusCode) {

				case HttpStatus.SC_OK: {
					InputStream content = null;
					// Only gzip and deflate are unwrapped, compared without regard to case; any
					// other encoding is read as-is.
					if (mHttpEntity.getContentEncoding() != null) {
						String encoding = mHttpEntity.getContentEncoding().getValue();

						if ((encoding != null) && "gzip".equalsIgnoreCase(encoding)) {
							content = new GZIPInputStream(mHttpEntity.getContent());

						} else if ((encoding != null) && "deflate".equalsIgnoreCase(encoding)) {
							content = new InflaterInputStream(mHttpEntity.getContent());
						} else {
							content = mHttpEntity.getContent();
						}

					} else {
						content = mHttpEntity.getContent();
					}

					T result = null;
					// Image mode skips the length, path and progress handling and hands the
					// undecoded stream straight to bindData(InputStream).
					if (this.isImageRequest) {
						result = bindData(content);
					}
					else {
						// HttpEntity reports -1 when the length is unknown, which selects the
						// plain copy loop with no progress reporting.
						long mReqSize = mHttpEntity.getContentLength();
						if (TextUtil.isValidate(path)) {
							FileOutputStream fos = new FileOutputStream(path);
							try {
							byte[] buff = new byte[IO_BUFFER_SIZE];
							int len = 0;
							long curPos = 0;
	
							// With a known length, each read is capped at that length: a 500-byte
							// body reads at most 500 bytes at a time, and anything of 1024 bytes
							// or more reads 1024. Progress divides both curPos and the total by
							// 1024 and truncates, so a 3000-byte body reports 1 of 2 after a first
							// 1024-byte read and 2 of 2 at the end, while a body under 1024 bytes
							// reports a total of 0.
							if (mReqSize != -1) {
								int size = IO_BUFFER_SIZE;
								// a zero read size would never reach end of stream
								if (mReqSize > 0 && mReqSize < IO_BUFFER_SIZE) {
									size = (int) mReqSize;
								}
								while ((len = content.read(buff, 0, size)) != -1) {
									checkIfCancelled();
									if (mProgressListener != null) {
										curPos += len;
										mProgressListener.progressUpdate((int) (curPos / IO_BUFFER_SIZE), (int) (mReqSize / IO_BUFFER_SIZE));
									}
									fos.write(buff, 0, len);
								}
	
							} else {
								while ((len = content.read(buff)) != -1) {
									checkIfCancelled();
									fos.write(buff, 0, len);
								}
							}
	
							fos.flush();
							} finally {
								// The nested finally closes the input even if closing the file
								// throws.
								try {
									fos.close();
								} finally {
									content.close();
								}
							}
							// The file path, not the file's contents, goes to the String hook;
							// each subclass decides whether to read the file back.
							result = bindData(path, this.context);
						}

						else {
							// Without a path, the whole body is buffered as text, with the
							// listener and expected length passed along for progress.
							String rst = IOUtil.readStreamToMemory(content, mProgressListener, mReqSize);
							result = bindData(rst, this.context);
						}
					}

					return result;
				}

				default: {
					// Any status other than 200 ends up here, including other 2xx codes such as
					// 204.
					ResponseInfo rInfo = new ResponseInfo();
					String respBody = null;

					if (mHttpEntity != null) {
						// The entity is checked for null because a response may carry no body.
						respBody = EntityUtils.toString(mHttpEntity);
						rInfo.putInfo(ResponseInfo.RESPONSE_BODY, respBody);
					}

					rInfo.putInfo(ResponseInfo.RESPONSE_STATUS_CODE, statusCode);
					throw new AppException(AppException.ExceptionStatus.HandleException, response.getStatusLine().getReasonPhrase(), rInfo);
				}
			}

		}

		catch (ParseException e) {
			throw new AppException(AppException.ExceptionStatus.ParseException, e.getMessage());
		}

		catch (IOException e) {
			throw new AppException(AppException.ExceptionStatus.IOException, e.getMessage());
		}
	}

    /**
     * Follows the same flow as the HttpClient handle, with two differences: the copy loop always
     * reads full 1024-byte chunks, and progress is sent only when the length is known.
     */
    @Override
    public T handle(HttpURLConnection response, IProgressListener progressListener) throws AppException {

		checkIfCancelled();
		try {
			int statusCode = response.getResponseCode();
			
			InputStream in = null;

			switch (statusCode) {

				case HttpURLConnection.HTTP_OK: {
					if(response.getContentEncoding() != null){
						String encoding = response.getContentEncoding();
						
						if((encoding != null && "gzip".equalsIgnoreCase(encoding))){
							in = new GZIPInputStream(response.getInputStream());
						}
						else if((encoding != null && "deflate".equalsIgnoreCase(encoding))){
							in = new InflaterInputStream(response.getInputStream());
						}
						else{
							in = response.getInputStream();
						}
					}
					else{
						in = response.getInputStream();
					}

					T result = null;

					if (this.isImageRequest) {
						result = bindData(in);
					}
					else {
						// getContentLength returns an int, -1 when the length is unknown, which is
						// widened to long here.
						long size = response.getContentLength();
						if (TextUtil.isValidate(path)) {
							FileOutputStream fos = new FileOutputStream(path);
							try {
							byte[] buff = new byte[IO_BUFFER_SIZE];
							int len = 0;
							long curPos = 0;
	
							while ((len = in.read(buff)) != -1) {
	
								checkIfCancelled();
	
								curPos = curPos + len;
	
								if (progressListener != null && size != -1) {
									progressListener.progressUpdate((int) (curPos / IO_BUFFER_SIZE), (int) (size / IO_BUFFER_SIZE));
								}
	
								fos.write(buff, 0, len);
							}
	
							fos.flush();
							} finally {
								try {
									fos.close();
								} finally {
									in.close();
								}
							}
	
							result = bindData(path, this.context);
	
						}
						else {
							String rst = IOUtil.readStreamToMemory(in, progressListener, size);
							result = bindData(rst, this.context);
						}
					}
					return result;
				}

				default: {
					ResponseInfo rInfo = new ResponseInfo();
					String respBody = IOUtil.readStreamToMemory(in, null, -1);
					rInfo.putInfo(ResponseInfo.RESPONSE_BODY, respBody);
					rInfo.putInfo(ResponseInfo.RESPONSE_STATUS_CODE, statusCode);
					throw new AppException(AppException.ExceptionStatus.HandleException, response.getResponseMessage(), rInfo);
				}
			}

		}

		catch (FileNotFoundException e) {
			// Listed before IOException because it is a subclass of it; the reverse order would
			// not compile, and this order gives it its own status.
			throw new AppException(AppException.ExceptionStatus.FileNotFoundException, e.getMessage());
		}

		catch (IOException e) {
			throw new AppException(AppException.ExceptionStatus.IOException, e.getMessage());
		}
	}
	
	/**
	 * Both bindData hooks only check cancellation and return null, so a subclass must override the
	 * one its mode uses, or handle returns null.
	 */
	protected T bindData(String path, Context context) throws AppException {
		checkIfCancelled();
		return null;
	}
	
	protected T bindData(InputStream in) throws AppException {
		checkIfCancelled();
		return null;
	}
	
	/**
	 * The setters return this so calls can be chained. They must run before handle, which reads
	 * path, isImageRequest and context.
	 */
	public AbstractCallback<T> setPath(String path) {
		this.path = path;
		return this;
	}
	
	public AbstractCallback<T> setImageRequest(boolean isImageRequest) {
		this.isImageRequest = isImageRequest;
		return this;
	}
	
	public AbstractCallback<T> setContext(Context context) {
		this.context = context;
		return this;
	}
	
	@Override
	public int retryRequest() {
		return 0;
	}
	
	@Override
	public void checkIfCancelled() throws AppException {
        if (isCancelled)
            throw new AppException(AppException.ExceptionStatus.cancelException, "reuqest cancelld");
	}

	/**
	 * Records whether the cancel was forced, readable through isForceCancelled, and marks the
	 * callback cancelled. It touches no open stream, so reading stops only at the next
	 * checkIfCancelled.
	 */
	@Override
	public void cancel(boolean forceCancel) {
		isForceCancelled = forceCancel;
		isCancelled = true;
	}
	
    @Override
    public boolean isForceCancelled() {
        return isForceCancelled;
    }
}
