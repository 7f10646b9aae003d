/*
 * Makes the device vibrate through the system Vibrator service, either for a fixed number of
 * milliseconds or by following an on/off timing pattern.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {

	/**
	 * @param context 用于获取震动服务的上下文
	 * @param milliseconds 震动时长（毫秒）
	 */
	public static void vibrate(Context context, long milliseconds) {
		Vibrator vib = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}


	public static void vibrate(final Context context, long[] pattern,boolean isRepeat) {
		Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// The second argument is the index to repeat from. With 1, the initial delay in pattern[0]
		// plays only once and the rest of the pattern loops until cancelled. With -1, the whole
		// pattern plays once.
		vib.vibrate(pattern, isRepeat ? 1 : -1);
	}
}
