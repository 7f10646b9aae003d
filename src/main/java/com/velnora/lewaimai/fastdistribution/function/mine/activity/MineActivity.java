/*
 * Shows the shop's account screen. On every resume it asks MinePresenter for "account/center", and
 * loadData fills the name, balance, id and shop image from the MineResponse it is given. Taps on
 * bound views finish the screen, open another activity, or start an image change. The image change
 * goes from the picker or camera to onActivityResult, then to one of the two upload overloads,
 * which post the bytes with OkHttp to the image server and pass the returned url to the presenter
 * under "account/setimage". update then toasts and requests the account data again.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.bean.MineResponse;
import com.velnora.lewaimai.fastdistribution.bean.staticbean.StaticResponse;
import com.velnora.lewaimai.fastdistribution.databinding.DialogUpImgBinding;
import com.velnora.lewaimai.fastdistribution.function.mine.internal.IMineView;
import com.velnora.lewaimai.fastdistribution.function.mine.presenter.MinePresenter;
import com.velnora.lewaimai.fastdistribution.function.order.activity.AllOrderActivity;
import com.velnora.lewaimai.fastdistribution.manager.RetrofitManager;
import com.velnora.lewaimai.fastdistribution.utils.DialogUtils;
import com.velnora.lewaimai.fastdistribution.utils.MyLogUtils;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.utils.UIUtils;
import com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.common.ProgressHelper;
import com.velnora.lewaimai.fastdistribution.utils.UpyunUtils.listener.UpProgressListener;
import com.velnora.lewaimai.fastdistribution.utils.networkutils.utils.Platform;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 我的：店铺名、余额、店铺 ID，各设置入口，更换店铺图片
 */
public class MineActivity extends BaseActivity implements IMineView {
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot, so the
     * two values must differ.
     */
    private static final int PICK_IMAGE = 1;
    private static final int TAKE_PHOTO = 2;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.ll_all_order)
    LinearLayout ll_all_order;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_root1)
    LinearLayout ll_root1;
    @BindView(R.id.ll_pingtai)
    LinearLayout ll_pingtai;
    @BindView(R.id.ll_id)
    LinearLayout ll_id;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.ll_static)
    LinearLayout ll_static;

    /**
     * Created in initData with this activity as its view; onResume, update and the upload callback
     * all call it, so it must exist before the first resume.
     */
    private MinePresenter presenter;
    /**
     * Holds the latest bottom dialog so each option's listener can dismiss it; showUpImgDialog
     * replaces it on every call.
     */
    private Dialog upImgDialog;

    @Override
    public void initData() {
        presenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        // The content view must be set first, because ButterKnife.bind looks up the @BindView ids
        // in it and fails on a required id that is missing.
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever tv_id shows at tap time, under the clip label "id"; before
                // loadData has run, that is the layout's initial text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("id", tv_id.getText()));
                UIUtils.showToast("已复制");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balance and other fields are fetched again
        // after the user comes back from any screen opened below.
        presenter.getData("account/center");
    }

    @OnClick({R.id.iv_close, R.id.iv_person, R.id.tv_charge, R.id.ll_all_order, R.id.ll_about, R.id.ll_setting,
            R.id.ll_pingtai, R.id.ll_third, R.id.ll_static, R.id.tv_change_account})
    public void onClick(View v) {
        // tv_change_account is wired only through @OnClick here and has no field of its own.
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_person:
                showUpImgDialog();
                break;
            case R.id.tv_charge:
                startActivity(new Intent(this, ChargeActivity.class));
                break;
            case R.id.ll_all_order:
                startActivity(new Intent(this, AllOrderActivity.class));
                break;
            case R.id.ll_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.ll_pingtai:
                startActivity(new Intent(this, PingtaiBindActivity.class));
                break;
            case R.id.ll_third:
                startActivity(new Intent(this, BindThirdActivity.class));
                break;
            case R.id.ll_static:
                startActivity(new Intent(this, StaticsActivity.class));
                break;
            case R.id.tv_change_account:
                startActivity(new Intent(this, ChangeAccountActivity.class));
                break;
        }
    }

    private void showUpImgDialog() {
        // A fresh binding and dialog are built on every tap, so no listener or view state carries
        // over from an earlier dialog.
        DialogUpImgBinding dialogBind = DialogUpImgBinding.inflate(getLayoutInflater());
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners read upImgDialog at click time; it is already assigned by then,
                // because clicks can only arrive after show.
                upImgDialog.dismiss();
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        };
        dialogBind.llPicture.setOnClickListener(pick);
        dialogBind.llTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upImgDialog.dismiss();
                // No EXTRA_OUTPUT is given, so the camera returns only a small thumbnail Bitmap in
                // the extras.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
            }
        });
        dialogBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upImgDialog.dismiss();
            }
        });
        upImgDialog = DialogUtils.BottomDialog(this, dialogBind.getRoot());
        upImgDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and a missing Uri or missing extras all fall
        // through with no action and no message.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // 没有给相机输出地址时，它把照片缩略图放在 data 里返回
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The thumbnail is re-encoded as JPEG at quality 90, so both the gallery path and the
            // camera path end in the byte-array overload.
            upload(out.toByteArray());
        }
    }

    /**
     * 把图片传到图片服务器，再把它返回的地址设为店铺图片
     */
    private void upload(Uri uri) {
        // Loads the whole image into memory by appending 8192-byte chunks until read returns -1;
        // try-with-resources closes the stream on both exits, and an IOException toasts and stops
        // before any upload.
        byte[] bytes;
        // available() 只是不阻塞可读的字节数，管道或网盘里的图片要读到结束
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            UIUtils.showToast("读取图片失败");
            return;
        }
        upload(bytes);
    }

    private void upload(byte[] bytes) {
        RequestBody body = ProgressHelper.addProgressListener(RequestBody.create(bytes, MediaType.parse("image/*")), new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                MyLogUtils.printf(1, "upImage", bytesWrite + "/" + contentLength);
            }
        });
        // Posts the raw bytes to BASE_IMG_URL + "upload"; enqueue returns at once, and OkHttp runs
        // the callbacks on its own thread, not the UI thread.
        Request request = new Request.Builder().url(RetrofitManager.BASE_IMG_URL + "upload").post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                UIUtils.showToast("上传图片失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Expects a JSON body with a string "url". A non-JSON body, a missing key or a
                    // read error all land in the catch and show the same toast as a network
                    // failure.
                    final String url = new JSONObject(response.body().string()).getString("url");
                    // The presenter call goes through Platform's executor instead of being made on
                    // OkHttp's callback thread.
                    Platform.get().execute(new Runnable() {
                        @Override
                        public void run() {
                            presenter.upImage("account/setimage", url);
                        }
                    });
                } catch (Exception e) {
                    UIUtils.showToast("上传图片失败");
                }
            }
        });
    }

    @Override
    public void loadData(MineResponse bean) {
        // Values are copied as they arrive; bean.data and its image must be non-null, since
        // image.contains is called without a check.
        tv_name.setText(bean.data.shopname);
        tv_money.setText(bean.data.balance);
        tv_id.setText(bean.data.id);
        // The raw image value is saved before it is turned into a full URL.
        SharedPreferencesUtil.setUserImg(bean.data.image);
        // Any value containing "http" anywhere is used as is; otherwise it is treated as a path on
        // the image server, e.g. "shop/a.jpg" becomes BASE_IMG_URL + "shop/a.jpg".
        String image = bean.data.image.contains("http") ? bean.data.image : RetrofitManager.BASE_IMG_URL + bean.data.image;
        UIUtils.glideAppLoad(this, image, R.mipmap.personal_default, iv_person);
    }

    /**
     * Left empty, so after a failed load the views keep whatever they last showed.
     */
    @Override
    public void loadFial() {
    }

    @Override
    public void update() {
        UIUtils.showToast("修改成功");
        // Reloads the account center after the toast, so loadData can show the new image.
        presenter.getData("account/center");
    }

    @Override
    public void updateFial() {
    }

    @Override
    public void loadStatic(StaticResponse success) {
    }

    @Override
    public void dialogDismiss() {
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }
}
