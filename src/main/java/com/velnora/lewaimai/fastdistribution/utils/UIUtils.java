package com.velnora.lewaimai.fastdistribution.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.velnora.lewaimai.fastdistribution.R;
import com.velnora.lewaimai.fastdistribution.base.BaseApplication;
import com.velnora.lewaimai.fastdistribution.utils.networkutils.utils.Platform;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 界面相关的小工具：吐司、布局加载、图片加载，以及订单时间的换算与文字、配送区域判断。
 * Times are read in the device's time zone; the server sends local (Beijing) times.
 */
public class UIUtils {

    /** Formats of order times (the server's, and the send form's), tried in this order. */
    private static final String[] TIME_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};

    private static final long MINUTE = 60 * 1000L;

    /**
     * Sets the pull-to-refresh header every list screen uses: the list is locked while refreshing,
     * and a classic header has a 14 sp title and a 15 dp arrow on the app's grey. The creator is
     * static, so the library's global holds no screen.
     */
    public static void setDefaultRefreshHeader() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setDisableContentWhenRefresh(true);
                ClassicsHeader header = new ClassicsHeader(context);
                header.setTextSizeTitle(14);
                layout.setPrimaryColorsId(R.color.bg_F5, R.color.text_color_66);
                header.setDrawableArrowSize(15);
                return header;
            }
        });
    }

    /** Stops the WebView, takes it out of its parent and destroys it, so nothing keeps its screen alive. */
    public static void releaseWebView(WebView webView) {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    /**
     * 吐司。可在任意线程调用（OkHttp 回调线程也会调用）：非主线程时转到主线程显示。
     */
    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
        } else {
            Platform.get().execute(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 用 Application 的上下文加载布局，不挂到父布局上。
     */
    public static View inflate(int layoutId) {
        return LayoutInflater.from(BaseApplication.getApplication()).inflate(layoutId, null);
    }

    /**
     * Glide 加载网络图片；加载中和失败时显示 placeholder。
     */
    public static void glideAppLoad(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 期望送达时间的文字（未完成的订单用）。
     * 送达期限 = time（期望送达时间，"yyyy-MM-dd HH:mm[:ss]"）+ delay_time 分钟（延时，空为 0）。
     * 还没到期限时为 "HH:mm前送达"（不是今天时为 "MM-dd HH:mm前送达"），
     * 已过期限时为 "已超时N分钟"（超过一小时为 "已超时H小时M分钟"）。
     * time 无法解析时原样返回（null 返回 ""）。
     */
    public static String GetDelieveyTime(String time, String delay_time) {
        Date deadline = getDeadline(time, delay_time);
        if (deadline == null) {
            return time == null ? "" : time;
        }
        long late = System.currentTimeMillis() - deadline.getTime();
        if (late > 0) {
            return "已超时" + formatMinutes(late);
        }
        return formatClock(deadline) + "前送达";
    }

    /**
     * 送达结果的文字，和送达期限（time + delay_time 分钟，同 GetDelieveyTime）比较。
     * 已完成（complete_date 可解析）：准时为 "HH:mm送达"（完成时间），晚于期限为 "超时N分钟送达"。
     * 未完成（complete_date 为空）：用当前时间比较，文字同 GetDelieveyTime。
     * 超时的结果都含有 "超时"，调用方据此变色。期限无法解析时返回完成时间或 ""。
     */
    public static String GetCompTime(String time, String complete_date, String delay_time) {
        Date complete = parseTime(complete_date);
        if (complete == null) {
            return GetDelieveyTime(time, delay_time);
        }
        Date deadline = getDeadline(time, delay_time);
        if (deadline == null) {
            return formatClock(complete) + "送达";
        }
        long late = complete.getTime() - deadline.getTime();
        if (late > 0) {
            return "超时" + formatMinutes(late) + "送达";
        }
        return formatClock(complete) + "送达";
    }

    /**
     * 预计送达时间：time（取货起算时间 "yyyy-MM-dd HH:mm"）+ meal_times（备货分钟）+ deliveryMinutes（配送分钟），
     * 返回 "yyyy-MM-dd HH:mm"。空的分钟数按 0 计；time 无法解析时原样返回。
     */
    public static String GetSendTime(String time, String meal_times, String deliveryMinutes) {
        Date start = parseTime(time);
        if (start == null) {
            return time;
        }
        long minutes = parseMinutes(meal_times) + parseMinutes(deliveryMinutes);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(start.getTime() + minutes * MINUTE));
    }

    /**
     * 备货完成（可取货）时间：time（"yyyy-MM-dd HH:mm"）+ meal_times（备货分钟，空为 0），
     * 返回 "yyyy-MM-dd HH:mm"。time 无法解析时原样返回。
     */
    public static String GetBeihuoTime(String time, String meal_times) {
        return GetSendTime(time, meal_times, null);
    }

    /**
     * 点是否在多边形内（射线法，经度为 x、纬度为 y）。顶点少于 3 个时为 false。
     */
    public static boolean isInPolygon(LatLng point, ArrayList<LatLng> polygon) {
        if (point == null || polygon == null || polygon.size() < 3) {
            return false;
        }
        double x = point.longitude;
        double y = point.latitude;
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double xi = polygon.get(i).longitude;
            double yi = polygon.get(i).latitude;
            double xj = polygon.get(j).longitude;
            double yj = polygon.get(j).latitude;
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** time + delay_time minutes, or null when time can't be read. */
    private static Date getDeadline(String time, String delay_time) {
        Date date = parseTime(time);
        if (date == null) {
            return null;
        }
        return new Date(date.getTime() + parseMinutes(delay_time) * MINUTE);
    }

    /** Reads "yyyy-MM-dd HH:mm[:ss]"; null for empty or unreadable text. */
    private static Date parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        for (String pattern : TIME_PATTERNS) {
            Date d = parseExact(time.trim(), pattern);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    private static Date parseExact(String s, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date d = format.parse(s, position);
        return (d != null && position.getIndex() == s.length()) ? d : null;
    }

    /** Whole minutes from text such as "15" or "15.0"; empty or unreadable text counts as 0. */
    private static long parseMinutes(String minutes) {
        if (TextUtils.isEmpty(minutes)) {
            return 0;
        }
        try {
            return Math.round(Double.parseDouble(minutes.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "HH:mm" for today, otherwise "MM-dd HH:mm". */
    private static String formatClock(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        boolean today = now.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /** A positive duration in ms as "N分钟" or "H小时M分钟", in whole minutes (at least 1). */
    private static String formatMinutes(long millis) {
        long minutes = Math.max(1, millis / MINUTE);
        if (minutes < 60) {
            return minutes + "分钟";
        }
        long hours = minutes / 60;
        long rest = minutes % 60;
        return rest == 0 ? hours + "小时" : hours + "小时" + rest + "分钟";
    }
}
