package cn.com.garlevel.common.arch;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates view models through their constructor taking the data repository, so each view model
 * is given the repository it reads from.
 */
public class LLViewModelFactory implements ViewModelProvider.Factory {

    private final LLDataRepository mDataRepository;

    public LLViewModelFactory(@NonNull LLDataRepository dataRepository) {
        this.mDataRepository = dataRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor(LLDataRepository.class);
            constructor.setAccessible(true);
            return constructor.newInstance(mDataRepository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
