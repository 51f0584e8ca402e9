/*
 * Screen that shows the about text, a fixed version label and three buttons. Dagger injects the
 * presenter in onAttach and Butter Knife binds the views. onViewCreated then attaches the fragment
 * and asks the presenter to load pages, and the presenter calls back through AboutView to toggle
 * progress, fill the text and open a page. Privacy and terms clicks go through the presenter,
 * which holds the loaded pages, while contact opens its activity directly. onDestroyView hides any
 * progress and detaches the presenter.
 */
package org.taldabex.forbilinstitue.feature.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.taldabex.forbilinstitue.R;
import org.taldabex.forbilinstitue.base.BaseFragment;
import org.taldabex.forbilinstitue.feature.about.contact.ContactActivity;
import org.taldabex.forbilinstitue.feature.about.page.PageActivity;
import org.taldabex.forbilinstitue.model.response.announcement.Announcement;

/**
 * Fragment showing the about text, the app version and links to contact, privacy and terms.
 */
public class AboutFragment extends BaseFragment implements AboutView {

  @Inject
  AboutPresenter presenter;
  @BindView(R.id.tv_about)
  TextView tvAbout;
  @BindView(R.id.tv_version)
  TextView tvVersion;

  public AboutFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_about, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach so the presenter is already set when later lifecycle
    // steps use it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setVersionText();
    // attachView must come before loadAboutInfo, whose first step calls getView and would throw if
    // no view were attached.
    presenter.attachView(this);
    presenter.loadAboutInfo();
  }

  @Override
  public void showPage(Announcement page) {
    startActivityAnimated(PageActivity.createIntent(context, page));
  }

  @Override
  public void showError(String message) {
    showToast(message);
  }

  public void setVersionText() {
    // Produces "v1.0.1"; the version is a literal here, not read from the package.
    tvVersion.setText(String.format("v%s", "1.0.1"));
  }

  @Override
  public void hideProgress() {
    hideLoading();
  }

  @Override
  public void showAboutText(String content) {
    tvAbout.setText(content);
  }

  // Hides the progress dialog and detaches the presenter.
  @Override
  public void onDestroyView() {
    if (isProgressShowing()) {
      hideProgress();
    }
    // Detaching disposes the presenter's subscriptions, so a response that arrives after the view
    // is gone is not delivered.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override
  public boolean isProgressShowing() {
    return progressDialog.isShowing();
  }

  @Override
  public void showProgress() {
    showLoading();
  }

  @OnClick({R.id.btn_contact_us, R.id.btn_privacy, R.id.btn_term})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_contact_us:
        startActivityAnimated(new Intent(context, ContactActivity.class));
        break;
      case R.id.btn_privacy:
        // The presenter stores the privacy and terms pages only when loading succeeds; until then
        // showPage receives null.
        presenter.openPrivacy();
        break;
      case R.id.btn_term:
        presenter.openTerms();
        break;
    }
  }
}
