/*
 * View contract the about presenter drives: open a page and fill in the about text.
 */
package org.taldabex.forbilinstitue.feature.about;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.announcement.Announcement;

public interface AboutView extends BaseView {
  void showPage(Announcement announcement);

  void showAboutText(String content);
}
