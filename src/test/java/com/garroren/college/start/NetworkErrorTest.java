package com.garroren.college.start;

import android.app.Activity;
import android.content.Context;

import com.garroren.college.AppTestBase;
import com.garroren.college.MyApplication;
import com.garroren.college.ui.mvp.iview.PublishSuggestIView;
import com.garroren.college.ui.mvp.present.PublishSuggestPresent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A request the server never answers ends the request with the generic network message. */
public class NetworkErrorTest extends AppTestBase {

    @Test
    public void unreachableServerShowsTheNetworkMessage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        PublishSuggestPresent present = new PublishSuggestPresent(MyApplication.app.getAppComponent().getApiservice());
        present.attachView(new PublishSuggestIView() {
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
        });
        server.stop();

        present.submit("建议");
        waitFor(() -> !calls.isEmpty());
        assertEquals("[complete]", calls.toString());
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
