package cn.com.garlevel.soundmark.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the fragments of a SoundmarkBaseActivity4SupportFragment: the view of getResId() is set
 * up in initView; start() shows the next fragment above this one.
 */
public abstract class SoundmarkBaseFragment4Support extends SupportFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResId(), container, false);
        initView(view);
        return view;
    }

    public abstract int getResId();

    public abstract void initView(View view);

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(View view, int id) {
        return (T) view.findViewById(id);
    }
}
