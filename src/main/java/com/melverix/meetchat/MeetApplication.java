package com.melverix.meetchat;

import android.content.Context;

import com.hotsweethotsweet.wzmofun.R;
import com.melverix.common.base.BaseApplication;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mw8k.mz1d_2;
import mw8k.mz1f_2;

import mw8m.mz1b_2;
import mw8m.mz1c_2;

/**
 * The static block runs once when this class loads, before any refresh layout is created, so every
 * SmartRefreshLayout built later picks up these creators.
 */
public class MeetApplication extends BaseApplication {
    static {
        /**
         * 设置全局默认刷新头
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new mz1c_2() {
            @Override
            public mz1d_2 createRefreshHeader(Context context, mz1f_2 layout) {
                layout.mz1a(R.color.transparent, R.color.color_normal);
                return new ClassicsHeader(context);
            }
        });
        /**
         * 设置全局的Footer构建器
         */
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new mz1b_2() {
            // Each call builds a new footer, so layouts never share one.
            @Override
            public mw8k.mz1c_2 createRefreshFooter(Context context, mz1f_2 layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).mz2g(20.0F);
            }
        });
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
