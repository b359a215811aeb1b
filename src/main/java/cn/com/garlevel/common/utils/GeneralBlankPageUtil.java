/*
 * Binds the included layout on every call, fills its icon and tip, and shows it; hiding uses GONE
 * so the blank page takes no space.
 */
package cn.com.garlevel.common.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import cn.com.garlevel.common.databinding.GeneralBlankPageBinding;

/**
 * The blank page (an included general_blank_page) shown in place of an empty list.
 */
public final class GeneralBlankPageUtil {

    private GeneralBlankPageUtil() {
    }

    public static void showGeneralBlankPage(View page, Drawable icon, String tip) {
        // page must be the blank page's root view, or bind cannot find ivTip and tvTip.
        GeneralBlankPageBinding vb = GeneralBlankPageBinding.bind(page);
        vb.ivTip.setImageDrawable(icon);
        vb.tvTip.setText(tip);
        page.setVisibility(View.VISIBLE);
    }

    public static void hidGeneralBlankPage(View page) {
        page.setVisibility(View.GONE);
    }
}
