/*
 * Subclasses supply getLayoutId and override the no-argument onCreateView hook; the fields bound
 * by ButterKnife are valid from that hook until onDestroyView.
 */
package com.wd.groupbuying.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.fragment.app.Fragment;

/**
 * <p>描述：Fragment基类：加载布局，绑定控件，再调用 onCreateView() 钩子</p>
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        onCreateView();
        return view;
    }

    /**
     * Runs after the views are bound.
     */
    protected void onCreateView() {
    }

    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        // Bound fields are nulled here, so subclasses must not touch them after this point.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }
}
