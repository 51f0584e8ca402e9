/*
 * Renders one onboarding page from the OnboardItem and last-page flag that newInstance stores in
 * the fragment's arguments. onCreateView inflates the layout and binds its views, and
 * onViewCreated then fills them from the arguments. On the last page the start button opens login
 * with the onboarding flag set and finishes the host activity.
 */
package org.taldabex.forbilinstitue.feature.main.onboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseFragment;
import org.taldabex.forbilinstitue.base.GlideProvider;
import org.taldabex.forbilinstitue.feature.auth.login.LoginActivity;
import org.taldabex.forbilinstitue.model.response.onboard.OnboardItem;

public class OnboardFragment extends BaseFragment {

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.btn_start)
    Button btnStart;

    public static Fragment newInstance(OnboardItem data, boolean lastPage) {
        Bundle args = new Bundle();
        // Arguments carry the data rather than fields, so it survives the framework recreating the
        // fragment. The keys "data" and "last_page" must match the ones read in onViewCreated.
        args.putParcelable("data", data);
        args.putBoolean("last_page", lastPage);
        Fragment fragment = new OnboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboard, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments nothing is filled in, and the start button keeps whatever visibility
        // the layout gives it.
        if (args != null) {
            // Only the last page offers the start button
            if (args.getBoolean("last_page"))
                btnStart.setVisibility(View.VISIBLE);
            OnboardItem item = args.getParcelable("data");
            // The assert is checked only when assertions are enabled. Otherwise a missing item
            // surfaces as a NullPointerException at getImage.
            assert item != null;
            GlideProvider.with(this)
                    .load(item.getImage())
                    .into(ivIcon);
            tvTitle.setText(item.getTitle());
            tvDesc.setText(item.getDescription());
        }
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked() {
        // Finishing the host after starting login takes the onboarding activity off the back
        // stack, so Back from login does not return here.
        startActivityAnimated(LoginActivity.createOnboardIntent(context, true));
        getActivity().finish();
    }
}
