package com.talreria.common.search;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talreria.common.R;
import com.talreria.common.StandIn;
import com.talreria.common.StandInApp;
import com.talreria.common.home.Seen;
import com.talreria.common.ui.home.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, qualifiers = "w360dp-h2000dp")
public class SearchTest {

    @Test
    public void searchingAKeywordShowsTheServersRooms() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText("阿森纳");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Seen.waitForText(activity, "阿森纳vs切尔西 全场解说");
        assertEquals("阿森纳", StandIn.server().requestsTo("dc-search/search/v1").get(0).getRequestUrl().queryParameter("keywords"));
    }
}
