/*
 * Opens the community tab on its review page and checks that a topic in review can be reported but
 * not opened. It then reports the topic with a reason, and cancels a second report screen built
 * from the same intent.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.dravotra.sft.fresh.model.Topic;
import com.dravotra.view.PullDownView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Topics in review can be reported from the "checking" tab; a reason is picked and confirmed. */
public class CommuReportTest extends CommuBase {

    @Test
    public void aTopicInReviewIsReported() {
        TabCommunityActivity tab = Robolectric.buildActivity(TabCommunityActivity.class).setup().get();
        ((ViewPager) tab.findViewById(R.id.commu_viewpager)).setCurrentItem(3);
        // Page 3 of the community pager holds the topics in review.
        idle();
        ListView list = ((PullDownView) tab.findViewById(R.id.checking_pulldownview)).getListView();
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);

        // On a topic in review, the replies button starts the report screen, with the topic as a
        // serializable extra.
        row(list, "晒晒我的水果早餐").findViewById(R.id.topics_item_replies).performClick();
        Intent report = shadowOf(tab).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(((Topic) report.getSerializableExtra("topic")).getBody().startsWith("晒晒我的水果早餐"));
        // A topic in review cannot be opened yet.
        clickRow(list, "晒晒我的水果早餐");
        assertEquals("还在审核中", ShadowToast.getTextOfLatestToast());

        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        GridView reasons = (GridView) activity.findViewById(R.id.report_gridView);
        // The grid offers six reasons. clickRow works on the grid too, since it searches the
        // laid-out children of any AdapterView.
        assertEquals(6, reasons.getAdapter().getCount());
        clickRow(reasons, "广告");
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The captured intent is reused, so this second screen is for the same topic.
        ReportActivity cancelled = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        cancelled.findViewById(R.id.report_cancel).performClick();
        assertTrue(cancelled.isFinishing());
    }
}
