/*
 * Base bottom-sheet dialog that creates its view binding from the subclass's generic type
 * argument. It then runs the initView, initData and initListener hooks in that order. binding is
 * assigned before any hook runs, so subclasses can use it inside the hooks. onCreate applies the
 * BottomSheetEdit style before the dialog is built.
 */
package com.lanvotra.ykt_student.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvotra.ykt_student.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseBootSheetDialogFragment<T extends ViewBinding> extends BottomSheetDialogFragment {

    protected T binding;

    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is created, for the theme to take
        // effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetEdit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflate the binding class given as the generic type argument via its static inflate method
        Class<T> cls = (Class<T>) ((ParameterizedType) this.getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        // The lookup above needs getGenericSuperclass to be a ParameterizedType. The concrete
        // class must therefore extend this one directly with a binding type, as in Foo extends
        // BaseBootSheetDialogFragment<FooBinding>; a further subclass gets a plain Class and the
        // cast fails.
        try {
            Method m = cls.getDeclaredMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class);
            // The receiver is null because inflate is static. attachToRoot is false so the
            // fragment machinery attaches the root itself. If reflection fails, the exception is
            // only printed and binding stays null.
            binding = (T) m.invoke(null, getLayoutInflater(), container,
                    false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    public void CanceledOnTouchOutside() {
        // Needs getDialog() to be non-null, so call it only after the dialog has been created.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void initView() {

    }

    public void initData() {

    }

    public void initListener() {

    }

}
