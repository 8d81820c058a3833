/*
 * Drives presenters and models straight against routes replaced on the test server, using small
 * view and callback classes that record each call as text into one shared list. The list is then
 * compared with the expected sequence, so order matters. A page with rows reports a result; an
 * empty page reports completion and then no more data; a not-logged-in answer starts LoginActivity
 * with a toast; a failure code shows its message; a stopped server gives the network toast.
 */
package com.garroren.college.start;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.garroren.college.AppTestBase;
import com.garroren.college.MyApplication;
import com.garroren.college.bean.MsgListActiveBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.server.Routes;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.mvp.iview.ActiveInfIView;
import com.garroren.college.ui.mvp.iview.PublishSuggestIView;
import com.garroren.college.ui.mvp.model.MyStudyRangeListModel;
import com.garroren.college.ui.mvp.model.MyStudyRangeListModel_Factory;
import com.garroren.college.ui.mvp.model.SettingModel;
import com.garroren.college.ui.mvp.present.ActiveInfPresent;
import com.garroren.college.ui.mvp.present.PublishSuggestPresent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dagger.internal.MembersInjectors;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The result envelope every screen rests on, through the app's presenters (BasePresent) and models
 * (BaseDataModel): 200 with an empty list ends the list, 201 opens the login screen, another code
 * shows its message, no answer the network message.
 */
public class ResultEnvelopeTest extends AppTestBase {
    /**
     * A plain Activity, launched for each test, serves as the context for the views and models.
     */
    private Activity host;
    private ApiService api;
    /**
     * Records each callback as a short phrase, in order, and is shared by every view and callback
     * here; each test instance starts with it empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        host = launch(Activity.class, null);
        api = MyApplication.app.getAppComponent().getApiservice();
    }

    @Test
    public void emptyListOfA200MeansNoMoreData() {
        JsonArray rows = new JsonArray();
        rows.add(JsonParser.parseString("{\"msgTitle\": \"开学通知\", \"msgDesc\": \"新课上线\"}"));
        // The route reads the pager parameter, taken as 1 when it is missing, and answers page 1
        // with the one row and any other page with an empty list.
        server.route("mobi/notice/message-list", req -> rowsOf(req.integer("pager", 1) == 1 ? rows : new JsonArray()));
        ActiveInfPresent present = new ActiveInfPresent(api);
        present.attachView(new NoticeView());
        Bundle bundle = new Bundle();
        // Selects the activity kind of messages before any request is made.
        bundle.putString(ActiveInfPresent.MSG_TYPE_ID, ActiveInfPresent.MSG_TYPE_ID_ACTIVE);
        present.getBundleData(bundle);

        // requestMsg(true) loads the first page, and onRequestResult records the row's title.
        present.requestMsg(true);
        waitFor(() -> !calls.isEmpty());
        assertEquals("[result 开学通知]", calls.toString());
        // requestMsg(false) asks for the next page, which is empty; that produces complete and
        // then no more, in that order.
        present.requestMsg(false);
        waitFor(() -> calls.size() > 1);
        assertEquals("[result 开学通知, complete, no more]", calls.toString());

        // a model: a page past the last one
        server.route("mobi/studycircle/myStudycircle", req -> JsonParser.parseString(
                "{\"pager\": {\"curpage\": 2, \"totalPage\": 1, \"totalItems\": 0}, \"rows\": []}"));
        // The model is built through its Dagger factory, with no member injection and with
        // providers that return the host and the API service.
        MyStudyRangeListModel model = MyStudyRangeListModel_Factory.create(MembersInjectors.noOp(), () -> host, () -> api).get();
        calls.clear();
        model.addCallBack(new CallBack());
        // The success callback never runs: only complete and no more are recorded.
        model.getCircleList(false, bean -> calls.add("result"));
        waitFor(() -> !calls.isEmpty());
        assertEquals("[complete, no more]", calls.toString());
    }

    @Test
    public void notSignedInOpensTheLoginScreen() {
        // Both routes answer with the not-logged-in envelope.
        server.route("mobi/core-Product-Feedback/advise-Add", req -> Routes.notLogged());
        server.route("mobi/login-out", req -> Routes.notLogged());
        PublishSuggestPresent present = new PublishSuggestPresent(api);
        present.attachView(new SuggestView());

        present.submit("建议");
        started(LoginActivity.class);
        waitForToast("请先登录");

        new SettingModel(host, api).loginout(() -> calls.add("logged out"));
        started(LoginActivity.class);
        // Nothing was recorded: neither the suggestion view's callbacks nor the logout callback
        // ran, yet each call started the login screen.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void anotherCodeShowsItsMessage() {
        server.route("mobi/core-Product-Feedback/advise-Add", req -> Routes.fail("内容不能为空"));
        server.route("mobi/notice/message-list", req -> Routes.fail("消息暂不可用"));
        server.route("mobi/login-out", req -> Routes.fail("退出失败"));
        PublishSuggestPresent suggest = new PublishSuggestPresent(api);
        suggest.attachView(new SuggestView());
        suggest.submit("建议");
        // A failure code is shown to the user as the server's message in a toast.
        waitForToast("内容不能为空");

        // a list bean cannot hold the message: it comes through the converter as the error
        ActiveInfPresent notices = new ActiveInfPresent(api);
        notices.attachView(new NoticeView());
        // An empty bundle means no message kind is set.
        notices.getBundleData(new Bundle());
        notices.requestMsg(true);
        waitForToast("消息暂不可用");
        // Across both failures the list holds a single complete, with no result and no more-data
        // call.
        assertEquals("[complete]", calls.toString());

        new SettingModel(host, api).loginout(() -> calls.add("logged out"));
        waitForToast("退出失败");
        // A refused logout adds nothing to the list and does not run its callback.
        assertEquals("[complete]", calls.toString());
        assertNothingStarted();
    }

    /** A request the server never answers ends with the generic network message. */
    @Test
    public void anUnreachableServerShowsTheNetworkMessage() {
        PublishSuggestPresent present = new PublishSuggestPresent(api);
        present.attachView(new SuggestView());
        // The server is stopped before the call, so the call gets no answer at all.
        server.stop();

        present.submit("建议");
        waitFor(() -> !calls.isEmpty());
        // The view still gets its complete call, but submitted is never recorded.
        assertEquals("[complete]", calls.toString());
        assertEquals("网络异常，请稍后再试", toast());
    }

    /**
     * Builds an object holding only the given rows array, which the notice route returns as its
     * answer.
     */
    private static JsonObject rowsOf(JsonArray rows) {
        JsonObject reData = new JsonObject();
        reData.add("rows", rows);
        return reData;
    }

    /**
     * Model callback that records completion and no-more into the same list as the views.
     */
    private class CallBack implements com.garroren.college.ui.mvp.base.BaseDataModel.CallBack {
        @Override
        public void requestComplete() {
            calls.add("complete");
        }

        @Override
        public void onNoMoreData() {
            calls.add("no more");
        }
    }

    /**
     * Suggestion view whose context is the host activity; it records each callback it receives.
     */
    private class SuggestView implements PublishSuggestIView {
        @Override
        public Context getContext() {
            return host;
        }

        @Override
        public void requestComplete() {
            calls.add("complete");
        }

        @Override
        public void onNoMoreData() {
            calls.add("no more");
        }

        @Override
        public void onSubmitResult() {
            calls.add("submitted");
        }
    }

    /**
     * Notice list view whose context is the host activity; it records results as well as
     * completion and no-more calls.
     */
    private class NoticeView implements ActiveInfIView {
        @Override
        public Context getContext() {
            return host;
        }

        @Override
        public void requestComplete() {
            calls.add("complete");
        }

        @Override
        public void onNoMoreData() {
            calls.add("no more");
        }

        @Override
        public void onRequestResult(boolean isRefresh, MsgListActiveBean data) {
            // Records only the first row's title, so a result with no rows would throw here.
            calls.add("result " + data.getReData().getRows().get(0).getMsgTitle());
        }
    }
}
