/*
 * Login screen that takes an account name containing a colon and a password, requires the
 * agreement checkbox to be ticked, then starts background SDK setup and hands the credentials to
 * LoginPresenter. The presenter answers through the ILoginView callbacks. On success,
 * loadDataToView stores the credentials, broadcasts a finish request for the home screen, unbinds
 * the push account, records the account in a saved JSON list and opens HomeActivity. The username
 * and pass fields carry the normalised input from the login click to both the request and the
 * success handler, so they must be set before login runs.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.velnora.lewaimai.fastdistribution.HomeActivity;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.base.BaseApplication;
import com.velnora.lewaimai.fastdistribution.bean.AccountPassBean;
import com.velnora.lewaimai.fastdistribution.bean.LoginResponse;
import com.velnora.lewaimai.fastdistribution.function.login.activity.AgreementActivity;
import com.velnora.lewaimai.fastdistribution.function.login.internal.ILoginView;
import com.velnora.lewaimai.fastdistribution.function.login.presenter.LoginPresenter;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.LogUtil;
import com.velnora.lewaimai.fastdistribution.utils.MD5;
import com.velnora.lewaimai.fastdistribution.utils.MyClickSpan;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog;
import com.velnora.lewaimai.fastdistribution.widget.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录页面
 */
public class OtherLoginActivity extends BaseActivity implements ILoginView {
    /**
     * Views are injected by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.toolbar_img_back)
    ImageView toolbar_img_back;
    /**
     * 用户名
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.tv_login)
    TextView tv_login;


    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.iv_xieyi)
    ImageView iv_xieyi;
    @BindView(R.id.tv_zhengce)
    TextView tv_zhengce;
    /**
     * Starts false, so the login click is refused until the checkbox icon has been tapped an odd
     * number of times.
     */
    private boolean isSelectXieYi = false;
    /**
     * Normalised account name from the last login click; loadDataToView reads it again to save it
     * after a successful response.
     */
    private String username;


    /**
     * Spinner shown during the login request; it is created lazily once and reused.
     */
    private LoadingDialog2 loadingDialog;
    /**
     * Holds the dialog from exitold so that onDestroy can dismiss it if the activity finishes
     * before the push unbind callback arrives.
     */
    private LoadingDialog exitLoadingDialog;
    private LoginPresenter presenter;
    /**
     * Trimmed password from the last login click; it is sent with username and saved on success.
     */
    private String pass;
    public String oldusername;
    public String oldpassword;
    public String oldvisblepass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The presenter receives this activity as its ILoginView and reports back through those
        // callbacks.
        presenter = new LoginPresenter(this);

        // Captures the previously stored credentials before a successful login overwrites them in
        // loadDataToView.
        oldusername = SharedPreferencesUtil.getUserName();
        oldpassword = SharedPreferencesUtil.getPass();

        SharedPreferencesUtil.setIsGray("0");//把是否黑白的状态清除
    }

    @Override
    public void initView() {
        // bind must follow setContentView, so that the annotated ids can be found in the inflated
        // layout.
        setContentView(R.layout.activity_other_login);
        ButterKnife.bind(this);
        toolbar_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both watchers apply the same rule: the login button is grey and disabled while either
        // trimmed field is empty, and green and enabled otherwise. Each field needs its own
        // watcher because an edit to either one can change the outcome.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_name.getText().toString().trim()) || TextUtils.isEmpty(et_pass.getText()
                        .toString().trim())) {
                    tv_login.setBackgroundResource(R.drawable.shape_login_no_c2);
                    tv_login.setTextColor(0xff999999);
                    tv_login.setEnabled(false);
                } else {
                    tv_login.setBackgroundResource(R.drawable.shape_green_btn);
                    tv_login.setTextColor(0xffffffff);
                    tv_login.setEnabled(true);
                }
            }
        });
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_name.getText().toString().trim()) || TextUtils.isEmpty(et_pass.getText()
                        .toString().trim())) {
                    tv_login.setBackgroundResource(R.drawable.shape_login_no_c2);
                    tv_login.setTextColor(0xff999999);
                    tv_login.setEnabled(false);
                } else {
                    tv_login.setBackgroundResource(R.drawable.shape_green_btn);
                    tv_login.setTextColor(0xffffffff);
                    tv_login.setEnabled(true);
                }
            }
        });

        // Filling the fields after the watchers are attached fires them, so the button state
        // matches any prefilled text.
        et_name.setText(username);
        et_pass.setText(pass);


        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: agreement checkbox, name, password, then the presence
                // of an ASCII or full-width colon. The first failing check shows a toast and
                // stops.
                if (!isSelectXieYi) {
                    UIUtils.showToast("请阅读并同意隐私政策和用户协议");
                    return;
                }
                // Agreement is stored as soon as the box is ticked and before the field checks, so
                // it is recorded even if a later check rejects the input.
                SharedPreferencesUtil.isAgree(true);
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    UIUtils.showToast("请输入用户名！");
                    return;
                }

                if (TextUtils.isEmpty(et_pass.getText().toString().trim())) {
                    UIUtils.showToast("请输入密码！");
                    return;
                }

                if (!et_name.getText().toString().trim().contains(":") && !et_name.getText().toString().trim().contains("：")) {
                    UIUtils.showToast("请输入正确的用户名！");
                    return;
                }
                String name = et_name.getText().toString().trim();

                // Converts the first full-width colon to ':' unless an ASCII colon comes earlier.
                // Example: "shop：rider" gives n1=4, n2=-1 and becomes "shop:rider"; "a:b：c" gives
                // n2=1 < n1=3 and stays as typed. A full-width colon at index 0 with no ASCII
                // colon reaches the last branch with n2=-1 < n1=0, so the name is left unchanged.
                int n1 = name.indexOf("：");
                int n2 = name.indexOf(":");

                if (n1 == -1 && n2 == -1) {
                    username = name;
                } else if (n1 == -1 && n2 != 0) {
                    username = name;
                } else if (n1 != 0 && n2 == -1) {
                    username = name.replaceFirst("\\：", ":");
                } else {
                    if (n2 < n1) {
                        username = name;
                    } else {
                        username = name.replaceFirst("\\：", ":");
                    }
                }

                // The password is trimmed, so leading or trailing spaces are never sent.
                pass = et_pass.getText().toString().trim();

                // Despite its name, initPermission requests no permission; it only starts SDK
                // setup and the login request.
                initPermission();
            }
        });

        // Toggles the agreement flag and swaps the checkbox icon to match.
        iv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelectXieYi) {
                    isSelectXieYi = false;
                    iv_xieyi.setImageResource(R.mipmap.xieyi_not_select);
                } else {
                    isSelectXieYi = true;
                    iv_xieyi.setImageResource(R.mipmap.xieyi_select);
                }
            }
        });
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherLoginActivity.this, AgreementActivity.class);
                // The type extra is "0" for this link and for the dialog's 《用户服务协议》 span, and "1"
                // for the policy link and the 《隐私政策》 span.
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        tv_zhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OtherLoginActivity.this, AgreementActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    Dialog dialog;

    /**
     * Built anew on each call and not cancelable, so the user must pick a button: tv_no ends the
     * whole process with System.exit(0), and tv_yes returns to the agreement dialog.
     */
    private void showExitDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exit_app, null);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);//退出
        TextView tv_yes = view.findViewById(R.id.tv_yes);//协议
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitdialog.dismiss();
                System.exit(0);
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitdialog.dismiss();
                showDialogXieYi();
            }
        });
        TextView tv_content = view.findViewById(R.id.tv_content);
        String content = tv_content.getText().toString();
        exitdialog = DialogUtils.centerDialog(this, view);
        exitdialog.setCancelable(false);
        exitdialog.show();
    }

    private Dialog exitdialog;

    /**
     * The agreement dialog is inflated once, cached in dialog and reshown on later calls. Being
     * non-cancelable, it stays up until the user agrees, which stores agreement, or refuses, which
     * opens the exit dialog.
     */
    private void showDialogXieYi() {
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_xieyi_new, null);
            TextView tv_no = (TextView) view.findViewById(R.id.tv_no);//拒绝
            TextView tv_yes = view.findViewById(R.id.tv_yes);//同意
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showExitDialog();
                    dialog.dismiss();
                }
            });
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SharedPreferencesUtil.isAgree(true);
                }
            });
            TextView tv_content = view.findViewById(R.id.tv_content);
            String content = tv_content.getText().toString();
            // Makes the two bracketed titles inside the dialog text clickable, each opening
            // AgreementActivity with its own type.
            setTextHighLightWithClick(tv_content, content, "《用户服务协议》", "《隐私政策》", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OtherLoginActivity.this, AgreementActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OtherLoginActivity.this, AgreementActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            });
            dialog = DialogUtils.centerDialog(this, view);
            dialog.setCancelable(false);
        }

        dialog.show();
    }

    /**
     * Keeps a JSON list of saved accounts in preferences, built from the name and password already
     * saved, so it must run after saveUserName and savePass. A matching username only gets its
     * password updated, a new one is inserted at index 0, and with no stored list a one-entry list
     * is created. Example: stored [A, B] and a login as C gives [C, A, B]; a login as B keeps [A,
     * B] with B's password replaced.
     */
    private void AddAccount() {
        List<AccountPassBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getUserList())) {
            list = new Gson().fromJson(SharedPreferencesUtil.getUserList(), new TypeToken<ArrayList<AccountPassBean>>() {
            }.getType());
            boolean isFind = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).username.equals(SharedPreferencesUtil.getUserName())) {
                    list.get(i).password = SharedPreferencesUtil.getPass();
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                AccountPassBean bean = new AccountPassBean();
                bean.username = SharedPreferencesUtil.getUserName();
                bean.password = SharedPreferencesUtil.getPass();
                list.add(0, bean);
            }
        } else {
            AccountPassBean bean = new AccountPassBean();
            bean.username = SharedPreferencesUtil.getUserName();
            bean.password = SharedPreferencesUtil.getPass();
            list.add(bean);
        }
        SharedPreferencesUtil.setUserList(new Gson().toJson(list));
    }

    /**
     * Keywords are compiled as regular expressions, and every match gets a MyClickSpan in
     * theme_red with its listener; a keyword absent from content adds no span. The transparent
     * highlight hides the press colour.
     */
    public void setTextHighLightWithClick(final TextView tv, String content, String KEY_WORDS, String KEY_WORDS2, View.OnClickListener onClickListener,
                                          View.OnClickListener onClickListener2) {
        //设置点击
        tv.setClickable(true);
        //LinkMovementMethod.getInstance()表示将点击的焦点传给下面的Spannable
        //保证在TextView中有Spannable的情况下也能触发点击事件
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString msp = new SpannableString(content);
        Matcher m = Pattern.compile(KEY_WORDS).matcher(msp);//获取关键字的位置和长度
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            msp.setSpan(new MyClickSpan(ContextCompat.getColor(this, R.color.theme_red), onClickListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Matcher m2 = Pattern.compile(KEY_WORDS2).matcher(msp);//获取关键字的位置和长度
        while (m2.find()) {
            int start = m2.start();
            int end = m2.end();
            msp.setSpan(new MyClickSpan(ContextCompat.getColor(this, R.color.theme_red), onClickListener2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(msp);
    }


    private void initPermission() {
        InitSdk();
        login();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.log("loadData", "requestPermissionsResult ------");
        // Every branch, whatever the request code or grant results, runs InitSdk and then login,
        // so the result of the request does not change what happens next.
        if (requestCode == 2000) {
            LogUtil.log("loadData", "requestPermissionsResult ------" + grantResults.length);
            if (grantResults.length == 3) {
                if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    InitSdk();
                    login();
                } else {
                    InitSdk();
                    login();
                }
            } else {
                InitSdk();
                login();
            }
        } else {
            InitSdk();
            login();
        }
    }

    private void InitSdk() {
        // The three application-level inits run on a new thread that is not joined, so login
        // starts without waiting for them.
        Thread thread = new Thread() {


            @Override
            public void run() {
                ((BaseApplication) getApplication()).initCloudChannel(getApplicationContext());
                ((BaseApplication) getApplication()).initXiaomi();
                ((BaseApplication) getApplication()).initTbs();
            }
        };
        thread.start();
    }

    private void login() {
        // The spinner is hidden through dialogDismiss, and the result arrives through
        // loadDataToView or loadFail.
        showLoadingDialog();
        presenter.getData(username, pass);
    }

    @Override
    protected void onResume() {
        // The notice flag is set true on each resume and cleared only in onDestroy.
        SharedPreferencesUtil.setISNOTICEDATE(true);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        SharedPreferencesUtil.setISNOTICEDATE(false);
        // exitold may still be showing its dialog when finish() destroys the activity; dismissing
        // it here keeps its window from outliving the activity.
        if (exitLoadingDialog != null && exitLoadingDialog.isShowing()) {
            exitLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void loadDataToView(LoginResponse bean) {
        // Credentials are saved first because AddAccount reads them back from preferences.
        SharedPreferencesUtil.saveUserName(username);
        SharedPreferencesUtil.savePass(pass);
        // finish() follows at once, so the push unbind started in exitold may complete after this
        // activity is gone.
        exitold();
        AddAccount();
        Intent intent;
        intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    private void exitold() {
        // The broadcast action is the package name plus "/finishHome", so receivers in this app
        // listening for it can react before the new HomeActivity starts.
        sendBroadcast(new Intent(getPackageName() + "/finishHome"));
        final LoadingDialog mDialog = new LoadingDialog(this, R.style.transparentDialog2, "正在退出登录，请稍等……");
        exitLoadingDialog = mDialog;
        mDialog.show();

        // Success and failure are handled alike: log the result, dismiss the dialog if it is still
        // showing, and call gotoLogin.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                MyLogUtils.printf(1, "NotificationPush", "alipush unbindAccount onSuccess: " + s);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                gotoLogin();
            }

            @Override
            public void onFailed(String s, String s1) {
                MyLogUtils.printf(1, "NotificationPush", "alipush unbindAccount onFailed s: " + s + " s1: " + s1);
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                gotoLogin();
            }
        });

    }

    /**
     * Acts only when the com.igexin PushManager reports a non-null client id; the alias is hashed
     * with MD5 before unbinding, and the result is logged.
     */
    private void unBind(String alias) {
        if (PushManager.getInstance().getClientid(this.getApplicationContext()) != null) {
            boolean b = PushManager.getInstance().unBindAlias(getApplicationContext(), MD5.MD5(alias), true);
            MyLogUtils.printf(1, "NotificationPush", "gt onReceiveClientId -> " + b + "MD5:" + MD5.MD5(alias));
        }
    }


    /**
     * Only the stored password is cleared; the stored username is kept.
     */
    @Override
    public void loadFail() {
        //失败，密码置空
        SharedPreferencesUtil.savePass("");
    }

    @Override
    public void dialogDismiss() {
        dissLoadingDialog();
    }

    @Override
    public void showToast(String data) {
        // Prefixing "" turns a null message into the text "null" instead of passing null.
        UIUtils.showToast("" + data);
    }

    private void showLoadingDialog() {
        // Created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(this, R.style.transparentDialog);
        }
        loadingDialog.show();
    }

    private void dissLoadingDialog() {
        // Guarded so that it does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close this screen; the whole task is sent to the background and the key is
        // consumed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            this.moveTaskToBack(true);//true对任务起作用，false对当前activity起作用
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void gotoLogin() {
    }
}
