/*
 * A test of CommonRcvAdapter with four strings, where getItemType sorts them into words and
 * numbers. Rows of one type share a view type. createItem makes a LabelItem for the row's type,
 * and handleData receives the data after getConvertedData has changed it. bind drives
 * onCreateViewHolder and onBindViewHolder by hand, with a FrameLayout parent, and reads back what
 * the row's text shows.
 */
package kale.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import kale.adapter.item.AdapterItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonRcvAdapterTest {

    /** Shows the text it is given, prefixed by the type it was made for. */
    private static class LabelItem implements AdapterItem<String> {
        /**
         * The type string the item was created for; it becomes the prefix of every label this item
         * shows.
         */
        final String type;
        /**
         * Set only in bindViews, so handleData before bindViews would throw a
         * NullPointerException.
         */
        TextView text;

        LabelItem(String type) {
            this.type = type;
        }

        @Override
        public int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindViews(View root) {
            text = root.findViewById(android.R.id.text1);
        }

        @Override
        public void setViews() {
        }

        @Override
        public void handleData(String s, int position) {
            // For example, type "number" and data "8" give "number:8".
            text.setText(type + ":" + s);
        }
    }

    /** Words are one type, numbers another; a number's row shows it doubled. */
    private final CommonRcvAdapter<String> adapter = new CommonRcvAdapter<String>(Arrays.asList("one", "2", "three", "4")) {
        @Override
        public AdapterItem createItem(String type) {
            return new LabelItem(type);
        }

        @Override
        public String getItemType(String s) {
            // Only all-digit strings are numbers: "2" and "4" here, while "-3" or "" would be
            // words.
            return s.matches("\\d+") ? "number" : "word";
        }

        @Override
        public Object getConvertedData(String s, String type) {
            // "4" becomes "8". A digit string beyond int range makes parseInt throw, and a value
            // above half of Integer.MAX_VALUE wraps to a negative number when doubled.
            return type.equals("number") ? String.valueOf(Integer.parseInt(s) * 2) : s;
        }
    };

    private String bind(int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The holder is created for the view type of the given position, as RecyclerView would do
        // before binding it.
        CommonRcvAdapter.RcvAdapterItem holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        // The label is read from the LabelItem that the holder carries.
        return ((LabelItem) holder.item).text.getText().toString();
    }

    @Test
    public void rowsOfOneTypeShareAViewTypeAndEachGetsTheItemOfItsType() {
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
        assertEquals(adapter.getItemViewType(1), adapter.getItemViewType(3));
        // "one" and "2" differ in type, so their view types must differ too.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));

        assertEquals("word:three", bind(2));
        // Position 3 holds "4": its type is number, it is converted to "8" and shown as
        // "number:8".
        assertEquals("number:8", bind(3));
    }
}
