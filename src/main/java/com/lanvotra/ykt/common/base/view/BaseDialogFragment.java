package com.lanvotra.ykt.common.base.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Dialog base that inflates the ViewBinding named by its generic type argument, then runs
 * initView, initData and initListener in that order. Subclasses size the window in onResume.
 */
public class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    protected T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // No title bar and no framed background, so the layout fills the size set in onResume.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The binding is the type argument of the subclass's own superclass (this class or the app's
        // BaseDialogFragment), so dialogs extend one of them directly with a concrete binding.
        Class<T> cls = (Class<T>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (T) cls.getDeclaredMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class).invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + cls, e);
        }
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    public void CanceledOnTouchOutside() {
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void initView() {

    }

    public void initData() {

    }

    public void initListener() {

    }
}
