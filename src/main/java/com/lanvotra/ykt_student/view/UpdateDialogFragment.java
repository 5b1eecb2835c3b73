package com.lanvotra.ykt_student.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.databinding.FragmentUpdateBinding;
import com.lanvotra.ykt_student.utils.AppUtils;

/**
 * App update prompt. Update opens the download URL in the browser, which downloads the apk and hands
 * it to the installer. A forced update (forceVersionCode above the installed code) has no close
 * button and cannot be cancelled.
 */
public class UpdateDialogFragment extends BaseDialogFragment<FragmentUpdateBinding> {
    private static final String ARG_BEAN = "AppVersionBean";

    private AppVersionBean bean;
    private boolean force;

    public static UpdateDialogFragment newInstance(AppVersionBean bean) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 280),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initData() {
        bean = getArguments().getParcelable(ARG_BEAN);
        // Same rule as LoginPresenter.getVersion.
        force = bean.getForceVersionCode() > AppUtils.getVersionCode(getContext());
        binding.tvVersion.setText(bean.getVersionName());
        binding.tvContent.setText(bean.getRemark());
        // The browser shows the download progress, so the in-dialog progress stays hidden.
        binding.pb.setVisibility(View.GONE);
        binding.tvPbProcess.setVisibility(View.GONE);
        if (force) {
            binding.btnClose.setVisibility(View.GONE);
            setCancelable(false);
        }
    }

    @Override
    public void initListener() {
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnUpdate.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadUrl())));
            // A forced update keeps the dialog up until the new version is installed.
            if (!force) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // LoginActivity clears its reference here, so the prompt can be shown again.
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }
}
