package com.garroren.college.message;

import com.garroren.college.AppTestBase;
import com.garroren.college.ui.activity.HomeActivity;

/** What the message and setting tests share: Home as the splash opens it, where the seed's newer version is offered. */
abstract class MessageTestSupport extends AppTestBase {
    static final String UPDATE = "发现新版本";

    /** Home as the splash opens it; its offer of the newer version declined (not now). */
    protected static HomeActivity openHomeSkippingUpdate() {
        HomeActivity home = openHome();
        answer(UPDATE, "取消");
        return home;
    }
}
