/*
 * Lets the user manage notification settings: six on/off toggles drawn as images and a seek bar
 * for volume, each stored through SharedPreferencesUtil. initData copies the stored values into
 * the boolean fields and myVo. initView sets the layout, binds the views and draws every toggle
 * from those fields, so the stored state only appears if initData has run first. A tap on a toggle
 * flips its field, swaps the icon and writes the new value back at once. Two info icons open a
 * small explanatory dialog instead. The status label shows on when any of the no-rider, cancel,
 * time-out or courier toggles is on; voice and new are not counted.
 */
package com.velnora.lewaimai.fastdistribution.function.mine.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseActivity;
import com.velnora.lewaimai.fastdistribution.utils.SharedPreferencesUtil;
import com.velnora.lewaimai.fastdistribution.widget.CustomToolbar;

/**
 * View fields are filled by ButterKnife.bind in initView and stay null until then.
 */
public class NoticeSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.iv_new)
    ImageView iv_new;
    @BindView(R.id.iv_no_notice)
    ImageView iv_no_notice;
    @BindView(R.id.iv_no)
    ImageView iv_no;
    @BindView(R.id.iv_cancel_notice)
    ImageView iv_cancel_notice;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_time_out)
    ImageView iv_time_out;
    @BindView(R.id.iv_courier)
    ImageView iv_courier;
    @BindView(R.id.sk)
    SeekBar sk;
    /**
     * Volume between 0 and 1, read from and written to the stored voice setting. The seek bar
     * shows it in tenths.
     */
    private float myVo = 0f;

    /**
     * These defaults apply only until initData replaces them with the stored values.
     */
    private boolean isOpenVoice = true;
    private boolean isOpenNew = true;
    private boolean isOpenNo = true;
    private boolean isOpenCancel = true;
    private boolean isOpenTimeOut = true;
    private boolean isOpenCourier = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Reads every stored setting into the fields. It does not touch views, so it can run
        // before the layout exists.
        isOpenVoice = SharedPreferencesUtil.getISOPENVOICE();
        isOpenNew = SharedPreferencesUtil.getISOPENNEW();
        isOpenNo = SharedPreferencesUtil.getISOPENNO();
        isOpenCancel = SharedPreferencesUtil.getISOPENCANCEL();
        isOpenTimeOut = SharedPreferencesUtil.getISOPENTIMEOUT();
        myVo = SharedPreferencesUtil.getSETVOICE();
        isOpenCourier = SharedPreferencesUtil.getISOPENCOURIER();
    }

    @Override
    public void initView() {
        // The layout must be set before bind, because bind looks the annotated views up in this
        // content.
        setContentView(R.layout.activity_notice_setting);
        ButterKnife.bind(this);
        mToolbar.setBackImageViewVisibility(View.VISIBLE);
        mToolbar.setTitleText("新消息通知");
        // An empty menu text leaves the toolbar with only a back button, which is why onMenuClick
        // does nothing.
        mToolbar.setMenuText("");
        mToolbar.setCustomToolbarListener(new CustomToolbar.CustomToolbarListener() {
            @Override
            public void onBackClick() {
                finish();
            }


            @Override
            public void onMenuClick() {

            }
        });


        // The volume is converted to tenths; for example, 0.7 becomes progress 7 and 0.75 is cut
        // down to 7. The progress is set before the listener is attached, so this initial value is
        // not written back to storage.
        sk.setProgress((int) (myVo * 10));
        sk.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Maps progress back to the 0–1 range; for example, 5 becomes 0.5. Each change
                // during a drag is saved at once, not only when the drag ends.
                myVo = progress / 10f;
                SharedPreferencesUtil.setSETVOICE(myVo);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        // Each icon starts out showing the value loaded in initData: notice_on when the setting is
        // on, notice_off when it is off.
        if (isOpenVoice) {
            iv_voice.setImageResource(R.mipmap.notice_on);
        } else {
            iv_voice.setImageResource(R.mipmap.notice_off);
        }
        if (isOpenNew) {
            iv_new.setImageResource(R.mipmap.notice_on);
        } else {
            iv_new.setImageResource(R.mipmap.notice_off);
        }
        if (isOpenNo) {
            iv_no.setImageResource(R.mipmap.notice_on);
        } else {
            iv_no.setImageResource(R.mipmap.notice_off);
        }
        if (isOpenCancel) {
            iv_cancel.setImageResource(R.mipmap.notice_on);
        } else {
            iv_cancel.setImageResource(R.mipmap.notice_off);
        }
        if (isOpenTimeOut) {
            iv_time_out.setImageResource(R.mipmap.notice_on);
        } else {
            iv_time_out.setImageResource(R.mipmap.notice_off);
        }
        if (isOpenCourier) {
            iv_courier.setImageResource(R.mipmap.notice_on);
        } else {
            iv_courier.setImageResource(R.mipmap.notice_off);
        }
        // At least one of these four being on shows 已开启; all four off shows 已关闭. The same rule
        // runs again after every click.
        if (isOpenNo || isOpenCancel || isOpenTimeOut || isOpenCourier) {
            tv_open.setText("已开启");
        } else {
            tv_open.setText("已关闭");
        }

    }

    /**
     * ButterKnife routes taps on all eight ids here, and the method dispatches on the view id.
     */
    @OnClick({R.id.iv_cancel, R.id.iv_no_notice, R.id.iv_no, R.id.iv_cancel_notice, R.id.iv_voice, R.id.iv_new, R.id.iv_time_out, R.id.iv_courier})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_voice:
                // Every toggle case follows the same pattern: flip the flag, switch the icon to
                // match, then save the flag.
                if (isOpenVoice) {
                    isOpenVoice = false;
                    iv_voice.setImageResource(R.mipmap.notice_off);
                } else {
                    isOpenVoice = true;
                    iv_voice.setImageResource(R.mipmap.notice_on);
                }
                SharedPreferencesUtil.setISOPENVOICE(isOpenVoice);
                break;
            case R.id.iv_new:
                if (isOpenNew) {
                    isOpenNew = false;
                    iv_new.setImageResource(R.mipmap.notice_off);
                } else {
                    isOpenNew = true;
                    iv_new.setImageResource(R.mipmap.notice_on);
                }
                SharedPreferencesUtil.setISOPENNEW(isOpenNew);
                break;
            // The two notice icons change no setting and only explain what the next toggle does.
            case R.id.iv_no_notice:
                showNoNoticeDialog();
                break;
            case R.id.iv_no:
                if (isOpenNo) {
                    isOpenNo = false;
                    iv_no.setImageResource(R.mipmap.notice_off);
                } else {
                    isOpenNo = true;
                    iv_no.setImageResource(R.mipmap.notice_on);
                }
                SharedPreferencesUtil.setISOPENNO(isOpenNo);
                break;
            case R.id.iv_cancel_notice:
                showCancelNoticeDialog();
                break;
            case R.id.iv_cancel:
                if (isOpenCancel) {
                    isOpenCancel = false;
                    iv_cancel.setImageResource(R.mipmap.notice_off);
                } else {
                    isOpenCancel = true;
                    iv_cancel.setImageResource(R.mipmap.notice_on);
                }
                SharedPreferencesUtil.setISOPENCANCEL(isOpenCancel);
                break;

            case R.id.iv_time_out:
                if (isOpenTimeOut) {
                    isOpenTimeOut = false;
                    iv_time_out.setImageResource(R.mipmap.notice_off);
                } else {
                    isOpenTimeOut = true;
                    iv_time_out.setImageResource(R.mipmap.notice_on);
                }
                SharedPreferencesUtil.setISOPENTIMEOUT(isOpenTimeOut);
                break;
            case R.id.iv_courier:
                if (isOpenCourier) {
                    isOpenCourier = false;
                    iv_courier.setImageResource(R.mipmap.notice_off);
                } else {
                    isOpenCourier = true;
                    iv_courier.setImageResource(R.mipmap.notice_on);
                }
                SharedPreferencesUtil.setISOPENCOURIER(isOpenCourier);
                break;
        }
        // Recomputed after every case, including the dialog ones, so the label always matches the
        // four flags.
        if (isOpenNo || isOpenCancel || isOpenTimeOut || isOpenCourier) {
            tv_open.setText("已开启");
        } else {
            tv_open.setText("已关闭");
        }
    }

    private void playMusic() {
        // A new player is created on each call. setVolume applies myVo to both left and right, so
        // 0 is silent and 1 is full volume.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.order_new); //重新设置要播放的音频
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setVolume(myVo, myVo);
        mediaPlayer.start();
        // The player is released after it finishes, so each call frees its own player and none are
        // reused.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        });

    }
    /**
     * Builds a centered dialog from dialog_notice and fills its text with the explanation for the
     * no-rider toggle.
     */
    private void showNoNoticeDialog() {
        View view = View.inflate(this, R.layout.dialog_notice, null);
        Dialog dialog = new Dialog(this, R.style.CenterDialogTheme2);
        // Looks up the platform's title divider by name. If the current theme has no such view the
        // result is null and the step is skipped.
        View titleDivider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT); //区分隔开的线
        }
        TextView tv_notice = (TextView) view.findViewById(R.id.tv_notice);
        tv_notice.setText("发单后超过10分钟没有\n骑手接单通知您");
        dialog.setContentView(view);
        // Tapping outside the dialog closes it. The dialog has no buttons, and nothing else here
        // dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Same as showNoNoticeDialog except for the text, which explains the cancel toggle.
     */
    private void showCancelNoticeDialog() {
        View view = View.inflate(this, R.layout.dialog_notice, null);
        Dialog dialog = new Dialog(this, R.style.CenterDialogTheme2);
        View titleDivider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT); //区分隔开的线
        }
        TextView tv_notice = (TextView) view.findViewById(R.id.tv_notice);
        tv_notice.setText("订单被骑手取消或被系统\n取消时通知您");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
