/*
 * Presents a study-circle article. It takes the article from the launching Intent and loads its
 * detail. It forwards comment, like, share, pin, report, delete and join requests to the model and
 * passes each result to the view. The model holds the article id, list bean and detail, and the
 * getters here read them back from it. Several methods cast the view's context to Activity or
 * AppCompatActivity, so the view must be backed by one.
 */
package com.garroren.college.ui.mvp.present;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.bean.study_circle.StudyArticleCommitBean;
import com.garroren.college.bean.study_circle.StudyArticleDetail;
import com.garroren.college.bean.study_circle.StudyArticleLikeBean;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.bean.study_circle.StudyJoinResult;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.StudyArticleConstract;
import com.garroren.college.ui.mvp.model.StudyArticleModel;
import com.garroren.college.utils.Parameter;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.dialog.ShareDialog;

import javax.inject.Inject;

public class StudyArticlePresent extends BasePresentImpl<StudyArticleConstract.IView, StudyArticleConstract.IModel> {

    @Inject
    StudyArticlePresent(StudyArticleModel model) {
        super(model);
    }

    /**
     * A Parcelable "article" extra is stored and shown at once, with no request. Without it, only
     * the "articleId" string is stored and the detail is fetched as a refresh.
     */
    public void getData(Intent _intent) {
        StudyArticleListBean article = _intent.getParcelableExtra("article");
        if (article == null) {
            String articleId = _intent.getStringExtra("articleId");
            iModel.setArticleId(articleId);
            loadArticle(true);
        } else {
            iModel.setArticleBean(article);
            iView.showInitView(article);
        }
    }

    /**
     * 加载学习圈文章详情
     *
     * @param isRefresh 是否刷新
     */
    public void loadArticle(final boolean isRefresh) {
        // The refresh flag is passed back to the view unchanged, together with the detail.
        iModel.loadData(isRefresh, new StudyArticleConstract.OnLoadDataResult() {
            @Override
            public void onResult(StudyArticleDetail data) {
                iView.onLoadArticleResult(isRefresh, data);
            }
        });
    }


    /**
     * 申请加入学习圈
     */
    public void requestJoinStudyRange() {
        // Success is shown only as a toast; the returned StudyJoinResult is not inspected.
        iModel.requestJoin(new StudyArticleConstract.OnJoinCircleResult() {
            @Override
            public void onResult(StudyJoinResult resultJoin) {
                SystemUtils.showToast(iView.getContext(),"申请成功");
            }
        });
    }


    /**
     * 输入文字内容回调 默认为学习圈文章回复
     */
    public void requestCommit(String id, String msg, String userReUserName) {
        // Length is checked before the reply prefix is added. A 500-character message replying to
        // user ab therefore becomes 506 characters (回复@ab: adds six) and is still sent.
        if (StringUtil.isEmpty(msg)) {
            SystemUtils.showToast(iView.getContext(), "不能为空");
        } else if (msg.length() > 500) {
            SystemUtils.showToast(iView.getContext(), "评论不能多于500字");
        } else {
            // A non-empty reply target puts 回复@name: in front of the text, so the comment is sent
            // as a reply to that user.
            if (StringUtil.isNotEmpty(userReUserName)) {
                msg = "回复@" + userReUserName + ":" + msg;
            }
            iModel.requestCommit(id,
                    msg,
                    new StudyArticleConstract.OnCommitResult() {
                        @Override
                        public void onResult(StudyArticleCommitBean resul, int position) {
                            iView.onMsgResult(resul, position);
                        }
                    });
        }

    }

    /**
     * 删除消息
     */
    public void deleteCommitMsg(String id) {
        iModel.deleteMsg(id, new StudyArticleConstract.OnDeleteMsgResult() {
            @Override
            public void onResult(String commentCount) {
                iView.onDeleteMsgResult(commentCount);
            }
        });
    }

    /**
     * 分享
     */
    public void share() {
        // The global share flag is set before the bundle is checked, so it changes even when the
        // model returns a null bundle and no dialog appears.
        Parameter.SHARE_FLAG = SharedBackEvent.STUDY_ARTICLE_FLAG;
        Bundle bundle = iModel.getshareBundle();
        if (bundle != null) {
            ShareDialog sharedialog = new ShareDialog();
            sharedialog.setArguments(bundle);
            // The dialog is shown through the support fragment manager, which is why the context
            // must be an AppCompatActivity.
            sharedialog.show(((AppCompatActivity) iView.getContext()).getSupportFragmentManager(), "ShareDialog");
        }
    }

    /**
     * 分享回调
     */
    public void onShareBack() {
        // After the model records the share, the view gets the share count read from the model's
        // article detail, so that detail must already be loaded.
        iModel.onShare(new StudyArticleConstract.OnRequestResult() {
            @Override
            public void onResult() {
                iView.onShareResult(getArticleDetail().getReData().getShareCount());
            }
        });
    }

    /**
     * 点赞
     */
    public void likeClick() {
        iModel.requestLike(new StudyArticleConstract.OnLikeResult() {
            @Override
            public void onResult(StudyArticleLikeBean resultLike, int position) {
                iView.onLikeResult(resultLike, position);
            }
        });
    }

    /**
     * 置顶
     */
    public void toTop() {
        iModel.requestTop(new StudyArticleConstract.OnRequestResult() {
            @Override
            public void onResult() {
                iView.onToTopResult();
            }
        });
    }

    /**
     * 举报
     */
    public void inform() {
        iModel.requestInform(new StudyArticleConstract.OnRequestResult() {
            @Override
            public void onResult() {
                iView.onInformResult();
            }
        });
    }

    /**
     * 删除
     */
    public void delete() {
        iModel.requestDeleta(new StudyArticleConstract.OnRequestResult() {
            @Override
            public void onResult() {
                iView.onDeleteResult();
            }
        });

    }

    public String getArticleId() {
        return iModel.getArticleId();
    }

    public StudyArticleListBean getArticleBean() {
        return iModel.getArticleBean();
    }

    public StudyArticleDetail getArticleDetail() {
        return iModel.getArticleDetail();
    }

    public String getArticleUserId() {
        return iModel.getArticleUserId();
    }

    public String getArticleStatus() {
        return iModel.getArticleStatus();
    }

    /**
     * Reads through the loaded detail, so it must only be called after loadArticle has produced
     * one.
     */
    public String getUserStatus() {
        return iModel.getArticleDetail().getReData().getUserStatus();
    }

    /**
     * Returns the model's current list bean to the calling screen under RESULT_DATA with
     * RESULT_CODE; the context must be an Activity.
     */
    public void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StudyArticleModel.RESULT_DATA, iModel.getArticleBean());
        intent.putExtras(bundle);
        ((Activity) iView.getContext()).setResult(StudyArticleModel.RESULT_CODE, intent);
    }
}
