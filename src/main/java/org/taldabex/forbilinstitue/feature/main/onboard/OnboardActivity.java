/*
 * Shows a swipeable series of onboarding pages that come from OnboardPresenter. onCreate injects
 * the presenter, binds the views, attaches itself as the presenter's view and asks it to load. The
 * presenter then calls showProgress, followed by either showOnboardItems or the error path.
 * showOnboardItems builds one OnboardFragment per item in the private pager adapter and hands that
 * adapter to the ViewPager. onDestroy detaches the view before teardown, the mirror of the
 * attachView call in onCreate.
 */
package org.taldabex.forbilinstitue.feature.main.onboard;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rd.PageIndicatorView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseActivity;
import org.taldabex.forbilinstitue.model.response.onboard.OnboardItem;

public class OnboardActivity extends BaseActivity implements OnboardView {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    OnboardPresenter presenter;

    @Override
    public void showOnboardItems(List<OnboardItem> items) {
        // A new adapter is built on every call and replaces any earlier one. Only the final index
        // gets lastPage true: with 3 items, i == 2 is flagged, so only that page shows its start
        // button. An empty list gives a pager with zero pages.
        OnboardPagerAdapter adapter = new OnboardPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < items.size(); i++) {
            adapter.addFragment(OnboardFragment.newInstance(items.get(i), i == items.size() - 1), "Onboard");
        }
        viewPager.setAdapter(adapter);
    }

    @Override
    public void showError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public boolean isProgressShowing() {
        return progressDialog.isShowing();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that presenter is already set when anything else
        // in the lifecycle touches it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        // Views have to be bound before loadOnboarding, because the success callback writes into
        // viewPager.
        ButterKnife.bind(this);
        presenter.attachView(this);
        presenter.loadOnboarding();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Holds pages in insertion order in two parallel lists filled by addFragment. getItem and
     * getCount read only the fragments list, so the position must lie in 0..size-1.
     */
    private class OnboardPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();


        OnboardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
