/*
 * Adds to BaseIView one callback taking a new-message count, passed as a String.
 */
package com.garroren.college.ui.mvp.iview.fragmentview;

import com.garroren.college.ui.mvp.base.BaseIView;

public interface SquareFragmentView extends BaseIView {

    void setNewMsgCount(String count);
}
