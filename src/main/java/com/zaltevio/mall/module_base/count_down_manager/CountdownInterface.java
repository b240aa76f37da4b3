package com.zaltevio.mall.module_base.count_down_manager;

/**
 * 倒计时使用的接口
 *
 */
public interface CountdownInterface {
    //时间format 天时分秒
    int TIME_FORMAT_DAY = 0;
    //时间format 时分秒
    int TIME_FORMAT_HOUR = 1;
    //时间format 分秒
    int TIME_FORMAT_MINUTE = 2;
    /**
     * Called once per second with the remaining time on the main thread's CountDownTimer callback.
     */
    void clock(TimeBean timeBean);

    /**
     * Called once when the countdown reaches zero.
     */
    void end();
}
