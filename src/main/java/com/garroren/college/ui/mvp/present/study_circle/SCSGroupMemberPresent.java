/*
 * Loads a circle's member list through the injected model, keeps it sorted with a pinyin
 * comparator and applies member actions to that held copy. initParam must run first: it reads the
 * circle id and identity from the intent, builds the comparator and starts the first load. Each
 * reply replaces datas, sorts its members, gives the bean to the view and posts the member count
 * on the EventBus. Replies to member actions edit the held list in place and return the index for
 * the view to redraw.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.content.Intent;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.SCSGroupMemberBean;
import com.garroren.college.service.event.StringEvent;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.base.RequestResultListener;
import com.garroren.college.ui.mvp.contract.study_circle.SCSGroupMemberContract;
import com.garroren.college.ui.mvp.model.study_circle.SCSGroupMemberModel;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.contact.CommonPinyinComparator;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SCSGroupMemberPresent extends BasePresentImpl<SCSGroupMemberContract.IView, SCSGroupMemberContract.IModel> {

    public final static String CIRCLE_ID = "circle_id";
    public final static String IDENTITY = "identity";
    private String circleId;
    private String identity;
    /**
     * Last loaded response, null before the first reply; positions passed in by the view index
     * into its member list.
     */
    private SCSGroupMemberBean datas;
    private String mMemberId;
    private String mOptions;
    private CommonPinyinComparator mComparator;

    @Inject
    public SCSGroupMemberPresent(SCSGroupMemberModel model) {
        super(model);
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void initParam(Intent intent) {
        circleId = intent.getStringExtra(CIRCLE_ID);
        identity = intent.getStringExtra(IDENTITY);
        // Built before the load starts, since the reply sorts with it.
        mComparator = new CommonPinyinComparator();
        reqGroupMemberData();
    }

    public ArrayList<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers> getMembers() {
        // Gives an empty list before a reply or when there are no members; otherwise it returns
        // the held list itself, so a caller's edits change datas too.
        return datas == null || datas.getReData().getMembers() == null ?
                new ArrayList<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers>() : datas.getReData().getMembers();
    }

    /**
     * 请求成员列表
     */
    public void reqGroupMemberData() {
        iModel.reqGroupMsgData(circleId, new RequestResultListener<SCSGroupMemberBean>() {
            @Override
            public void onResult(SCSGroupMemberBean scsGroupMemberBean) {
                datas = scsGroupMemberBean;
                //在这里进行排序
                ArrayList<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers> mems = datas.getReData().getMembers();
                // This sorted order is the one that pos in reqGroupMemberOptions and the indexes
                // returned by changeMemIdentity and deleteMember refer to; a null list is left
                // unsorted.
                if (mems != null) Collections.sort(mems, mComparator);
                datas.getReData().setMembers(mems);
                iView.setData(scsGroupMemberBean);
                // The count is posted as a StringEvent with code 3, the same event deleteMember
                // posts after lowering the count.
                EventBus.getDefault().post(new StringEvent(true,3,datas.getReData().getMemberNum()));
            }
        });
    }

    /**
     * 成员设置类
     *
     * @param pos
     * @param option
     */
    public void reqGroupMemberOptions(final int pos, String option) {
        // pos indexes the sorted list held in datas. The callback uses copies of the member id
        // and option taken for this call, so a later call made before the reply arrives does not
        // change what the reply applies to.
        mMemberId = datas.getReData().getMembers().get(pos).getMemberId();
        mOptions = option;
        final String memberId = mMemberId;
        final String options = mOptions;
        iModel.reqGroupMsgDataOptions(circleId, memberId, options, new RequestResultListener<BooleanReqBean>() {
            @Override
            public void onResult(BooleanReqBean scsGroupMemberOptionBean) {
                // Any option other than "1" or "3" is handled as a removal from the local list.
                if ("1".equals(options) || "3".equals(options))
                    iView.changeIdentity(changeMemIdentity(memberId, options), options, scsGroupMemberOptionBean.getReData());
                else iView.deleteData(deleteMember(memberId), scsGroupMemberOptionBean.getReData());
            }
        });
    }

    public String getMemberNum() {
        // Reads datas directly, so a response must have arrived; a missing count becomes an empty
        // string.
        return datas.getReData().getMemberNum() == null ? "" : datas.getReData().getMemberNum();
    }

    /**
     * 修改列表成员的身份
     */
    public int changeMemIdentity(String mId, String option) {
        // Changes only the first member with the id and returns its index, or -1 if none matches.
        // Option "1" sets identity "2" and option "3" sets identity "3", each with its display
        // text; any other option changes nothing but still returns the index.
        int pos = -1;
        ArrayList<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers> mems = datas.getReData().getMembers();
        for (int i = 0; i < mems.size(); i++) {
            if (mems.get(i).getMemberId().equals(mId)) {
                if ("1".equals(option)) {
                    mems.get(i).setMemberIdentity("2");
                    mems.get(i).setMemberIdentityDesc("管理员");
                } else if ("3".equals(option)) {
                    mems.get(i).setMemberIdentity("3");
                    mems.get(i).setMemberIdentityDesc("成员");
                }
                pos = i;
                break;
            } else continue;
        }
        return pos;
    }

    /**
     * 删除列表成员
     */
    public int deleteMember(String mId) {
        // Removes the first member with the id and returns its old index, or -1. The count drops
        // by one only when it is a non-empty number above zero, e.g. "12" becomes "11" and is
        // posted; "0" stays as is. A non-numeric count makes Integer.parseInt throw.
        int pos = -1;
        ArrayList<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers> mems = datas.getReData().getMembers();
        for (int i = 0; i < mems.size(); i++) {
            if (mems.get(i).getMemberId().equals(mId)) {
                pos = i;
                mems.remove(i);
                if (StringUtil.isNotEmpty(datas.getReData().getMemberNum())) {
                    if (Integer.parseInt(datas.getReData().getMemberNum()) > 0) {
                        String num = "" + (Integer.parseInt(datas.getReData().getMemberNum()) - 1);
                        datas.getReData().setMemberNum(num);
                        EventBus.getDefault().post(new StringEvent(true,3,num));
                    }
                }
                // Leaving right after remove stops the loop from stepping over indexes that the
                // removal shifted down by one.
                break;
            } else continue;
        }
        return pos;
    }

}
