/*
 * Reports whether another page follows the current one by comparing the view model's total count
 * with its current position plus one.
 */
package org.galrodex.app.lib.arch.presenter.oraltest;

import org.galrodex.app.lib.arch.viewmodel.oraltest.OfficialTestViewModel;

public class OfficialTestPresenter {
    private final OfficialTestViewModel viewModel;

    public OfficialTestPresenter(OfficialTestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 是否有下页
     */
    public boolean isHaveNextPage() {
        return viewModel.getAllCount() != viewModel.getCurrentStudyPos() + 1;
    }
}
