/*
 * Reusable empty-state view: the constructor inflates the empty-list layout into this LinearLayout
 * and binds its image and text, after which setEmptyInf changes the message.
 */
package com.garroren.college.widget.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garroren.college.R;

import javax.inject.Inject;

public class EmptyListView extends LinearLayout {
  @BindView(R.id.imageview_bg)
  ImageView mImageviewBg;
  @BindView(R.id.textview_nodata)
  TextView mTextviewNodata;

  @Inject
  public EmptyListView(Context context) {
    this(context, null);
  }

  public EmptyListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.wight_empty_list, this);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {

  }

  public void setEmptyInf(String str) {
    mTextviewNodata.setText(str);
  }
}
