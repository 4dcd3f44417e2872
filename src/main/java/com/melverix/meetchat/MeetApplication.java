/*
 * Sets app-wide defaults for the pull-to-refresh layout. The static block runs once, when this
 * class is loaded, and registers two factories that SmartRefreshLayout calls for any layout that
 * has no header or footer of its own. The lifecycle methods only pass through to BaseApplication.
 */
package com.melverix.meetchat;

import android.content.Context;

import com.hotsweethotsweet.wzmofun.R;
import com.melverix.common.base.BaseApplication;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public class MeetApplication extends BaseApplication {
    static {
        /**
         * 设置全局默认刷新头
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Called for each layout that needs a default header; it sets that layout's colors
                // from the two color resources before handing back a plain ClassicsHeader.
                layout.setPrimaryColorsId(R.color.transparent, R.color.color_normal);
                return new ClassicsHeader(context);
            }
        });
        /**
         * 设置全局的Footer构建器
         */
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Builds the default footer for each layout, a ClassicsFooter with its drawable size
            // set to 20.
            @Override
            public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20.0F);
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
