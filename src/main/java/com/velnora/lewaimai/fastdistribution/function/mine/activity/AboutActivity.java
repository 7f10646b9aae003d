/*
 * Shows the app version, the support phone number and links to the two agreements and an external
 * site. On open it asks the presenter whether the account is in the gray release and stores the
 * answer. Tapping the update row asks for the newest Android version, and getVersion compares it
 * with the installed one part by part, offering the download link in a dialog that hands it to
 * another app. ButterKnife binds the views and the click ids once the layout is set.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.GrayResponse;
import com.velnora.lewaimai.fastdistribution.bean.VersionResponse;
import com.velnora.lewaimai.fastdistribution.databinding.DialogVersionUpdateBinding;
import com.velnora.lewaimai.fastdistribution.function.login.activity.AgreementActivity;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IAboutView;
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.IAboutPresenter;
import com.velnora.lewaimai.fastdistribution.function.mine.request.NormalRequest;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * 关于我们：版本号、检查更新、灰度检查、协议入口、客服电话
 */
public class AboutActivity extends BaseActivity implements IAboutView {
    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.ll_yingsi)
    LinearLayout ll_yingsi;
    @BindView(R.id.ll_update)
    LinearLayout ll_update;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.ll_com)
    LinearLayout ll_com;
    @BindView(R.id.tv_com)
    TextView tv_com;
    @BindView(R.id.ll_bei)
    LinearLayout ll_bei;

    private IAboutPresenter presenter;
    /**
     * Read once in initData and shown with a "V" in front.
     */
    private String versionName;

    @Override
    public void initData() {
        presenter = new IAboutPresenter(this);
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_about);
        // Must follow setContentView: the binding looks the views up in the layout just set and
        // attaches the @OnClick handler.
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("关于我们");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMenuClick() {
            }
        });
        tv_version.setText("V" + versionName);
        // Runs on every open; the answer is stored in checkIsGray.
        presenter.checkGrayData("login/isgray");
    }

    @OnClick({R.id.tv_phone, R.id.ll_xieyi, R.id.ll_yingsi, R.id.ll_update, R.id.ll_bei})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                // ACTION_DIAL only puts the shown number into the dialer, so no call permission is
                // needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_phone.getText())));
                break;
            case R.id.ll_xieyi:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type", "0"));
                break;
            case R.id.ll_yingsi:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("type", "1"));
                break;
            case R.id.ll_update:
                presenter.getData(NormalRequest.NormalRequest(RetrofitManager.BASE_URL + "version/getandroidversion"), "version/getandroidversion");
                break;
            case R.id.ll_bei:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")));
                break;
        }
    }

    /**
     * 服务器上的版本比当前新时提示更新，下载交给浏览器
     */
    @Override
    public void getVersion(final VersionResponse success) {
        // A result of zero or less covers equal and older versions; for example, server "1.2"
        // against installed "1.2.0" compares equal, so no dialog opens.
        if (compareVersion(success.data.version, versionName) <= 0) {
            tv_update.setText("已是最新版本");
            UIUtils.showToast("已是最新版本");
            return;
        }
        tv_update.setText("发现新版本V" + success.data.version);
        DialogVersionUpdateBinding dialogBind = DialogVersionUpdateBinding.inflate(getLayoutInflater());
        dialogBind.tvVersion.setText("V" + success.data.version);
        dialogBind.tvVersionInfo.setText(success.data.content);
        // The listeners below capture this final dialog to dismiss it.
        final Dialog dialog = DialogUtils.centerDialog(this, dialogBind.getRoot());
        dialogBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBind.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The download URL goes to whatever app handles ACTION_VIEW; this app downloads
                // nothing itself.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(success.data.url)));
            }
        });
        dialog.show();
    }

    /**
     * 按点分的数字逐段比较两个版本号
     */
    private static int compareVersion(String a, String b) {
        // Splits on literal dots (the regex escapes '.') and compares numbers, not strings,
        // padding the shorter version with zeros. Example: "1.10" against "1.9" gives 10 - 9 = 1,
        // newer, where string order would say older; "2" against "2.0.1" reaches the third part, 0
        // against 1, and gives -1. A part that is not a number throws NumberFormatException.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int na = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int nb = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (na != nb) {
                // Callers use only the sign; the size is the difference of the first parts that
                // differ.
                return na - nb;
            }
        }
        return 0;
    }

    @Override
    public void getVersionFail() {
    }

    @Override
    public void checkIsGray(GrayResponse success) {
        // Stored through SharedPreferencesUtil, so the flag outlives this screen.
        SharedPreferencesUtil.setIsGray(success.data.is_gray);
    }

    @Override
    public void checkGrayFial() {
    }

    @Override
    public void dialogDismiss() {
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }
}
