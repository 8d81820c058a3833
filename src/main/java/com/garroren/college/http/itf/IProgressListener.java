/*
 * Callback for read progress; IOUtil passes both values in 1024-byte units.
 */
package com.garroren.college.http.itf;

public abstract interface IProgressListener {
    void progressUpdate(int percent, int allLength);
}
