/*
 * Stand-in for the Gensee SDK (not served by any registry): the answer of an SDK task such as
 * VodSite.init.
 */
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ret, int iret, String desc);
}
