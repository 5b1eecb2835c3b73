/*
 * Lets the user pick the HTTP server from a spinner backed by two parallel string arrays:
 * server_list holds the URLs and server_list_title holds the labels shown for them. initData
 * preselects the entry equal to the saved base URL, or the first URL when none is saved. OK saves
 * the selected URL and calls RetrofitManager.updateHttpServer; Cancel only closes the dialog. The
 * adapter keeps the URLs as its items while displaying the titles, so getSelectedItem returns a
 * URL.
 */
package com.lanvotra.ykt_student.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.network.RetrofitManager;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.databinding.FragmentBuildConfigDialogBinding;

public class BuildConfigDialogFragment extends BaseDialogFragment<FragmentBuildConfigDialogBinding> {
    /**
     * Server URLs; index i pairs with serverTitleList[i].
     */
    private String[] serverList;
    private String[] serverTitleList;

    public static BuildConfigDialogFragment newInstance() {
        Bundle args = new Bundle();
        BuildConfigDialogFragment fragment = new BuildConfigDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        setBackEnable();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Fixed at 267 by 160 dp, converted to pixels and reapplied on each resume.
            int width = DisplayUtils.dp2px(getContext(), 267);
            int height = DisplayUtils.dp2px(getContext(), 160);
            getDialog().getWindow().setLayout(
                    width,
                    height
            );
        }
    }

    @Override
    public void initData() {
        serverList = getActivity().getResources().getStringArray(R.array.server_list);
        serverTitleList = getActivity().getResources().getStringArray(R.array.server_list_title);
        String serverUrl = AndroidHttpConfig.getBaseUrl();
        if (TextUtils.isEmpty(serverUrl)) {
            // An empty saved URL falls back to the first list entry, which then matches index 0
            // below.
            serverUrl = serverList[0];
        }
        buildSpinnerGroup(binding.spinnerServer, serverList, serverTitleList, serverUrl);
    }

    private void buildSpinnerGroup(Spinner group, String[] list, String[] titleList, String value) {
        ItemArrayAdapter adapter = new ItemArrayAdapter(getContext(), list, titleList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        group.setAdapter(adapter);

        // -1 means no match. If value equals list[2], the loop stops at 2 and that row is
        // selected; a URL absent from the list leaves the spinner on its default first row.
        int position = -1;
        if (!TextUtils.isEmpty(value)) {
            for (int i = 0; i < list.length; i++) {
                if (!value.equals(list[i])) continue;
                position = i;
                break;
            }
        }
        if (position >= 0) {
            group.setSelection(position);
        }
    }

    @Override
    public void initListener() {
        binding.ok.setOnClickListener(v -> {
            updateBaseUrl();
            dismiss();
        });

        binding.cancel.setOnClickListener(v -> dismiss());
    }

    private void updateBaseUrl() {
        boolean update = false;
        // The adapter's items are the URL strings, not the titles, so this returns the URL of the
        // chosen row.
        String baseUrl = (String) binding.spinnerServer.getSelectedItem();
        if (!TextUtils.isEmpty(baseUrl)){
            update = true;
            AndroidHttpConfig.saveBaseUrl(baseUrl);
        }
        if (update) {
            // Runs only when a non-empty URL has just been saved, so an empty selection leaves
            // both the stored URL and the HTTP server setup unchanged.
            RetrofitManager.updateHttpServer(getContext());
        }
    }


    /**
     * Shows titles in place of the underlying item strings in both the closed spinner and its
     * drop-down list. itemTitles is indexed by the same position as itemTexts, so it must have at
     * least as many entries.
     */
    private static class ItemArrayAdapter extends ArrayAdapter<String> {
        private final Context context;
        private final String[] itemTexts;
        private final String[] itemTitles;
        private final float textSize;

        public ItemArrayAdapter(Context context, String[] itemTexts, String[] itemTitles) {
            super(context, android.R.layout.simple_spinner_item, itemTexts);
            this.context = context;
            this.itemTexts = itemTexts;
            this.itemTitles = itemTitles;
            // getDimension returns pixels, which is why setTextSize below uses COMPLEX_UNIT_PX;
            // using SP would scale the value a second time.
            this.textSize = context.getResources().getDimension(R.dimen.login_input_text_size);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            if (itemTitles == null) {
                return view;
            }

            // The cast holds because simple_spinner_item's root is a TextView. When itemTitles is
            // null, the row keeps showing the item string.
            TextView titleView = (TextView) view;
            titleView.setText(itemTitles[position]);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            return titleView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            if (itemTitles == null) {
                return view;
            }

            // Same replacement as getView, applied to the drop-down row built from
            // simple_spinner_dropdown_item.
            TextView titleView = (TextView) view;
            titleView.setText(itemTitles[position]);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            return titleView;
        }
    }
}
