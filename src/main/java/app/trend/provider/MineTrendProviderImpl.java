/*
 * Router-registered provider that gives other modules a user's trend fragment:
 * getMineTrendFragment passes the userId straight to MineTrendFragment.newInstance, and init does
 * nothing.
 */
package app.trend.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.iservice.MineTrendProvider;
import com.melverix.trend.mvp.ui.fragment.MineTrendFragment;

@Route(name = "我的动态服务", path = "/trend/mintTrendFragment")
public class MineTrendProviderImpl implements MineTrendProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getMineTrendFragment(String userId) {
        return MineTrendFragment.newInstance(userId);
    }


}
