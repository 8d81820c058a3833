/*
 * Marks the about screen's view, adding nothing beyond what BaseIView declares.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.ui.mvp.base.BaseIView;

public interface AboutIview extends BaseIView {
}
