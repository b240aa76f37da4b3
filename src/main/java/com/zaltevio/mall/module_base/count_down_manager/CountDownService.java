/*
 * Runs two independent countdowns, a general one and a coupon one, inside a started Android
 * service, and pushes the formatted remaining time to registered listeners. Callers use a static
 * startCountDown overload, which adds a listener to one of two static sets and sends the service
 * an intent carrying a status code and a length. onStartCommand then starts, replaces or cancels
 * the matching CountDownTimer. On each tick the timer walks its set and gives every non-null
 * listener a TimeBean from formatMillisToTimeBean, and at the finish it calls end on them. The
 * sets and the isDay flag are static, so every caller and the service instance share them.
 */
package com.zaltevio.mall.module_base.count_down_manager;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

public class CountDownService extends Service {

    /**
     * onStartCommand acts on these five codes, sent under SERVICE_COUNTDOWN_STATUS, and ignores
     * any other value.
     */
    public static final int SERVICE_COUNTDOWN_STOP = 1001;//停止倒计时
    public static final int SERVICE_COUNTDOWN_STOP_COUPON = 1002;//停止优惠券倒计时
    public static final int COUNTDOWN_STOP_ALL = 10010;//停止所有倒计时
    public static final int SERVICE_COUNTDOWN_START = 101;//启动倒计时
    public static final int SERVICE_COUNTDOWN_START_COUPON = 102;//启动优惠券倒计时

    public static final String SERVICE_COUNTDOWN_STATUS = "countDownStatus";//倒计时状态
    /**
     * startCountDown stores the caller's length under this key in seconds, and the timers multiply
     * it by 1000.
     */
    public static final String SERVICE_COUNTDOWN_TIMES = "countDownMillis";//倒计时时间

    /**
     * Static so that listeners can be registered before the service exists. As sets, they hold
     * each listener once.
     */
    public static final Set<CountdownInterface> mCountdownObjects = new HashSet<>();//存放需要倒计时的对象
    public static final Set<CountdownInterface> mCountdownObjectsCoupon = new HashSet<>();//存放需要优惠券倒计时的对象
    /**
     * When false, formatMillisToTimeBean folds 1 or 2 remaining days into the hour field. One flag
     * serves both timers, so the latest start call sets it for both.
     */
    private static boolean isDay = false;//是否是展示 1天 这样的格式

    private CountDownTimer mCountDownTimer;
    private CountDownTimer mCountDownTimerCoupon;

    /**
     * 设置开始服务
     */
    public static void startCountDown(boolean isDay, Activity activity, long countDownSeconds, int serviceCountStatus, CountdownInterface countdownInterface) {
        CountDownService.isDay = isDay;
        // For an unknown status the method returns before any intent is sent, so the listener is
        // not registered and the service does not start.
        switch (serviceCountStatus) {
            case SERVICE_COUNTDOWN_START:
                if (!mCountdownObjects.contains(countdownInterface)) {
                    mCountdownObjects.add(countdownInterface);
                }
                break;
            case SERVICE_COUNTDOWN_START_COUPON:
                if (!mCountdownObjectsCoupon.contains(countdownInterface)) {
                    mCountdownObjectsCoupon.add(countdownInterface);
                }
                break;
            default:
                return;
        }
        Intent intent = new Intent(activity, CountDownService.class);
        intent.putExtra(SERVICE_COUNTDOWN_STATUS, serviceCountStatus);
        intent.putExtra(SERVICE_COUNTDOWN_TIMES, countDownSeconds);
        // If the matching timer is already running, this intent restarts it from countDownSeconds
        // for every listener in that set.
        activity.startService(intent);
    }

    /**
     * 设置开始服务
     */
    public static void startCountDown(Activity activity, long countDownSeconds, int serviceCountStatus, CountdownInterface countdownInterface) {
        // This overload always resets the day display to false, which also affects a timer that is
        // already running.
        isDay = false;
        switch (serviceCountStatus) {
            case SERVICE_COUNTDOWN_START:
                if (!mCountdownObjects.contains(countdownInterface)) {
                    mCountdownObjects.add(countdownInterface);
                }
                break;
            case SERVICE_COUNTDOWN_START_COUPON:
                if (!mCountdownObjectsCoupon.contains(countdownInterface)) {
                    mCountdownObjectsCoupon.add(countdownInterface);
                }
                break;
            default:
                return;
        }
        Intent intent = new Intent(activity, CountDownService.class);
        intent.putExtra(SERVICE_COUNTDOWN_STATUS, serviceCountStatus);
        intent.putExtra(SERVICE_COUNTDOWN_TIMES, countDownSeconds);
        activity.startService(intent);
    }

    /**
     * Only removes listeners and leaves the timer running; any other status value does nothing.
     */
    public static void countDownclear(int status) {
        if (status == SERVICE_COUNTDOWN_START) {
            mCountdownObjects.clear();
        } else if (status == SERVICE_COUNTDOWN_START_COUPON) {
            mCountdownObjectsCoupon.clear();
        }
    }

    /**
     * 发送停止倒计时的指令
     */
    public static void stopCountDown(Activity activity, int serviceCountStatus) {
        // Only the status is sent, so a start code sent this way reads as 0 seconds and starts
        // nothing.
        Intent intent = new Intent(activity, CountDownService.class);
        intent.putExtra(SERVICE_COUNTDOWN_STATUS, serviceCountStatus);//启动为停止
        activity.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without a status extra is ignored.
        if (intent.hasExtra(SERVICE_COUNTDOWN_STATUS)) {
            int serviceCountStatusExtra = intent.getIntExtra(SERVICE_COUNTDOWN_STATUS, 0);
            long seconds;
            switch (serviceCountStatusExtra) {
                case SERVICE_COUNTDOWN_START:
                    seconds = intent.getLongExtra(SERVICE_COUNTDOWN_TIMES, 0);
                    // A length of 0 or less leaves the timer unstarted, but the listener stays
                    // registered.
                    if (seconds > 0)
                        initCountDownTimer(seconds);
                    break;
                case SERVICE_COUNTDOWN_START_COUPON:
                    seconds = intent.getLongExtra(SERVICE_COUNTDOWN_TIMES, 0);
                    if (seconds > 0)
                        initCountDownTimerCoupon(seconds);
                    break;
                // The single stops cancel the timer but keep the reference and leave the service
                // running; only COUNTDOWN_STOP_ALL nulls both references and calls stopSelf.
                case SERVICE_COUNTDOWN_STOP:
                    mCountdownObjects.clear();
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    break;
                case SERVICE_COUNTDOWN_STOP_COUPON:
                    mCountdownObjectsCoupon.clear();
                    if (mCountDownTimerCoupon != null) {
                        mCountDownTimerCoupon.cancel();
                    }
                    break;
                case COUNTDOWN_STOP_ALL:
                    // Both countdowns, general and coupon, are cleared and cancelled here.
                    mCountdownObjects.clear();
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                    }
                    mCountdownObjectsCoupon.clear();
                    if (mCountDownTimerCoupon != null) {
                        mCountDownTimerCoupon.cancel();
                        mCountDownTimerCoupon = null;
                    }
                    stopSelf();
                    break;
                default:
                    break;
            }
        }
        // With START_NOT_STICKY the system does not recreate the service if the process is killed,
        // so running countdowns are not resumed.
        return Service.START_NOT_STICKY;
    }

    private void initCountDownTimerCoupon(long seconds) {
        // Cancelling first means a new start replaces the running coupon timer rather than running
        // alongside it.
        if (null != mCountDownTimerCoupon) {
            mCountDownTimerCoupon.cancel();
            mCountDownTimerCoupon = null;
        }
        // 90 seconds become a 90000 ms countdown ticking every 1000 ms.
        mCountDownTimerCoupon = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick uses TIME_FORMAT_DAY, so day, hour, minute and second are all filled.
                // The try wraps the whole loop, so an exception from one listener skips the
                // remaining listeners for that tick only.
                try {
                    for (CountdownInterface listener : mCountdownObjectsCoupon) {
                        if (null != listener) {
                            listener.clock(formatMillisToTimeBean(isDay, millisUntilFinished, CountdownInterface.TIME_FORMAT_DAY));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    // Each listener receives end, but none is removed from the set. A later start
                    // reaches them again.
                    for (CountdownInterface listener : mCountdownObjectsCoupon) {
                        if (null != listener) {
                            listener.end();
                        }
                    }
                    mCountDownTimerCoupon.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mCountDownTimerCoupon.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化计时器
     */
    private void initCountDownTimer(long seconds) {
        // A new start cancels the running general timer, so all listeners restart from the new
        // length together.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // 3600 seconds give a one-hour countdown ticking every second.
        mCountDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    for (CountdownInterface listener : mCountdownObjects) {
                        if (null != listener) {
                            listener.clock(formatMillisToTimeBean(isDay, millisUntilFinished, CountdownInterface.TIME_FORMAT_DAY));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    // Listeners stay registered after end; only a stop intent or countDownclear
                    // removes them.
                    for (CountdownInterface listener : mCountdownObjects) {
                        if (null != listener) {
                            listener.end();
                        }
                    }
                    mCountDownTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 毫秒转时间bean
     */
    public static TimeBean formatMillisToTimeBean(boolean isDay, long millis, int timeFormat) {
        // millis is reduced by each field below, so totalMillis keeps the input for setMillis.
        long totalMillis = millis;
        int day = 0, hour = 0, minute = 0, second = 0;
        StringBuilder dayStr = new StringBuilder();
        StringBuilder hourStr = new StringBuilder();
        StringBuilder minuteStr = new StringBuilder();
        StringBuilder secondStr = new StringBuilder();
        TimeBean timeBean = new TimeBean();
        // Units are peeled off from largest to smallest, and a format fills only its own unit and
        // the smaller ones. The largest unit it fills absorbs everything above it: with
        // TIME_FORMAT_HOUR and 104587000 ms, day stays 0 and hour becomes 29.
        if (timeFormat <= CountdownInterface.TIME_FORMAT_DAY) {
            day = (int) (millis / (1000 * 60 * 60 * 24));
            if (day < 10) {
                dayStr.append(0);
            }
            dayStr.append(day);
            millis %= (1000 * 60 * 60 * 24);
            timeBean.setDay(dayStr.toString());
        }
        if (timeFormat <= CountdownInterface.TIME_FORMAT_HOUR) {
            hour = (int) (millis / (1000 * 60 * 60));
            // Example: 104587000 ms in day format gives day 1 and hour 5. With isDay false the
            // hour becomes 29, so the bean holds 01, 29, 03 and 07. From 3 days up, hours are not
            // folded.
            if (!isDay && day > 0 && day < 3) {
                hour += (day * 24);
            }
            // Values under 10 get a leading zero, and larger ones are written in full, as with
            // 1743 minutes in minute format.
            if (hour < 10) {
                hourStr.append(0);
            }
            hourStr.append(hour);
            millis %= (1000 * 60 * 60);
            timeBean.setHour(hourStr.toString());
        }
        if (timeFormat <= CountdownInterface.TIME_FORMAT_MINUTE) {
            minute = (int) (millis / (1000 * 60));
            if (minute < 10) {
                minuteStr.append(0);
            }
            minuteStr.append(minute);
            millis %= (1000 * 60);
            timeBean.setMinute(minuteStr.toString());
        }

        // Seconds are always filled. With a format above TIME_FORMAT_MINUTE they hold the whole
        // remaining time in seconds.
        second = (int) (millis / 1000);
        if (second < 10) {
            secondStr.append(0);
        }
        secondStr.append(second);
        timeBean.setSecond(secondStr.toString());
        timeBean.setMillis(totalMillis);
        return timeBean;
    }
}
