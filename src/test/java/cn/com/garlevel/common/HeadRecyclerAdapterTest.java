/*
 * Checks that HeadRecyclerAdapter puts the header view at adapter position 0 and shifts the data
 * below it. With three items the count is four, binding receives the data index, and a click on
 * child 3 reports data index 2 with "c". The anonymous subclass only creates plain TextViews and
 * writes "index:data" into them, so the bound positions can be read off the rows.
 */
package cn.com.garlevel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.adapter.HeadRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeadRecyclerAdapterTest {

    @Test
    public void rowsAndClicksGoByDataIndexBelowTheHeader() {
        Context context = RuntimeEnvironment.getApplication();
        HeadRecyclerAdapter<String> adapter = new HeadRecyclerAdapter<String>() {
            @Override
            public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBind(RecyclerView.ViewHolder holder, int realPosition, String data) {
                ((TextView) holder.itemView).setText(realPosition + ":" + data);
            }
        };
        View header = new View(context);
        List<String> clicked = new ArrayList<>();
        adapter.setHeaderView(header);
        adapter.addDatas(Arrays.asList("a", "b", "c"));
        adapter.setOnItemClickListener((position, data) -> clicked.add(position + ":" + data));

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Measuring and laying out at a fixed 480x800 makes the RecyclerView create and bind its
        // children; that height holds all four short rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(4, adapter.getItemCount());
        assertSame(header, list.getChildAt(0));
        assertEquals("0:a", ((TextView) list.getChildAt(1)).getText().toString());
        // Child 3 is the third data row because child 0 is the header, so the listener receives 2,
        // not 3.
        list.getChildAt(3).performClick();
        assertEquals(Arrays.asList("2:c"), clicked);
    }
}
