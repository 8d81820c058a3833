/*
 * View for submitting a suggestion, which is told only that a submit result has arrived.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.ui.mvp.base.BaseIView;

public interface PublishSuggestIView extends BaseIView {
  void onSubmitResult();
}
