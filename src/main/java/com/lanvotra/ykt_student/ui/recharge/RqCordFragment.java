/*
 * Shows a dialog that requests a prepay order for the chosen price item, optionally tied to a
 * subject and teacher, and draws the returned code URL as a QR image. After the prepay call
 * succeeds, it binds BackService with a websocket address built from the order number and listens
 * for pushed messages. A message parsed into SocketBean switches the dialog from the QR view to
 * the success view and posts "pay_success" on LiveDataBus. The three beans arrive through the
 * argument Bundle, so the dialog must be created with newInstance, and the binding is released in
 * onDestroyView.
 */
package com.lanvotra.ykt_student.ui.recharge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.gson.Gson;
import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.bean.PrePayBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SocketBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.RechargeCallBack;
import com.lanvotra.ykt_student.databinding.FragmentRqCordBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.PrepayBody;
import com.lanvotra.ykt_student.socket.BackService;
import com.lanvotra.ykt_student.utils.NetWorkUtil;
import com.lanvotra.ykt_student.utils.QRCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

public class RqCordFragment extends BaseDialogFragment<FragmentRqCordBinding> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private RechargePriceBean priceBean;
    private SubjectBean selectSubject;
    private RechargeTeacherBean selectTeacher;

    public RqCordFragment() {
    }

    /**
     * Packs the three beans as parcelables under fixed keys for onCreate to read back. Subject and
     * teacher may be null, but priceBean is dereferenced in getPrePay.
     */
    public static RqCordFragment newInstance(RechargePriceBean priceBean, SubjectBean selectSubject, RechargeTeacherBean selectTeacher) {
        RqCordFragment fragment = new RqCordFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, priceBean);
        args.putParcelable(ARG_PARAM2, selectSubject);
        args.putParcelable(ARG_PARAM3, selectTeacher);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive recreation, so the fields are restored from them rather than kept only
        // from newInstance.
        if (getArguments() != null) {
            priceBean = getArguments().getParcelable(ARG_PARAM1);
            selectSubject = getArguments().getParcelable(ARG_PARAM2);
            selectTeacher = getArguments().getParcelable(ARG_PARAM3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Sizes the window to a fixed 334 by 264 dp on every resume, so the dialog keeps that
            // size after returning from the background.
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 334f), DisplayUtils.dp2px(getContext(), 264f));
        }
    }

    @Override
    public void initData() {
        getPrePay();
    }

    private void getPrePay() {
        // Without a network the dialog closes before any request, so no QR code or socket binding
        // is created and onDestroyView skips unbinding.
        if (!NetWorkUtil.checkNet(getContext())) {
            ToastUtils.ToastStr(getContext(), "没有联网，请检查网络");
            dismiss();
            return;
        }

        PrepayBody body = new PrepayBody();
        // A priceBean is required here; the subject and teacher ids are sent only when those beans
        // were passed in.
        body.setOrderMenuId(priceBean.getOrderMenuId());
        body.setSpbillCreateIp(NetWorkUtil.getIPAddress(getContext()));
        if (selectSubject != null)
            body.setSubjectId(selectSubject.getSubjectId());
        if (selectTeacher != null)
            body.setTeacherUserId(selectTeacher.getUserId());

        HttpHelper.getInstance().getPrePay(new RechargeCallBack<PrePayBean>() {
            @Override
            public void success(PrePayBean rechargePrices) {
                // The QR code is drawn before the socket opens, so it is visible while the dialog
                // waits for a payment push. On error only a toast is shown, and the dialog stays
                // open without a code.
                updateView(rechargePrices);
                startLongLink(rechargePrices);
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
            }
        }, body);
    }

    private void startLongLink(PrePayBean prePayBean) {
        // The socket path is the base URL plus "webSocket/pay/" and the order number, so each
        // order listens on its own channel.
        String path = AndroidHttpConfig.getBaseUrl() + "webSocket/pay/" + prePayBean.getOrderNo();
        // For one specific base URL the scheme is rewritten to wss with port "43". Any other base
        // has every "http" replaced by "ws" and gets port "80".
        if (AndroidHttpConfig.getBaseUrl().equals("https://api.service.example/BizAPI/")) {
            initWebSocket(path.replace("https", "wss"), "43");
        } else {
            initWebSocket(path.replace("http", "ws"), "80");
        }
    }

    private void updateView(PrePayBean prePayBean) {
        // The code URL is encoded into a square bitmap 91 dp on each side, converted to pixels for
        // this screen.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(prePayBean.getCodeUrl(), DisplayUtils.dp2px(getContext(), 91f),
                DisplayUtils.dp2px(getContext(), 91f));
        binding.imgCode.setImageBitmap(bitmap);
    }

    @Override
    public void initListener() {
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvSuccess.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Set only once the service has connected.
     */
    boolean isBind = false;

    /**
     * Set once a binding has been requested; onDestroyView unbinds only in that case.
     */
    private boolean bindRequested = false;

    /**
     * Once bound, the connection installs a SocketListener on the service. Successes and failures
     * are only logged, and every text message is treated as a payment result.
     */
    ServiceConnection backConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder boundService) {
            isBind = true;
            BackService.LocalBinder ms = (BackService.LocalBinder) boundService;
            BackService mService = ms.getService();
            mService.setUpdateListener(new BackService.SocketListener() {
                @Override
                public void onSuccess() {
                    LogUtil.d("websocket onSuccess");
                }

                @Override
                public void onFaile(String reason) {
                    LogUtil.d(reason);
                }

                @Override
                public void onMessage(String text) {
                    LogUtil.d(text);
                    // The text is parsed as JSON into SocketBean; paySuccess then decides whether
                    // it carries order data.
                    SocketBean socketBean = new Gson().fromJson(text, SocketBean.class);
                    LogUtil.d("socketBean===" + socketBean);
                    paySuccess(socketBean);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            isBind = false;
        }
    };

    public void initWebSocket(String url, String port) {
        // The flag is set right after the bind request, so onDestroyView pairs it with
        // stopBindService even if onServiceConnected never ran.
        BackService.startBindService(getContext(), backConnection, url, port);
        bindRequested = true;
    }

    //支付成功
    private void paySuccess(SocketBean bean) {
        // The success view replaces the QR code only after the payload is checked. With null data,
        // only the message text is toasted, and no order details or event are posted.
        if (bean == null || bean.getData() == null) {
            if (bean != null)
                ToastUtils.ToastStr(getContext(), bean.getMsg());
            return;
        }
        // Hides the QR layout and shows the success layout, with the order number and the
        // purchased lesson text taken from the data body.
        binding.llCode.setVisibility(View.GONE);
        binding.llSuccess.setVisibility(View.VISIBLE);
        binding.tvOrderNum.setText("订单编号：" + bean.getData().getOrderNo());
        binding.tvPayTime.setText("购买课时：" + bean.getData().getBody());
        // Posts "pay" on the "pay_success" channel so observers elsewhere can react to the
        // purchase.
        LiveDataBus.getInstance().with("pay_success", String.class).postValue("pay");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding only when a bind was requested avoids calling stopBindService for a dialog
        // that never reached startLongLink, such as one closed for lack of network or after a
        // failed prepay.
        if (bindRequested)
            BackService.stopBindService(getContext(), backConnection);
    }


}
