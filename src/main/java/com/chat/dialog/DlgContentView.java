package com.chat.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.databinding.ViewWorkOpBinding;

import java.util.List;

/**
 * The content of an actions dialog: one row per action, the operations above the changes; a tap
 * on a row calls doClick with its action id.
 */
public abstract class DlgContentView extends LinearLayout {
    private final ViewWorkOpBinding vb;

    public DlgContentView(Context context) {
        super(context);
        vb = ViewWorkOpBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initWorkOpInfo(List<ActionItem> operations, List<ActionItem> changes) {
        addItems(vb.llWorkOp, operations);
        addItems(vb.llWorkChange, changes);
    }

    private void addItems(LinearLayout parent, List<ActionItem> items) {
        parent.removeAllViews();
        for (ActionItem item : items) {
            TextView row = new TextView(getContext());
            row.setText(item.title);
            row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> doClick(item.actionId));
            parent.addView(row);
        }
    }

    public abstract void doClick(int actionId);
}
