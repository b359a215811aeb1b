/*
 * Carries the page to navigate to as one of the Page constants, posted on RxBus2; the IntDef with
 * source retention lets lint flag callers passing other ints.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NavEvent {

    @IntDef({Page.PAGE_REPEAT_1, Page.PAGE_EXPLANATION, Page.PAGE_REPEAT_2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Page{
        int PAGE_REPEAT_1 = 1;
        int PAGE_EXPLANATION = 2;
        int PAGE_REPEAT_2 = 3;
    }

    private @Page int page;
    public NavEvent(@Page int page){
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
