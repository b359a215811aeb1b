/*
 * ViewModel base that keeps the repository given to its constructor and returns it cast to the
 * subclass's repository type T.
 */
package cn.com.garlevel.common.arch;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public class LLViewModel<T extends LLDataRepository> extends ViewModel {

    private final LLDataRepository mDataRepository;

    /**
     * Unchecked cast. The constructor accepts any LLDataRepository, so callers must pass one that
     * is actually of type T.
     */
    @SuppressWarnings(value = "unchecked")
    protected T getDataRepository() {
        return (T) mDataRepository;
    }

    public LLViewModel(@NonNull LLDataRepository dr) {
        this.mDataRepository = dr;
    }
}
