/*
 * Sorts group members by their first-pinyin key so that "@" comes before every other key and "#"
 * after every other key, while the remaining keys keep natural String order.
 */
package com.garroren.college.widget.contact;

import com.garroren.college.bean.study_circle.SCSGroupMemberBean;

import java.util.Comparator;

/**
 * 按首字母拼音排序, "@" 排在最前, "#" 排在最后
 */
public class CommonPinyinComparator implements Comparator<SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers> {

    @Override
    public int compare(SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers o1, SCSGroupMemberBean.SCSGroupMemberData.SCSGroupMembers o2) {

        if (o1.getMemberFirstPinying().equals(o2.getMemberFirstPinying())) {
            return 0;
        }
        // This runs only after the equality check, so a pair of two "@" or two "#" never gets
        // here; for example, "@" against "A" gives -1, and "B" against "@" falls through to the
        // next branch and gives 1.
        if (o1.getMemberFirstPinying().equals("@") || o2.getMemberFirstPinying().equals("#")) {
            //前面排
            return -1;
        } else if (o1.getMemberFirstPinying().equals("#") || o2.getMemberFirstPinying().equals("@")) {//后面排
            return 1;
        } else {
            return o1.getMemberFirstPinying().compareTo(o2.getMemberFirstPinying());
        }
    }
}
